/*
 * Copies launch extras from the activity's intent into its fields when ARouter injects it. Boolean
 * extras fall back to the field's current value when the extra is absent, while string extras
 * become null. Three extras use keys that differ from their field names: "showCompanyName",
 * "showCompanyId" and "isXiaqu".
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppFaultWorkSheetDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppFaultWorkSheetDetailActivity substitute = (AppFaultWorkSheetDetailActivity)target;
        substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
        substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
        substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
        substitute.processId = substitute.getIntent().getStringExtra("processId");
        substitute.isFire = substitute.getIntent().getBooleanExtra("isFire", substitute.isFire);
        substitute.isDistrictFlag = substitute.getIntent().getStringExtra("isXiaqu");
    }
}
