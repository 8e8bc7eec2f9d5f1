/*
 * Copies the "recordId" string extra of the launching Intent into the recordId field of
 * AppDoingExamActivity when ARouter injects it. The target passed to inject must be an
 * AppDoingExamActivity, or the cast throws.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppDoingExamActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppDoingExamActivity substitute = (AppDoingExamActivity) target;
        substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    }
}
