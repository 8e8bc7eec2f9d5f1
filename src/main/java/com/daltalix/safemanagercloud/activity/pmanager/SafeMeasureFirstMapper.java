package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeasureDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppSafeMeasureActivity.SafeMeasureFirstMapper on the value, then emits the
 * same object downstream.
 */
public final class SafeMeasureFirstMapper implements Function<SafeMeasureDto, SafeMeasureDto> {
    public static final SafeMeasureFirstMapper INSTANCE = new SafeMeasureFirstMapper();

    private SafeMeasureFirstMapper() { }

    @Override
    public SafeMeasureDto apply(SafeMeasureDto v) throws Exception {
        AppSafeMeasureActivity.SafeMeasureFirstMapper.INSTANCE.apply(v); return v;
    }
}
