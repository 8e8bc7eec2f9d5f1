/*
 * Fills the injected fields of AppWorkingInstructuionActivity from its launching Intent when
 * ARouter's inject runs. The extras "showCompanyId" and "showCompanyName" become companyId and
 * companyName, and a missing extra leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppWorkingInstructuionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWorkingInstructuionActivity substitute = (AppWorkingInstructuionActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // If the "showCompany" extra is absent, the field's current value is used as the default,
    // which is false unless already set.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
