/*
 * Copies the projectName, standardName and standBasis string extras from the launching Intent into
 * the matching fields of AppCheckStandardBaseActivity when ARouter's inject runs. Any extra the
 * caller omits leaves its field null, and the activity later shows "--" in its place.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckStandardBaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other target type.
        AppCheckStandardBaseActivity substitute = (AppCheckStandardBaseActivity)target;
        substitute.projectName = substitute.getIntent().getStringExtra("projectName");
        substitute.standardName = substitute.getIntent().getStringExtra("standardName");
        substitute.standBasis = substitute.getIntent().getStringExtra("standBasis");
    }
}
