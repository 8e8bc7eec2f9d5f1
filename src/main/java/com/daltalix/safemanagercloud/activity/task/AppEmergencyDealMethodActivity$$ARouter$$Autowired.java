/*
 * Fills AppEmergencyDealMethodActivity's equipmentId and dealType from Intent extras, reading
 * dealType from the key "type"; a missing extra leaves the field null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEmergencyDealMethodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEmergencyDealMethodActivity substitute = (AppEmergencyDealMethodActivity)target;
    substitute.equipmentId = substitute.getIntent().getStringExtra("equipmentId");
    substitute.dealType = substitute.getIntent().getStringExtra("type");
  }
}
