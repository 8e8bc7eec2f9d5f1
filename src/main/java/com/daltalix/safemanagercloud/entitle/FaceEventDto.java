/*
 * Holds one field row with a description, name, type, value and showType, and reports showType as
 * its item type to a multi-item list adapter. It is Serializable, and every field is a String or
 * an int.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FaceEventDto implements MultiItemEntity, Serializable {

    private String fieldDesc;
    private String fieldName;
    private String fieldType;

    private int showType;
    private String value;

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    /**
     * Returns showType, so changing showType also changes the view type the adapter picks; an
     * unset showType gives 0.
     */
    @Override
    public int getItemType() {
        return showType;
    }


    public int getShowType() {
        return showType;
    }

    public String getValue() {
        return value;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }


    /**
     * Also changes the value returned by getItemType.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
