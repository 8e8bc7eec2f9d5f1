/*
 * Copies the orgId and orgScope string extras from the launching Intent into the same-named fields
 * of AppCheckResponsiblePeopleActivity when ARouter's inject is called on it; an absent extra
 * leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckResponsiblePeopleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if any other object is passed as target.
        AppCheckResponsiblePeopleActivity substitute = (AppCheckResponsiblePeopleActivity)target;
        substitute.orgId = substitute.getIntent().getStringExtra("orgId");
        substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
    }
}
