/*
 * Copies the launching Intent's "id" int extra into a HomeTikToActivity's id field, keeping the
 * field's current value when the extra is absent; HomeTikToActivity.init runs it through ARouter's
 * inject.
 */
package com.pelmevex.app189411.ui.fm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeTikToActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeTikToActivity substitute = (HomeTikToActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
