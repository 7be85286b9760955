/*
 * When ARouter injects into a PostActivity, copies the shareThumb, shareTitle and url string
 * extras from its launching intent into the fields of the same names; PostActivity.init triggers
 * this before reading them.
 */
package com.pelmevex.app189411.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostActivity substitute = (PostActivity)target;
    substitute.shareThumb = substitute.getIntent().getStringExtra("shareThumb");
    substitute.shareTitle = substitute.getIntent().getStringExtra("shareTitle");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
