package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.common.entitle.GangweiListDto;

import io.reactivex.functions.Function;

/**
 * Stateless pass-through for an Rx map. The list goes to AppUpSelectPeopleActivity.checkPostList
 * and is emitted unchanged.
 */
public final class UpSelectPeopleListHandler implements Function {

    public static final UpSelectPeopleListHandler INSTANCE;

    static {
        INSTANCE = new UpSelectPeopleListHandler();
    }

    private UpSelectPeopleListHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-GangweiListDto item throws ClassCastException.
        GangweiListDto dto = (GangweiListDto) obj;
        AppUpSelectPeopleActivity.checkPostList(dto);
        return dto;
    }

}
