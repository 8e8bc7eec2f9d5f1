package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daltalix.signature.SignatureEditActivity;
import com.daltalix.signature.SignatureMainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "signature" group, in the form ARouter's compiler writes. The keys of each
 * extras map are the extra names the screen's $$ARouter$$Autowired injector reads (0 boolean,
 * 3 int, 8 String, 11 object sent as JSON).
 */
public class ARouter$$Group$$signature implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/signature/SignatureEditActivity", RouteMeta.build(RouteType.ACTIVITY, SignatureEditActivity.class, "/signature/signatureeditactivity", "signature", new HashMap<String, Integer>() {{put("userID", 8); put("isNoSave", 0); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/signature/SignatureMainActivity", RouteMeta.build(RouteType.ACTIVITY, SignatureMainActivity.class, "/signature/signaturemainactivity", "signature", null, -1, Integer.MIN_VALUE));
  }
}
