/*
 * When ARouter injects an AppPolicyFileListActivity, this copies the launching Intent's extras
 * into its fields. The "showCompanyId" and "showCompanyName" extras go into companyId and
 * companyName, and "showCompany" goes into showCompany. A missing string extra leaves null, and a
 * missing boolean keeps the field's current value.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppPolicyFileListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppPolicyFileListActivity substitute = (AppPolicyFileListActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
