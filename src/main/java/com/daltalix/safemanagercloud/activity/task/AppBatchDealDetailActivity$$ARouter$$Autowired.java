/*
 * Copies the launch Intent's extras into the activity's injectable fields when ARouter's inject is
 * called on it. Each field is read under an extra key equal to its own name, so renaming either
 * side breaks the copy.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppBatchDealDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBatchDealDetailActivity substitute = (AppBatchDealDetailActivity)target;
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.monitorType = substitute.getIntent().getStringExtra("monitorType");
    // A boolean extra uses the field's current value as its default, so a missing extra leaves the
    // field unchanged. A missing string extra sets its field to null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    substitute.length = substitute.getIntent().getStringExtra("length");
  }
}
