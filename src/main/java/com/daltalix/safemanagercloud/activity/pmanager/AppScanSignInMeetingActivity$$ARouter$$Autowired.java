/*
 * Copies the launching intent's "code" and "timestr" string extras into the activity's meetingCode
 * and timeStr fields when ARouter injection runs from onCreate; a missing extra leaves its field
 * null, since getStringExtra returns null.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppScanSignInMeetingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppScanSignInMeetingActivity substitute = (AppScanSignInMeetingActivity)target;
    substitute.meetingCode = substitute.getIntent().getStringExtra("code");
    substitute.timeStr = substitute.getIntent().getStringExtra("timestr");
  }
}
