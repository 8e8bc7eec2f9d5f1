/*
 * Fills ARouter's route map with the eight activities of the common group. Each entry carries the
 * screen class, its path in lower case, the group name and the typed extras that screen's injector
 * reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daltalix.common.activity.AppPhotoSelectActivity;
import com.daltalix.common.activity.AppSelectAddressTypeActivity;
import com.daltalix.common.activity.BaseCompanySelectActivity;
import com.daltalix.common.activity.CommonFinalChooseTypeActivity;
import com.daltalix.common.activity.CommonMainCompanyListActivity;
import com.daltalix.common.activity.CommonSelectPeopleActivity;
import com.daltalix.common.activity.CommonTextviewActivity;
import com.daltalix.common.activity.CommonWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "common" group, in the form ARouter's compiler writes. The keys of each
 * extras map are the extra names the screen's $$ARouter$$Autowired injector reads (0 boolean,
 * 3 int, 8 String, 11 object sent as JSON).
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * atlas is the path-to-RouteMeta map that ARouter shares across groups, and put replaces any
   * earlier entry with the same path. The double-brace HashMaps below are anonymous subclasses
   * that fill themselves as they are built.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments are the route's priority and extra values, and every entry here
    // leaves them at -1 and Integer.MIN_VALUE.
    atlas.put("/common/AppPhotoSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AppPhotoSelectActivity.class, "/common/appphotoselectactivity", "common", new HashMap<String, Integer>() {{put("length", 3); put("titleName", 8); put("tag", 8); put("currentPos", 3); put("headname", 8); }}, -1, Integer.MIN_VALUE));
    // A null extras map means the injector reads no extras for this screen.
    atlas.put("/common/AppSelectAddressTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AppSelectAddressTypeActivity.class, "/common/appselectaddresstypeactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/BaseCompanySelectActivity", RouteMeta.build(RouteType.ACTIVITY, BaseCompanySelectActivity.class, "/common/basecompanyselectactivity", "common", new HashMap<String, Integer>() {{put("selectType", 8); put("showType", 8); put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    // The path key does not follow the class name, so callers must navigate to this exact string
    // to reach CommonMainCompanyListActivity.
    atlas.put("/common/COMMON_MAIN_SELECT_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, CommonMainCompanyListActivity.class, "/common/common_main_select_activity", "common", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
    // mlist and valueList are type 11, so they only reach the screen if the JSON provider
    // registered under /service/json can be found at injection time.
    atlas.put("/common/CommonFinalChooseTypeActivity", RouteMeta.build(RouteType.ACTIVITY, CommonFinalChooseTypeActivity.class, "/common/commonfinalchoosetypeactivity", "common", new HashMap<String, Integer>() {{put("mlist", 11); put("createTimeStart", 8); put("createTimeEnd", 8); put("isNeedDefault", 0); put("valueList", 11); put("lableValue", 8); put("tag", 8); put("needDefaultSelect", 8); put("enterpriseId", 8); put("deviceId", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/CommonSelectPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSelectPeopleActivity.class, "/common/commonselectpeopleactivity", "common", new HashMap<String, Integer>() {{put("titleName", 8); put("isSingle", 0); put("tag", 8); put("enterpriseId", 8); put("isCheckPeople", 0); }}, -1, Integer.MIN_VALUE));
    // No extras are read here either, so any values a caller puts in the intent are left for the
    // activity to read itself.
    atlas.put("/common/CommonTextviewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonTextviewActivity.class, "/common/commontextviewactivity", "common", null, -1, Integer.MIN_VALUE));
    // fileName is the only extra this screen reads, as a String.
    atlas.put("/common/CommonWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common/commonwebviewactivity", "common", new HashMap<String, Integer>() {{put("fileName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
