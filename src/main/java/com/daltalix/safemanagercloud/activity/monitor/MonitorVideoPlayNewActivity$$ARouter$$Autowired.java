/*
 * Copies the launching Intent's extras into the matching fields of the MonitorVideoPlayNewActivity
 * passed in, when the activity calls ARouter's inject in onCreate. A string extra that is absent
 * leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorVideoPlayNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorVideoPlayNewActivity substitute = (MonitorVideoPlayNewActivity)target;
    substitute.equipmentId = substitute.getIntent().getStringExtra("equipmentId");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // For the two booleans, the field's current value is the default, so a missing extra keeps the
    // field as it was. orgMode is read from the key "isDireat".
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.orgMode = substitute.getIntent().getBooleanExtra("isDireat", substitute.orgMode);
  }
}
