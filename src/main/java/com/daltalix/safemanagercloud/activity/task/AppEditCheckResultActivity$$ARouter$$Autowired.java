/*
 * Copies five string extras from the launching Intent into the matching fields of
 * AppEditCheckResultActivity, which calls this through ARouter inject in onCreate before initView
 * reads them.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEditCheckResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEditCheckResultActivity substitute = (AppEditCheckResultActivity)target;
    substitute.checkResult = substitute.getIntent().getStringExtra("checkResult");
    substitute.checkContent = substitute.getIntent().getStringExtra("checkContent");
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    // The key is "conntentId", the name given in the field's Autowired annotation, so a caller
    // must use that exact key or contentId stays null.
    substitute.contentId = substitute.getIntent().getStringExtra("conntentId");
    substitute.recordDetailId = substitute.getIntent().getStringExtra("recordDetailId");
  }
}
