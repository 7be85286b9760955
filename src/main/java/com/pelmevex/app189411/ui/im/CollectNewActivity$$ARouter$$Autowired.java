/*
 * Fills CollectNewActivity's title, categoryID, type, id and userID from Intent extras of the same
 * names when inject is handed that activity. It also looks up ARouter's SerializationService.
 */
package com.pelmevex.app189411.ui.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectNewActivity substitute = (CollectNewActivity)target;
    // A missing string extra gives null. A missing int extra keeps the field's existing value,
    // which is 0 by default.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.categoryID = substitute.getIntent().getIntExtra("categoryID", substitute.categoryID);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.userID = substitute.getIntent().getIntExtra("userID", substitute.userID);
  }
}
