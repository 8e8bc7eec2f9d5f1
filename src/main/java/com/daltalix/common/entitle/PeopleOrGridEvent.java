/*
 * Carries a result from a people or grid picker. One constructor sends a list of PeopleBean with a
 * tag and an isPeople flag, and the other sends only a tag and a description text with its flag.
 * Receivers check the flags to know which fields are filled.
 */
package com.daltalix.common.entitle;

import java.util.List;

public class PeopleOrGridEvent {

    private List<PeopleBean> dataList;
    private String tag;
    private String peopleDesc;
    private boolean isPeopleDesc;

    private boolean isPeople;

    /**
     * Leaves peopleDesc null and isPeopleDesc false.
     */
    public PeopleOrGridEvent(List<PeopleBean> dataList, String tag, boolean isPeople) {
        this.dataList = dataList;
        this.tag = tag;
        this.isPeople = isPeople;
    }

    public List<PeopleBean> getDataList() {
        return dataList;
    }

    public String getPeopleDesc() {
        return peopleDesc;
    }

    public String getTag() {
        return tag;
    }

    public boolean isPeople() {
        return isPeople;
    }

    public boolean isPeopleDesc() {
        return isPeopleDesc;
    }

    public void setDataList(List<PeopleBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The setter name setIsPeopleDesc does not mirror the getter isPeopleDesc, so bean tools may
     * not pair them.
     */
    public void setIsPeopleDesc(boolean peopleDesc) {
        isPeopleDesc = peopleDesc;
    }

    public void setPeople(boolean people) {
        isPeople = people;
    }

    public void setPeopleDesc(String peopleDesc) {
        this.peopleDesc = peopleDesc;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves dataList null and isPeople false, so receivers must check isPeopleDesc before reading
     * the list.
     */
    public PeopleOrGridEvent(String tag, String peopleDesc, boolean isPeopleDesc) {
        this.tag = tag;
        this.peopleDesc = peopleDesc;
        this.isPeopleDesc = isPeopleDesc;
    }
}
