/*
 * Copies the launching intent's extras into the matching fields of an AppAccidentMainActivity
 * passed to inject, looking up a SerializationService first.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppAccidentMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppAccidentMainActivity substitute = (AppAccidentMainActivity)target;
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // A missing showCompany extra keeps the field's current value, while missing string extras
    // leave the company id and name null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
