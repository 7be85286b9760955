/*
 * Copies the "id" int extra from the launching Intent into TvActivity's id field through ARouter's
 * injection call, keeping the field's current value when the Intent has no such extra.
 */
package com.pelmevex.app189411.ui.tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvActivity substitute = (TvActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
