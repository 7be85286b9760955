/*
 * Copies launch-intent extras into a PhotoActivity's fields when ARouter injects it. The ints
 * index and id keep the field's current value when their extra is absent. The imgs and titles
 * lists are read as serializable extras and become null when absent.
 */
package com.pelmevex.app189411.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoActivity substitute = (PhotoActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.imgs = (ArrayList<String>)substitute.getIntent().getSerializableExtra("imgs");
    substitute.titles = (ArrayList<String>)substitute.getIntent().getSerializableExtra("titles");
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
