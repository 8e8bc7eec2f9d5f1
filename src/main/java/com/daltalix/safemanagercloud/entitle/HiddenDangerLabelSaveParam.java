/*
 * Holds an id and a list of label id strings, and renders both in toString.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class HiddenDangerLabelSaveParam {

    private String id;
    private List<String> labelIdList;

    public String getId() {
        return id;
    }

    public List<String> getLabelIdList() {
        return labelIdList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    /**
     * With id a1 and a list printing as [x, y], the result is HiddenDangerLabelSaveParam{id='a1',
     * labelIdList=[x, y]}; a null id prints as id='null' and a null list as labelIdList=null.
     */
    @Override
    public String toString() {
        return "HiddenDangerLabelSaveParam{" +
                "id='" + id + '\'' +
                ", labelIdList=" + labelIdList +
                '}';
    }
}
