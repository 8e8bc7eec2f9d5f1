/*
 * Copies the launching intent's "processId" string extra into the activity's processId field when
 * ARouter injects the activity, after first looking up ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEndorsementRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEndorsementRecordActivity substitute = (AppEndorsementRecordActivity)target;
    // getStringExtra yields null when the extra is absent, so processId is then null.
    substitute.processId = substitute.getIntent().getStringExtra("processId");
  }
}
