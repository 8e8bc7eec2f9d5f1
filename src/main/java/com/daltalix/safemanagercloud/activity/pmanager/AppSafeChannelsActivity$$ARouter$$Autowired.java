/*
 * Copies launch Intent extras into an activity's fields: inject casts the target and reads the
 * boolean showCompany, falling back to the field's current value, then the two company strings,
 * which stay null when their extras are absent.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppSafeChannelsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSafeChannelsActivity substitute = (AppSafeChannelsActivity)target;
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    // The extra keys are showCompanyId and showCompanyName, not the field names, so a caller must
    // put the extras under these keys.
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
  }
}
