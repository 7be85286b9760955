/*
 * When ARouter injects VideoDetailsActivity, this copies the "id" int extra from its launching
 * Intent into the activity's id field, keeping the field's current value when the extra is absent;
 * it also looks up the SerializationService.
 */
package com.pelmevex.app189411.ui.tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailsActivity substitute = (VideoDetailsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
