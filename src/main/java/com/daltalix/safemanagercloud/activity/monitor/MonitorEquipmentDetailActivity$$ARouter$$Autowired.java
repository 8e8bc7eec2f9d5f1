/*
 * Copies the launching Intent's extras into MonitorEquipmentDetailActivity's autowired fields when
 * ARouter.getInstance().inject is called on that screen, reading each value under the same key as
 * its field name.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorEquipmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorEquipmentDetailActivity substitute = (MonitorEquipmentDetailActivity)target;
    // Each string field is null when the caller did not put that extra.
    substitute.equipmentId = substitute.getIntent().getStringExtra("equipmentId");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // A missing showCompany extra keeps the field's current value, false unless set earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
