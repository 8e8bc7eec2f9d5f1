/*
 * Copies the "companyId" and "companyName" string extras of the target activity's launching intent
 * into its matching fields when ARouter's inject is called, leaving a field null when its extra is
 * absent; it first fetches a SerializationService from ARouter.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppBaseCompanyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBaseCompanyInfoActivity substitute = (AppBaseCompanyInfoActivity) target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
  }
}
