/*
 * Copies launch extras from the activity's intent into its @Autowired fields: extra "id" fills
 * accidentId, while the company id, name and flag use extras named after their fields.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppAccidentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppAccidentDetailActivity substitute = (AppAccidentDetailActivity)target;
    substitute.accidentId = substitute.getIntent().getStringExtra("id");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The field's current value is the default, so an intent without this extra leaves the flag as
    // it was.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
