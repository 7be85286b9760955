/*
 * Copies the "id" int extra from the activity's launching intent into its id field, and keeps the
 * field's current value when the extra is absent.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkCompanyActivity substitute = (WorkCompanyActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
