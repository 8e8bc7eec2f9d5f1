/*
 * Copies the route extras from the activity's intent into the fields of an
 * AppSelectCheckTaskListActivity when ARouter injects it. The three strings are read under their
 * own field names. The two booleans are read from the keys "isUp" and "isNfc", and each keeps its
 * current field value when its extra is absent.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppSelectCheckTaskListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSelectCheckTaskListActivity substitute = (AppSelectCheckTaskListActivity)target;
    substitute.qrCodeNumber = substitute.getIntent().getStringExtra("qrCodeNumber");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("isUp", substitute.showCompany);
    substitute.nfc = substitute.getIntent().getBooleanExtra("isNfc", substitute.nfc);
  }
}
