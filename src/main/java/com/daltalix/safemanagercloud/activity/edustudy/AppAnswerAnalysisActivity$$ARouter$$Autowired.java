/*
 * Fills the activity's recordId field from the "recordId" string extra of its launching intent.
 * AppAnswerAnalysisActivity.onCreate reaches this through ARouter's inject call, before initData
 * sends recordId in its request.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppAnswerAnalysisActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppAnswerAnalysisActivity substitute = (AppAnswerAnalysisActivity)target;
        substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    }
}
