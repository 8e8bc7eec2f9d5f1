/*
 * Bundles a tag, a post id string, a people type string and a list of GangweiListDto.DataBean
 * items so they can be passed as one object. The constructor sets all four, and setters can
 * replace any of them.
 */
package com.daltalix.common.entitle;

import java.util.List;

public class UpSelectPeopleEvent {

    public UpSelectPeopleEvent(String tag,String postIds, String peopleType,List<GangweiListDto.DataBean>gangweiList) {
        this.tag=tag;
        this.postIds = postIds;
        this.peopleType = peopleType;
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // that list show through getGangweiList.
        this.gangweiList=gangweiList;
    }

    /*应用场景，tag*/
    private String tag;
    /*选择的岗位id*/
    private String postIds;
    /*分类选择的是全员还是岗位*/
    private String  peopleType;
    /*选择的岗位列表*/
    private List<GangweiListDto.DataBean> gangweiList;

    public List<GangweiListDto.DataBean> getGangweiList() {
        return gangweiList;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public String getPostIds() {
        return postIds;
    }

    public String getTag() {
        return tag;
    }

    public void setGangweiList(List<GangweiListDto.DataBean> gangweiList) {
        this.gangweiList = gangweiList;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public void setPostIds(String postIds) {
        this.postIds = postIds;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
