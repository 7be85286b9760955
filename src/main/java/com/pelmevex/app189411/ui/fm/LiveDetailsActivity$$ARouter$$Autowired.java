/*
 * Copies the int extra "id" from the launching Intent of a LiveDetailsActivity into its id field,
 * and leaves the field unchanged when the extra is absent; LiveDetailsActivity triggers this
 * through ARouter's inject call.
 */
package com.pelmevex.app189411.ui.fm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailsActivity substitute = (LiveDetailsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
