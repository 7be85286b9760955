/*
 * Copies route extras into DisclosureIssueActivity's package-private fields when ARouter.inject is
 * called. "title" is read as a string and "categoryID" as an int.
 */
package com.pelmevex.app189411.ui.disclosure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DisclosureIssueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DisclosureIssueActivity substitute = (DisclosureIssueActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Passing the field's current value as the default keeps categoryID unchanged when the intent
    // has no such extra.
    substitute.categoryID = substitute.getIntent().getIntExtra("categoryID", substitute.categoryID);
  }
}
