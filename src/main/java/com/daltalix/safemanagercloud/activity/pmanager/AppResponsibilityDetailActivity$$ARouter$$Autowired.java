/*
 * Fills the detail screen's @Autowired fields from its launching intent when ARouter.inject is
 * called on it. The extras "showCompanyId" and "showCompanyName" land in companyId and
 * companyName, so senders must use those keys and not the field names.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppResponsibilityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppResponsibilityDetailActivity substitute = (AppResponsibilityDetailActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // A missing boolean extra keeps the field's current value, which is false unless something set
    // it earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.postId = substitute.getIntent().getStringExtra("postId");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
