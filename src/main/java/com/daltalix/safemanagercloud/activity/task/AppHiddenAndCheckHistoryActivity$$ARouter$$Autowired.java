/*
 * Reads the "detailId" and "showType" string extras of the launching intent into
 * AppHiddenAndCheckHistoryActivity when ARouter injects it. Either field is null if its extra is
 * missing, and the activity calls equals on showType, so that extra must be present.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppHiddenAndCheckHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppHiddenAndCheckHistoryActivity substitute = (AppHiddenAndCheckHistoryActivity)target;
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
  }
}
