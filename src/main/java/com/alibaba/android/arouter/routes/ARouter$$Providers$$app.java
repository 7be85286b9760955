package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app's services by interface name (the JSON service that object extras go through), normally
 * written by the annotation processor.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, com.pelmevex.app189411.utils.JsonServiceImpl.class, "/syiptv/service/json", "syiptv", null, -1, Integer.MIN_VALUE));
  }
}
