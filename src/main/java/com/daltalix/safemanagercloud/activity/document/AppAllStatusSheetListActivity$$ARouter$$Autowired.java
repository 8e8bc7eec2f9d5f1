/*
 * Copies the activity's launch extras into its injected fields when routing injection runs on it.
 * The extra "type" fills sheetType and "isXiaqu" fills xiaquFlag; every other field reads the
 * extra of its own name.
 */
package com.daltalix.safemanagercloud.activity.document;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppAllStatusSheetListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppAllStatusSheetListActivity substitute = (AppAllStatusSheetListActivity)target;
        substitute.sheetType = substitute.getIntent().getStringExtra("type");
        substitute.showType = substitute.getIntent().getStringExtra("showType");
        // showCompany keeps its current value (false on a fresh activity) when the extra is
        // absent; the string fields become null instead.
        substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
        substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
        substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
        substitute.xiaquFlag = substitute.getIntent().getStringExtra("isXiaqu");
        substitute.myStatus = substitute.getIntent().getStringExtra("myStatus");
    }
}
