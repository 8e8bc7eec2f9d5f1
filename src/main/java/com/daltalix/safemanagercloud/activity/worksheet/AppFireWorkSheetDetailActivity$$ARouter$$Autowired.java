/*
 * Copies Intent extras into the fields of an AppFireWorkSheetDetailActivity when ARouter injection
 * runs on it. Each boolean keeps the field's current value as its default when its extra is
 * absent. getStringExtra returns null for a missing key, so each string field then becomes null.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppFireWorkSheetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppFireWorkSheetDetailActivity substitute = (AppFireWorkSheetDetailActivity)target;
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    // Keys and fields differ here: the extra showCompanyName fills companyName, and showCompanyId
    // fills companyId.
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.processId = substitute.getIntent().getStringExtra("processId");
    substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
  }
}
