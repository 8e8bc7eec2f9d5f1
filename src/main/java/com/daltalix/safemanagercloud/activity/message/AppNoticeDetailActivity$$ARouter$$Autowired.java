/*
 * Copies four extras from the activity's launch Intent into its matching fields, using the same
 * keys as the field names. String extras that are absent come back as null.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppNoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppNoticeDetailActivity substitute = (AppNoticeDetailActivity)target;
    substitute.publishHistoryId = substitute.getIntent().getStringExtra("publishHistoryId");
    substitute.messageNoticeId = substitute.getIntent().getStringExtra("messageNoticeId");
    // The field's current value is the default, so a missing "isUp" extra leaves the field at
    // false, Java's default for an uninitialised boolean.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.publishType = substitute.getIntent().getStringExtra("publishType");
  }
}
