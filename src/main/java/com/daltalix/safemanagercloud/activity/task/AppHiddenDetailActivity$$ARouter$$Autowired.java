/*
 * Copies extras from the launching Intent into the @Autowired fields of AppHiddenDetailActivity
 * when ARouter injects it. Every field is read as a string extra, so any key missing from the
 * Intent leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppHiddenDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppHiddenDetailActivity substitute = (AppHiddenDetailActivity)target;
    substitute.recordDetailId = substitute.getIntent().getStringExtra("recordDetailId");
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    // The key here is "conntentId", not the field name, so a caller must put contentId under
    // exactly that key or the field stays null.
    substitute.contentId = substitute.getIntent().getStringExtra("conntentId");
    substitute.originTaskId = substitute.getIntent().getStringExtra("originTaskId");
    substitute.hiddenDangerId = substitute.getIntent().getStringExtra("hiddenDangerId");
    substitute.sourceType = substitute.getIntent().getStringExtra("sourceType");
    substitute.standardType = substitute.getIntent().getStringExtra("standardType");
    substitute.standardName = substitute.getIntent().getStringExtra("standardName");
  }
}
