/*
 * Pass-through RxJava Function: a static process-detail check on the fire worksheet detail
 * activity class runs, and the same reference is returned to the next operator.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDetailDto;

import io.reactivex.functions.Function;

/**
 * 将 ProcessDetailDto 交给 AppFireWorkSheetDetailActivity 处理后返回该对象。
 */
public final class ProcessDetailFireHandler implements Function {
    /**
     * Shared stateless instance; the private constructor keeps other code from making more.
     */
    public static final ProcessDetailFireHandler INSTANCE = new ProcessDetailFireHandler();

    private ProcessDetailFireHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        ProcessDetailDto processDetailDto = (ProcessDetailDto) value;
        AppFireWorkSheetDetailActivity.checkDetailResult(processDetailDto);
        return processDetailDto;
    }
}
