/*
 * Fills the red-black trend screen's route parameters from its launch intent: the string extra
 * "showCompanyId" goes into companyId, and the boolean extra "isCompany" goes into isCompany,
 * which keeps its current value when the extra is absent.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRedBlackTrendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRedBlackTrendActivity substitute = (AppRedBlackTrendActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
  }
}
