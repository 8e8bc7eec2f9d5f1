/*
 * Holds one warning status strategy: its id, a status and a warning level each with a description
 * text, and a list of ParamRangesBean parameter ranges. It does not extend BaseResponse and has no
 * success flag of its own. Accessors only store and return fields, with no checks or copying.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class TriggerWarningStatusStrategyBean {

    /**
     * attributeDesc : null
     * attributeType : null
     * iconUrl : null
     * id : 71FD499A6D5E4B649650BCE3DE503B41
     * paramRanges : [{"endValue":"50","entity":"mm","objectCategoryKey":"TemperatureSources","objectKey":"address","objectProperty":"address","startValue":"10","unit":"°c","valueType":"3"},{"unit":"℃","valueType":"2","normalValue":"23"}]
     * propDesc : null
     * propId : null
     * propKey : null
     * status : 0
     * statusDesc : 正常
     * unit : null
     * warningLevel : 0
     * warningLevelDesc : 正常
     */

    private Object attributeDesc;
    /**
     * attributeDesc, attributeType, iconUrl, the prop fields and unit are Object, matching the
     * null values in the sample above; a caller must check the runtime type before casting any of
     * them.
     */
    private Object attributeType;
    private Object iconUrl;
    private String id;
    private Object propDesc;
    private Object propId;
    private Object propKey;
    /**
     * status and warningLevel are Strings such as "0", so they are compared with String equality
     * rather than as ints; each Desc field is set separately and is not derived from its code.
     */
    private String status;
    private String statusDesc;
    private Object unit;
    private String warningLevel;
    private String warningLevelDesc;
    /**
     * The sample shows entries with different keys, one with start and end values and one with a
     * normal value, so a consumer should expect some ParamRangesBean fields to be absent on any
     * given entry.
     */
    private List<ParamRangesBean> paramRanges;

    public Object getAttributeDesc() {
        return attributeDesc;
    }

    public Object getAttributeType() {
        return attributeType;
    }

    public Object getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public Object getPropDesc() {
        return propDesc;
    }

    public Object getPropId() {
        return propId;
    }

    public Object getPropKey() {
        return propKey;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Object getUnit() {
        return unit;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public String getWarningLevelDesc() {
        return warningLevelDesc;
    }

    public List<ParamRangesBean> getParamRanges() {
        return paramRanges;
    }

    public void setAttributeDesc(Object attributeDesc) {
        this.attributeDesc = attributeDesc;
    }

    public void setAttributeType(Object attributeType) {
        this.attributeType = attributeType;
    }

    public void setIconUrl(Object iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPropDesc(Object propDesc) {
        this.propDesc = propDesc;
    }

    public void setPropId(Object propId) {
        this.propId = propId;
    }

    public void setPropKey(Object propKey) {
        this.propKey = propKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public void setWarningLevelDesc(String warningLevelDesc) {
        this.warningLevelDesc = warningLevelDesc;
    }

    /**
     * Stores the given list reference, so later edits to that list show through getParamRanges.
     */
    public void setParamRanges(List<ParamRangesBean> paramRanges) {
        this.paramRanges = paramRanges;
    }
}
