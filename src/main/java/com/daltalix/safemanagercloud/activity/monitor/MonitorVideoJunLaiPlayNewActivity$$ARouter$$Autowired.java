/*
 * Fills the camera screen's route fields from its launching Intent when ARouter's inject is called
 * on it. Three strings and two booleans are each read under their own extra key.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorVideoJunLaiPlayNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorVideoJunLaiPlayNewActivity substitute = (MonitorVideoJunLaiPlayNewActivity)target;
    // getStringExtra gives null when the extra is absent, so each of these three fields may be
    // null; the screen checks equipmentId and companyId with TextUtils.isEmpty.
    substitute.equipmentId = substitute.getIntent().getStringExtra("equipmentId");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // For a missing extra, each boolean keeps the field's current value, which is false unless
    // something set it earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany",substitute.showCompany );
    // isDirect is read from the key "isDireat", the name given in its @Autowired annotation, so
    // callers must use that key.
    substitute.isDirect = substitute.getIntent().getBooleanExtra("isDireat",substitute.isDirect );
  }
}
