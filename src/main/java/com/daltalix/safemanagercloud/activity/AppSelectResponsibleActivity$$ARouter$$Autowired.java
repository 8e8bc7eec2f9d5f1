/*
 * Copies intent extras into AppSelectResponsibleActivity's @Autowired fields when ARouter injects
 * it; the activity calls inject in onCreate before initView reads these fields.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSelectResponsibleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSelectResponsibleActivity substitute = (AppSelectResponsibleActivity)target;
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    // The current noFilter value is the default, so it stays false when the extra is absent, while
    // the string fields become null.
    substitute.noFilter = substitute.getIntent().getBooleanExtra("noFilter", substitute.noFilter);
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    // The extra key is "contentTilteName", the name given in the field's @Autowired annotation, so
    // callers must put the extra under that exact spelling.
    substitute.contentTitleName = substitute.getIntent().getStringExtra("contentTilteName");
  }
}
