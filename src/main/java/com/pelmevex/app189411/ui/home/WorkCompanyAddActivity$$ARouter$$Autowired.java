/*
 * Copies the int extra "id" from the launching intent into WorkCompanyAddActivity's id field when
 * ARouter's inject is called on that activity. If the intent has no such extra, the field keeps
 * its current value.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkCompanyAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkCompanyAddActivity substitute = (WorkCompanyAddActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
