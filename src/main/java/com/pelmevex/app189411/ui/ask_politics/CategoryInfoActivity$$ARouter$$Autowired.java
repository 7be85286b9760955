/*
 * Copies the int intent extra "typeID" into a CategoryInfoActivity's typeID field when ARouter
 * injects it. If the extra is missing, getIntExtra returns the field's current value, so the field
 * stays unchanged.
 */
package com.pelmevex.app189411.ui.ask_politics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryInfoActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryInfoActivity substitute = (CategoryInfoActivity)target;
    substitute.typeID = substitute.getIntent().getIntExtra("typeID", substitute.typeID);
  }
}
