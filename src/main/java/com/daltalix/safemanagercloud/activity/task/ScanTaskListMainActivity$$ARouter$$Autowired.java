/*
 * Copies the launch Intent's extras into the @Autowired fields of ScanTaskListMainActivity when
 * that activity calls ARouter's inject from its onCreate.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanTaskListMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanTaskListMainActivity substitute = (ScanTaskListMainActivity)target;
    // A missing string extra sets the field to null, overwriting whatever it held before.
    substitute.qrCodeNumber = substitute.getIntent().getStringExtra("qrCodeNumber");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // Boolean extras fall back to the field's current value when absent; the extra named isUp
    // fills showCompany, not an extra of that field's own name.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("isUp", substitute.showCompany);
    substitute.isNfc = substitute.getIntent().getBooleanExtra("isNfc", substitute.isNfc);
  }
}
