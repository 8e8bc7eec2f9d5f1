/*
 * Sets the report activity's recordId from the "recordId" intent extra during ARouter injection,
 * and leaves it null when that extra is absent.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppExamReportMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppExamReportMainActivity substitute = (AppExamReportMainActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
