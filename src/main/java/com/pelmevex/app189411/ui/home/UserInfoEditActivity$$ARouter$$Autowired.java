/*
 * Copies the "id" int extra from the launching intent into `UserInfoEditActivity.id`. If the extra
 * is absent, the field keeps its current value. This runs when the activity calls ARouter's
 * `inject`.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoEditActivity substitute = (UserInfoEditActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
