/*
 * Copies two intent extras into the fields of AppJoinAndNoListActivity when ARouter injection
 * runs.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppJoinAndNoListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppJoinAndNoListActivity substitute = (AppJoinAndNoListActivity)target;
        // If the extra is missing, haveJoin keeps its current value.
        substitute.haveJoin = substitute.getIntent().getBooleanExtra("haveJoin", substitute.haveJoin);
        // The extra key is "pathurl"; if it is absent, pathUrl ends up null.
        substitute.pathUrl = substitute.getIntent().getStringExtra("pathurl");
    }
}
