/*
 * Copies the launch extras from the intent into the activity's fields when ARouter injects this
 * batch-deal list screen, so the fields hold those values only after inject has run.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppBatchDealSheetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBatchDealSheetActivity substitute = (AppBatchDealSheetActivity)target;
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.monitorType = substitute.getIntent().getStringExtra("monitorType");
    substitute.pathUrl = substitute.getIntent().getStringExtra("pathUrl");
    // Boolean extras fall back to the field's current value, which is false unless it was set
    // earlier, while an absent string extra leaves its field null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
