/*
 * Rx map step that casts each item to GangweiListDto, passes it to
 * AppSelectZhenggaiPeopleActivity.checkPostList and emits the same, unchanged object.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.common.entitle.GangweiListDto;

import io.reactivex.functions.Function;

public final class ZhenggaiListHandler implements Function {

    /**
     * Shared single instance; the class holds no state, so one object serves every stream.
     */
    public static final ZhenggaiListHandler INSTANCE;

    static {
        INSTANCE = new ZhenggaiListHandler();
    }

    private ZhenggaiListHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        GangweiListDto dto = (GangweiListDto) obj;
        AppSelectZhenggaiPeopleActivity.checkPostList(dto);
        return dto;
    }

}
