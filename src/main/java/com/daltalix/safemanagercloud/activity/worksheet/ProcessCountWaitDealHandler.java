/*
 * Pass-through RxJava Function for the process count response: a static count check on the
 * wait-deal worksheet activity class runs, then the object flows on unchanged.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessCountDto;

import io.reactivex.functions.Function;

/**
 * 将 ProcessCountDto 交给 AppWaitDealWorkSheetActivity 处理后返回该对象。
 */
public final class ProcessCountWaitDealHandler implements Function {
    public static final ProcessCountWaitDealHandler INSTANCE = new ProcessCountWaitDealHandler();

    private ProcessCountWaitDealHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Other value types throw ClassCastException at this cast.
        ProcessCountDto processCountDto = (ProcessCountDto) value;
        AppWaitDealWorkSheetActivity.checkCountResult(processCountDto);
        return processCountDto;
    }
}
