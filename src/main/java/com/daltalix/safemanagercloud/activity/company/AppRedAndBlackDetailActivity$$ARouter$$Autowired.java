/*
 * Copies intent extras into the detail activity's fields when ARouter injection runs for it. The
 * showCompanyId and showCompanyName string extras fill companyId and companyName.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRedAndBlackDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRedAndBlackDetailActivity substitute = (AppRedAndBlackDetailActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The field's own value is passed as the default, so a caller that sends no showCompany extra
    // leaves it at false, its initial value.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
