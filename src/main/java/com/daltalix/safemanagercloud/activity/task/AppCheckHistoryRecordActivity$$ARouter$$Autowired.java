/*
 * Copies launch-intent extras into the matching fields of an AppCheckHistoryRecordActivity when
 * ARouter injection runs for it. String fields receive null when their extra is absent.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckHistoryRecordActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppCheckHistoryRecordActivity substitute = (AppCheckHistoryRecordActivity) target;
        // The extra key is "showCompanyId" and the field is companyId, so callers must use the
        // extra name, not the field name.
        substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
        substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
        // The field's current value is the fallback, so a missing extra leaves showCompany, and
        // isNfc below, unchanged.
        substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
        substitute.isNfc = substitute.getIntent().getBooleanExtra("isNfc", substitute.isNfc);
        substitute.qrCodeNumber = substitute.getIntent().getStringExtra("qrCodeNumber");
        substitute.planId = substitute.getIntent().getStringExtra("planId");
    }
}
