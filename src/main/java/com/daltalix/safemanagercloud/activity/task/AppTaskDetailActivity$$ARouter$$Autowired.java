/*
 * Copies the intent extras of AppTaskDetailActivity into its @Autowired fields by key when ARouter
 * injection runs. Boolean extras fall back to the field's current value, so a missing key keeps
 * that value. A string extra with a missing key reads as null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call, but none of the reads below use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppTaskDetailActivity substitute = (AppTaskDetailActivity)target;
    // This read needs the activity's intent, so injection has to run after the activity has been
    // created with one.
    substitute.isNoShowScan = substitute.getIntent().getBooleanExtra("isNoShowScan", substitute.isNoShowScan);
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.checkMethod = substitute.getIntent().getStringExtra("checkMethod");
    substitute.scanCodeFlag = substitute.getIntent().getStringExtra("scanCodeFlag");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.isDirect = substitute.getIntent().getBooleanExtra("isDirect", substitute.isDirect);
    substitute.recordOrTaskId = substitute.getIntent().getStringExtra("recordOrTaskId");
  }
}
