/*
 * Fills DocSheetMainTotalActivity's route fields from the intent that launched it when ARouter
 * injects it. The "key" extra goes to sheetCode, and the company extras go to the fields of the
 * same name.
 */
package com.daltalix.safemanagercloud.activity.document;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocSheetMainTotalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocSheetMainTotalActivity substitute = (DocSheetMainTotalActivity)target;
    substitute.sheetCode = substitute.getIntent().getStringExtra("key");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // An absent string extra leaves its field null, while showCompany keeps its current value when
    // its extra is missing.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
