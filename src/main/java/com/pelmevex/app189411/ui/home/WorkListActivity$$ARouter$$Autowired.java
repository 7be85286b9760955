/*
 * Copies the "id" int extra from the launching Intent into WorkListActivity.id when inject is
 * handed that activity, and also looks up ARouter's SerializationService.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkListActivity substitute = (WorkListActivity)target;
    // If the extra is missing, id keeps whatever value it already had, which is 0 for a fresh
    // activity.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
