/*
 * Copies the launch intent's string extras into the activity's routed fields: processId and
 * pathUrl under keys of the same name, and titleName under "titlename". It runs when the activity
 * calls ARouter's inject in onCreate.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppReportSheetReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppReportSheetReasonActivity substitute = (AppReportSheetReasonActivity)target;
    substitute.processId = substitute.getIntent().getStringExtra("processId");
    substitute.pathUrl = substitute.getIntent().getStringExtra("pathUrl");
    // The key is all lower case, matching the name set in the field's annotation, not the field
    // name itself.
    substitute.titleName = substitute.getIntent().getStringExtra("titlename");
  }
}
