/*
 * Copies the launching intent's extras into a NewsWebDetailsActivity's fields. Title and url are
 * read as strings. Id, type and views are read as ints. ShareBean is parsed from a string extra
 * through ARouter's SerializationService; when no such service is found, only an error is logged.
 */
package com.pelmevex.app189411.ui.web;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.beans.ShareBean;

public class NewsWebDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsWebDetailsActivity substitute = (NewsWebDetailsActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The field's current value is the fallback, so a missing extra leaves it unchanged. For a
    // freshly created activity that value is 0.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.views = substitute.getIntent().getIntExtra("views", substitute.views);
    // Alias the parameter 'shareBean'
    if (null != serializationService) {
      substitute.shareBean = serializationService.parseObject(substitute.getIntent().getStringExtra("shareBean"), new TypeWrapper<ShareBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'shareBean' in class 'NewsWebDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
