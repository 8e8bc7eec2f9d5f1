/*
 * Copies the route's extras into an AppMyOnlineStudyMainActivity when ARouter's inject is called
 * on it; only the isUp flag is read from the launching intent.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppMyOnlineStudyMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppMyOnlineStudyMainActivity substitute = (AppMyOnlineStudyMainActivity)target;
        // A missing extra keeps the field's current value, false unless it was set earlier.
        substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    }
}
