/*
 * Copies the extras of the Intent that opened AppRepairSheetListActivity into its @Autowired
 * fields when ARouter injects it. The activity calls the injection in onCreate, before any of
 * these fields are read.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRepairSheetListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRepairSheetListActivity substitute = (AppRepairSheetListActivity) target;
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    // Without the extra, showCompany keeps its current value, false unless already set; the string
    // fields become null when their extra is absent.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
  }
}
