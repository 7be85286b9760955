/*
 * Copies the "mKey" and "channel" string extras from a ForumDetailActivity's launch intent into
 * its fields of the same names whenever ARouter injects it, and looks up the serialization service
 * again on each call.
 */
package com.pelmevex.app189411.fragment.forum;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForumDetailActivity substitute = (ForumDetailActivity)target;
    substitute.mKey = substitute.getIntent().getStringExtra("mKey");
    substitute.channel = substitute.getIntent().getStringExtra("channel");
  }
}
