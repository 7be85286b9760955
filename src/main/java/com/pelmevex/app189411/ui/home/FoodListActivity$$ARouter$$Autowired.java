/*
 * Sets FoodListActivity's categoryID, areaID and views from int extras of the same names, and each
 * keeps its current value when its extra is missing. title comes from the "title" string extra and
 * is null when that extra is absent. It also stores ARouter's SerializationService in a field.
 */
package com.pelmevex.app189411.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodListActivity substitute = (FoodListActivity)target;
    substitute.categoryID = substitute.getIntent().getIntExtra("categoryID", substitute.categoryID);
    substitute.areaID = substitute.getIntent().getIntExtra("areaID", substitute.areaID);
    substitute.views = substitute.getIntent().getIntExtra("views", substitute.views);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
