/*
 * Copies the launching intent's extras into AppDailyReportActivity's autowired fields, putting the
 * "type" extra into scope. The activity calls ARouter's inject in onCreate before initView reads
 * these fields.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppDailyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppDailyReportActivity substitute = (AppDailyReportActivity)target;
    substitute.scope = substitute.getIntent().getStringExtra("type");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // Boolean extras fall back to the field's current value, so an absent showCompany or
    // isNeedRead stays false. Absent string extras become null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.isNeedRead = substitute.getIntent().getBooleanExtra("isNeedRead", substitute.isNeedRead);
    substitute.workReportType = substitute.getIntent().getStringExtra("workReportType");
  }
}
