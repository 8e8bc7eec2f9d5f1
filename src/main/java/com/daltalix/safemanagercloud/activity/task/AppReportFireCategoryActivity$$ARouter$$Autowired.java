/*
 * Copies the deviceId extra from the starting intent into the report-fire-category screen's field.
 * The screen runs this from initAdapter, and deviceId stays null when the extra is absent.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppReportFireCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppReportFireCategoryActivity substitute = (AppReportFireCategoryActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
