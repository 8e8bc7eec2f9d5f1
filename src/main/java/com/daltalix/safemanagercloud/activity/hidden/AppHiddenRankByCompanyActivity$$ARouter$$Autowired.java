/*
 * Copies launch extras into AppHiddenRankByCompanyActivity's @Autowired fields when ARouter
 * injection runs, reading isXiaqu as a string extra and showCompany as a boolean extra.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppHiddenRankByCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppHiddenRankByCompanyActivity substitute = (AppHiddenRankByCompanyActivity)target;
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
    // The current field value is the default, so a missing extra leaves showCompany unchanged.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
