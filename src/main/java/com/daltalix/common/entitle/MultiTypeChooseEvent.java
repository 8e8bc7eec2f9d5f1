/*
 * Carries a list of ChooseTypeSelectDto selections, with an optional tag that lets receivers tell
 * events apart.
 */
package com.daltalix.common.entitle;

import java.util.List;

public class MultiTypeChooseEvent {

    private String tag;

    private List<ChooseTypeSelectDto> mDataList;


    /**
     * Leaves tag null; receivers that filter by tag must handle that.
     */
    public MultiTypeChooseEvent(List<ChooseTypeSelectDto> mDataList) {
        this.mDataList = mDataList;
    }

    public String getTag() {
        return tag;
    }

    public List<ChooseTypeSelectDto> getmDataList() {
        return mDataList;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setmDataList(List<ChooseTypeSelectDto> mDataList) {
        this.mDataList = mDataList;
    }

    public MultiTypeChooseEvent(String tag, List<ChooseTypeSelectDto> mDataList) {
        this.tag = tag;
        this.mDataList = mDataList;
    }
}
