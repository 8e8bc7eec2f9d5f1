/*
 * Stateless singleton RxJava map step that casts each item to ScanOrQrCodeDto and runs
 * MainWaitFragment.checkScanResult on it. It re-emits the same object, and any exception sends the
 * stream to onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.ScanOrQrCodeDto;

import io.reactivex.functions.Function;

public final class ScanOrQrCodeChecker implements Function {
    public static final ScanOrQrCodeChecker INSTANCE = new ScanOrQrCodeChecker();

    private ScanOrQrCodeChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        ScanOrQrCodeDto dto = (ScanOrQrCodeDto) input;
        MainWaitFragment.checkScanResult(dto);
        return dto;
    }
}
