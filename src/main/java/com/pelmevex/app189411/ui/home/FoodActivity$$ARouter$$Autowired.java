/*
 * Sets FoodActivity's id from the launching intent's "id" int extra, keeping the field's current
 * value when the extra is absent, and stores ARouter's SerializationService in a field.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodActivity substitute = (FoodActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
