package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Root index of the routes, in the form ARouter's compiler writes: the route table class of each
 * group (the first segment of a path). ARouter loads a group's table the first time a path of it
 * is navigated.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("scankit", ARouter$$Group$$scankit.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("signature", ARouter$$Group$$signature.class);
  }
}
