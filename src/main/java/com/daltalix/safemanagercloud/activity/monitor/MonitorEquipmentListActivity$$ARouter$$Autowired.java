/*
 * Copies the launch intent's extras into the fields of a MonitorEquipmentListActivity when ARouter
 * injects it. Missing string extras give null, and missing boolean extras keep the value the field
 * already has.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorEquipmentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorEquipmentListActivity substitute = (MonitorEquipmentListActivity)target;
    substitute.monitorType = substitute.getIntent().getStringExtra("monitorType");
    // The extra key "companyId" is stored in the field enterpriseId, so callers must use the key,
    // not the field name.
    substitute.enterpriseId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The current field value is the default, so a false field stays false unless the intent
    // carries true.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.isMe = substitute.getIntent().getBooleanExtra("isMe", substitute.isMe);
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
  }
}
