/*
 * When ARouter injects an AppMonthlyReportActivity, inject copies the launching Intent's extras
 * into its fields, mapping key "type" to orgType and "isNeedRead" to needRead; each boolean extra
 * falls back to the field's current value when it is absent.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMonthlyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target, and a string extra that is absent
    // leaves its field null.
    AppMonthlyReportActivity substitute = (AppMonthlyReportActivity)target;
    substitute.orgType = substitute.getIntent().getStringExtra("type");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.needRead = substitute.getIntent().getBooleanExtra("isNeedRead", substitute.needRead);
    substitute.workReportType = substitute.getIntent().getStringExtra("workReportType");
    substitute.startWeekStart = substitute.getIntent().getStringExtra("startWeekStart");
    substitute.startWeekEnd = substitute.getIntent().getStringExtra("startWeekEnd");
  }
}
