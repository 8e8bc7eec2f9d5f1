/*
 * Pass-through RxJava Function for the process response: a static process check on the fire
 * worksheet detail activity class runs before the unchanged object is emitted.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDto;

import io.reactivex.functions.Function;

/**
 * 将 ProcessDto 交给 AppFireWorkSheetDetailActivity 处理后返回该对象。
 */
public final class ProcessFireDetailHandler implements Function {
    public static final ProcessFireDetailHandler INSTANCE = new ProcessFireDetailHandler();

    private ProcessFireDetailHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Any other type fails this cast.
        ProcessDto processDto = (ProcessDto) value;
        AppFireWorkSheetDetailActivity.checkProcessResult(processDto);
        return processDto;
    }
}
