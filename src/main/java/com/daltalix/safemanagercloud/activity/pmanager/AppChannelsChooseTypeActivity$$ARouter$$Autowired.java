/*
 * Copies the launching intent's string extras into the filter screen's fields: "id" goes to
 * floorId, "safeEvacuationRouteFlag" to routeFlag, and "companyId" and "buildingId" to the fields
 * of the same names.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppChannelsChooseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each injection, but none of the assignments below
    // use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppChannelsChooseTypeActivity substitute = (AppChannelsChooseTypeActivity)target;
    // Android returns null for an absent extra, so any field may be null and the screen treats
    // null like an empty string.
    substitute.floorId = substitute.getIntent().getStringExtra("id");
    substitute.routeFlag = substitute.getIntent().getStringExtra("safeEvacuationRouteFlag");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.buildingId = substitute.getIntent().getStringExtra("buildingId");
  }
}
