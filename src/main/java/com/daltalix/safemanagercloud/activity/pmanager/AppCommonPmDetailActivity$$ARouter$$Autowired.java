/*
 * Fills the detail screen's @Autowired fields from its launching Intent: inject resolves the
 * serialization service, casts the target and copies each extra by key into the matching field, so
 * these keys must match what callers put.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCommonPmDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCommonPmDetailActivity substitute = (AppCommonPmDetailActivity)target;
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    substitute.detailId = substitute.getIntent().getStringExtra("id");
    // Booleans fall back to the field's current value, false unless set earlier, when the extra is
    // absent.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
