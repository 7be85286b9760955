/*
 * Copies the int extra "id" from the launching Intent into the target ChannelSubListActivity's id
 * field, keeping the field's current value when the extra is absent; ARouter runs it when the
 * activity calls ARouter.getInstance().inject(this).
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChannelSubListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChannelSubListActivity substitute = (ChannelSubListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
