/*
 * Copies extras from the launching Intent into the target activity's autowired fields when ARouter
 * injects it. Each extra is keyed by the name of its field.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCheckRecordDetailActivity substitute = (AppCheckRecordDetailActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    // The boolean uses the field's current value as its default, so a missing "isShowCompany"
    // extra leaves the field unchanged. A missing string extra makes its field null.
    substitute.isShowCompany = substitute.getIntent().getBooleanExtra("isShowCompany", substitute.isShowCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
  }
}
