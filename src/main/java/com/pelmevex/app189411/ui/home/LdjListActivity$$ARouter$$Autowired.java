/*
 * Fills LdjListActivity's id field from the launching Intent's "id" int extra when ARouter
 * injection runs.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LdjListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LdjListActivity substitute = (LdjListActivity)target;
    // When the extra is absent, the field's current value is passed as the default, so id stays
    // unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
