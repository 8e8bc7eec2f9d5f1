/*
 * Carries a hazard id and the description text for ending its rectification, as two String fields
 * with plain accessors, no checks, and null values until set.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * description : 整改终止请求参数
 *
 */
public class HiddenDangerTerminateSaveParam {


    /**
     * id : 隐患ID
     */

    private String id;
    /**
     * recordDescription : 整改终止描述
     */

    private String recordDescription;

    public String getId() {
        return id;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordDescription(String recordDescription) {
        this.recordDescription = recordDescription;
    }
}
