/*
 * Holds one monitor type's identity, icon, type name and detection type, together with counts of
 * its items by state, such as total, fault, offline and warning. It is a plain bean: a parser
 * fills it through the setters, and the getters return the fields unchanged.
 */
package com.daltalix.common.entitle;

public class MonitorTypeDto {

    /**
     * desc : null
     * detectionType : null
     * id : null
     * monitorTypeIcon : AE
     * monitorTypeId : 24c3b6e02b284f7abc1d64070a07f764
     * monitorTypeName : AEOI产品视频监控
     * name : null
     * typeName : 项目
     * value : null
     */

    private String desc;
    /**
     * detectionType and detectionTypeDesc form a pair: a value and its text description.
     */
    private String detectionType;
    private String detectionTypeDesc;
    /**
     * Unlike the other counts, this one is a String, so callers must parse it before doing
     * arithmetic, and it can be null.
     */
    private String enterpriseCount;
    /**
     * The int counts read as 0 when unset, so a missing count looks the same as a zero count.
     */
    private int faultCount;
    /**
     * id and monitorTypeId are separate fields, and the class comment shows one filled while the
     * other is null, so callers must pick the right one.
     */
    private String id;
    private String monitorTypeIcon;
    private String monitorTypeId;
    private String monitorTypeName;
    private String name;
    private int offlineCount;
    /**
     * Nothing here checks that total matches the sum of faultCount, offlineCount and warningCount.
     */
    private int total;
    private String typeName;
    private String value;
    private int warningCount;

    public String getDesc() {
        return desc;
    }

    public String getDetectionType() {
        return detectionType;
    }

    public String getDetectionTypeDesc() {
        return detectionTypeDesc;
    }

    public String getEnterpriseCount() {
        return enterpriseCount;
    }

    public int getFaultCount() {
        return faultCount;
    }

    public String getId() {
        return id;
    }

    public String getMonitorTypeIcon() {
        return monitorTypeIcon;
    }

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public String getMonitorTypeName() {
        return monitorTypeName;
    }

    public String getName() {
        return name;
    }

    public int getOfflineCount() {
        return offlineCount;
    }

    public int getTotal() {
        return total;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValue() {
        return value;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetectionType(String detectionType) {
        this.detectionType = detectionType;
    }

    public void setDetectionTypeDesc(String detectionTypeDesc) {
        this.detectionTypeDesc = detectionTypeDesc;
    }

    public void setEnterpriseCount(String enterpriseCount) {
        this.enterpriseCount = enterpriseCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonitorTypeIcon(String monitorTypeIcon) {
        this.monitorTypeIcon = monitorTypeIcon;
    }

    public void setMonitorTypeId(String monitorTypeId) {
        this.monitorTypeId = monitorTypeId;
    }

    public void setMonitorTypeName(String monitorTypeName) {
        this.monitorTypeName = monitorTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflineCount(int offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }
}
