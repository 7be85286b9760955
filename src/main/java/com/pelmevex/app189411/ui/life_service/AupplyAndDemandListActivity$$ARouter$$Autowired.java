/*
 * Copies launch extras from the activity's Intent into the fields of an
 * AupplyAndDemandListActivity, using ARouter's ISyringe hook. The target must be that activity,
 * since it is cast without a check.
 */
package com.pelmevex.app189411.ui.life_service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AupplyAndDemandListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AupplyAndDemandListActivity substitute = (AupplyAndDemandListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing int or boolean extra falls back to the field's current value, so the field keeps
    // its default (0 or false). A missing string extra leaves title or keyword null.
    substitute.categoryID = substitute.getIntent().getIntExtra("categoryID", substitute.categoryID);
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.myList = substitute.getIntent().getBooleanExtra("myList", substitute.myList);
  }
}
