/*
 * Fills a PlListActivity's type, id and readMore fields from its launch intent. The two ints keep
 * the field's current value when their extra is missing. readMore becomes null when absent, and
 * the activity then shows no detail button.
 */
package com.pelmevex.app189411.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlListActivity substitute = (PlListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.readMore = substitute.getIntent().getStringExtra("readMore");
  }
}
