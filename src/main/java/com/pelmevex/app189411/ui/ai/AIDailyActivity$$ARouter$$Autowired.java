/*
 * Copies the launching intent's "id" int extra into the target activity's id field. The field's
 * current value is the fallback when the extra is absent, and inject must run before id is read.
 */
package com.pelmevex.app189411.ui.ai;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AIDailyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AIDailyActivity substitute = (AIDailyActivity)target;
    // The cast assumes target is an AIDailyActivity; id is package-private, so this same-package
    // class can assign it.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
