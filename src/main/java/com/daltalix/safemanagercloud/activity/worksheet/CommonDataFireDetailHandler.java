/*
 * Pass-through RxJava Function: a static method on the fire worksheet detail activity class checks
 * the response, which is then returned unchanged to the next operator.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 将 CommonDataDto 交给 AppFireWorkSheetDetailActivity 处理后返回该对象。
 */
public final class CommonDataFireDetailHandler implements Function {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final CommonDataFireDetailHandler INSTANCE = new CommonDataFireDetailHandler();

    private CommonDataFireDetailHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        CommonDataDto resp = (CommonDataDto) value;
        AppFireWorkSheetDetailActivity.checkCommonResult(resp);
        return resp;
    }
}
