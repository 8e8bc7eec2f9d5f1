package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.ScanOrQrCodeDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton used as an RxJava map step.
 */
public final class ScanOrQrCodeCheckFunction implements Function<ScanOrQrCodeDto, ScanOrQrCodeDto> {
    private ScanOrQrCodeCheckFunction() {
    }

    public static final ScanOrQrCodeCheckFunction INSTANCE = new ScanOrQrCodeCheckFunction();

    @Override
    public final ScanOrQrCodeDto apply(ScanOrQrCodeDto scanOrQrCodeDto) throws Exception {
        // The dto passes through unchanged when checkScanResult returns normally; a throw fails the
        // stream.
        MainWaitFragment.checkScanResult(scanOrQrCodeDto);
        return scanOrQrCodeDto;
    }
}
