/*
 * Fills the repair activity's launch fields from its intent extras, one extra per field under the
 * field's own name. It runs when the activity calls ARouter's inject, so the fields hold these
 * values only after that call.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppOneClickRepairActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppOneClickRepairActivity substitute = (AppOneClickRepairActivity)target;
    // A missing string extra yields null, replacing whatever the field held.
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.deviceType = substitute.getIntent().getStringExtra("deviceType");
    substitute.situationDesc = substitute.getIntent().getStringExtra("situationDesc");
    substitute.locationDetail = substitute.getIntent().getStringExtra("locationDetail");
    substitute.huiluNo = substitute.getIntent().getStringExtra("huiluNo");
    substitute.bujianType = substitute.getIntent().getStringExtra("bujianType");
    // Boolean extras use the field's current value as default, so an absent key leaves it
    // unchanged, which is false on a new activity.
    substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.isNoDesc = substitute.getIntent().getBooleanExtra("isNoDesc", substitute.isNoDesc);
  }
}
