package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daltalix.scankit.NFCActivity;
import com.daltalix.scankit.ScanMainNewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "scankit" group, in the form ARouter's compiler writes. The keys of each
 * extras map are the extra names the screen's $$ARouter$$Autowired injector reads (0 boolean,
 * 3 int, 8 String, 11 object sent as JSON).
 */
public class ARouter$$Group$$scankit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scankit/NFCActivity", RouteMeta.build(RouteType.ACTIVITY, NFCActivity.class, "/scankit/nfcactivity", "scankit", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scankit/ScanMainNewActivity", RouteMeta.build(RouteType.ACTIVITY, ScanMainNewActivity.class, "/scankit/scanmainnewactivity", "scankit", new HashMap<String, Integer>() {{put("tag", 8); put("isUp", 0); put("isNeedShowPhoto", 0); put("defaultHint", 8); put("bottomhint", 8); }}, -1, Integer.MIN_VALUE));
  }
}
