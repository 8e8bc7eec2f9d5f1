/*
 * Copies the launching Intent's extras into the target activity's autowired fields when ARouter
 * injects it. A missing boolean extra keeps the field's current value, and a missing string extra
 * sets the field to null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppContinueSnapShotActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppContinueSnapShotActivity substitute = (AppContinueSnapShotActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    // The extra keys differ from the field names: companyId is read from "showCompanyId" and
    // companyName from "showCompanyName".
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.isDirect = substitute.getIntent().getBooleanExtra("isDirect", substitute.isDirect);
  }
}
