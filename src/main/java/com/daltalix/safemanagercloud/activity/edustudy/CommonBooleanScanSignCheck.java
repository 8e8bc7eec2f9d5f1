package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.common.entitle.CommonBooleanData;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs ScanSignHomeDetailActivity.checkScanSignResult and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class CommonBooleanScanSignCheck implements Function<CommonBooleanData, CommonBooleanData> {
    public static final CommonBooleanScanSignCheck INSTANCE=new CommonBooleanScanSignCheck();

    private CommonBooleanScanSignCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param commonBooleanData the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CommonBooleanData apply(CommonBooleanData commonBooleanData) throws Exception {
        ScanSignHomeDetailActivity.checkScanSignResult(commonBooleanData);
        return commonBooleanData;
    }
}
