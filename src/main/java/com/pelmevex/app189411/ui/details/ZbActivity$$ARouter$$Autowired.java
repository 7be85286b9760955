/*
 * Fills ZbActivity.id from the launching Intent's "id" int extra when ARouter injection runs, and
 * keeps the field's current value if that extra is missing.
 */
package com.pelmevex.app189411.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZbActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZbActivity substitute = (ZbActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
