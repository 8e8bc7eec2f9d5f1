/*
 * Fills the route fields of AppWaitDealWorkSheetActivity from the extras of the Intent that
 * started it. ARouter calls inject with the activity as the target, and onCreate triggers this
 * before initView reads the values.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppWaitDealWorkSheetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWaitDealWorkSheetActivity substitute = (AppWaitDealWorkSheetActivity)target;
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // String extras come back null when absent, but the boolean passes the field's current value
    // as its default, so a missing showCompany stays false.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
  }
}
