/*
 * Copies the launching Intent's extras into the matching fields of an AppWeeklyReportActivity
 * passed in as the target. The string fields become null when their extra is absent. The two
 * boolean fields fall back to their current value, so the activity must call inject before it
 * reads any of them.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppWeeklyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    
    
    AppWeeklyReportActivity substitute = (AppWeeklyReportActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The field's own value is the default for getBooleanExtra, so a missing extra leaves
    // showCompany or isNeedRead as it already was.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.isNeedRead = substitute.getIntent().getBooleanExtra("isNeedRead", substitute.isNeedRead);
    substitute.workReportType = substitute.getIntent().getStringExtra("workReportType");
    substitute.startWeekStart = substitute.getIntent().getStringExtra("startWeekStart");
    substitute.startWeekEnd = substitute.getIntent().getStringExtra("startWeekEnd");
  }
}
