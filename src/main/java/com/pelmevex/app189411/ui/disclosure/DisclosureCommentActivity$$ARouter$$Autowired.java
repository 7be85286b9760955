/*
 * Fills the id field of DisclosureCommentActivity from its launching Intent: inject looks up
 * ARouter's SerializationService, then reads the int extra "id" and falls back to the field's
 * current value when the extra is absent.
 */
package com.pelmevex.app189411.ui.disclosure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DisclosureCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DisclosureCommentActivity substitute = (DisclosureCommentActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
