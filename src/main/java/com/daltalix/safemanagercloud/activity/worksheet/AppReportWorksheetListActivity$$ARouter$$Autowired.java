/*
 * Fills the activity's fields from the launching intent's extras by key: type, showType,
 * showCompany, showCompanyName, showCompanyId and status. inject can only run once the activity
 * has its intent. A missing string extra sets its field to null. A missing showCompany keeps the
 * field's current value, which is false unless set earlier.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppReportWorksheetListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppReportWorksheetListActivity substitute = (AppReportWorksheetListActivity)target;
    substitute.worksheetType = substitute.getIntent().getStringExtra("type");
    substitute.scopeType = substitute.getIntent().getStringExtra("showType");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
