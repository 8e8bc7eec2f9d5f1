/*
 * Fills the detailId of an AppNoDealSheetActivity from the launching intent's string extra and its
 * isFire from a boolean extra. A missing isFire extra keeps the field's current value, and a
 * missing detailId gives null.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppNoDealSheetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppNoDealSheetActivity substitute = (AppNoDealSheetActivity)target;
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
    substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
  }
}
