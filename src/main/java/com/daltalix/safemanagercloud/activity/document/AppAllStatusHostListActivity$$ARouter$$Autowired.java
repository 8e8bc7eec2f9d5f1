/*
 * Copies launch extras from the activity's intent into its autowired fields when ARouter injects
 * it. Each field reads the extra of the same name, except xiaqu, which reads "isXiaqu".
 */
package com.daltalix.safemanagercloud.activity.document;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AppAllStatusHostListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppAllStatusHostListActivity substitute = (AppAllStatusHostListActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    // A missing showCompany extra keeps the field's current value, false unless set earlier,
    // instead of forcing a default.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.xiaqu = substitute.getIntent().getStringExtra("isXiaqu");
    substitute.myStatus = substitute.getIntent().getStringExtra("myStatus");
  }
}
