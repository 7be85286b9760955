/*
 * Sets LdjActivity's name from the intent's "name" string extra, which is null when missing, and
 * stores ARouter's SerializationService in a field.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LdjActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LdjActivity substitute = (LdjActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
