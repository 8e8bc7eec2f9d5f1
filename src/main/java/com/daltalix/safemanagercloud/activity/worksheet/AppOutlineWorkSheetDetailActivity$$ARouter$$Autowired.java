/*
 * Injects route extras into an AppOutlineWorkSheetDetailActivity by copying intent values into its
 * annotated fields, mapping the names "showCompanyName" and "showCompanyId" onto companyName and
 * companyId.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppOutlineWorkSheetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppOutlineWorkSheetDetailActivity substitute = (AppOutlineWorkSheetDetailActivity)target;
    // The field's current value is the default, so a missing extra leaves showCompany unchanged;
    // the string extras below become null when absent.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.processId = substitute.getIntent().getStringExtra("processId");
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
  }
}
