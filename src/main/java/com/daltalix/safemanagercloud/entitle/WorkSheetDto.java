/*
 * Holds one flat record as a mutable bean: each private field has one getter that returns it as
 * stored and one setter that replaces it, with no validation, defaults or conversion in between.
 * Every field is a reference type, so each starts as null, and a reader must handle null for any
 * of them, including the two Long values and the list. Several fields are typed Object and accept
 * any value, so callers must check the runtime type before using them. The class extends
 * BaseResponse, so its instances can be passed wherever that type is expected.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class WorkSheetDto extends BaseResponse {

    private String areaLocation;
    private String companyName;
    /**
     * Boxed Long, so an unset value stays null rather than 0, and unboxing it into a long without
     * a null check throws NullPointerException.
     */
    private Long createDate;
    private String createTime;
    /**
     * Typed Object, like deviceFloorDesc, finishTime, finishedByName and processResultsDesc, so a
     * set value keeps its own runtime type. Code that reads it must use instanceof or a cast,
     * which can fail with ClassCastException.
     */
    private Object deviceBuildingDesc;
    private Object deviceFloorDesc;
    private String deviceId;
    private String deviceLocationDetail;
    private String deviceName;
    private String enterpriseId;
    private String enterpriseName;
    private String equipName;
    private Object finishTime;
    private Object finishedByName;
    /**
     * Stored and returned by reference: the getter hands back the same list passed to the setter.
     * Adding or removing elements through either handle changes this object's contents, and the
     * field is null until set.
     */
    private List<GlobalOrganizationVo> globalOrganizationVo;
    private String id;
    private String locationDetailReal;
    private String monitorTypeLogoUrl;
    /**
     * processResults is a String while processResultsDesc is an Object. The two are set
     * separately, and nothing here derives one from the other.
     */
    private String processResults;
    private Object processResultsDesc;
    private String propServiceTriggerId;
    private String reason;
    private String resultsRemark;
    private String secretKey;
    private String showType;
    /**
     * status and statusDesc are independent fields, so setting one never updates the other and
     * callers must keep the pair consistent themselves.
     */
    private String status;
    private String statusDesc;
    /**
     * Boxed like createDate, so this can also be null when it was never set.
     */
    private Long updateOrderDate;


    /**
     * Each getter here returns its field unchanged, with no lazy default, so a field that was
     * never set comes back null.
     */
    public String getAreaLocation() {
        return areaLocation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDeviceBuildingDesc() {
        return deviceBuildingDesc;
    }

    public Object getDeviceFloorDesc() {
        return deviceFloorDesc;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLocationDetail() {
        return deviceLocationDetail;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEquipName() {
        return equipName;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public Object getFinishedByName() {
        return finishedByName;
    }

    public List<GlobalOrganizationVo> getGlobalOrganizationVo() {
        return globalOrganizationVo;
    }

    public String getId() {
        return id;
    }

    public String getLocationDetailReal() {
        return locationDetailReal;
    }

    public String getMonitorTypeLogoUrl() {
        return monitorTypeLogoUrl;
    }

    public String getProcessResults() {
        return processResults;
    }

    public Object getProcessResultsDesc() {
        return processResultsDesc;
    }

    public String getPropServiceTriggerId() {
        return propServiceTriggerId;
    }

    public String getReason() {
        return reason;
    }

    public String getResultsRemark() {
        return resultsRemark;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Long getUpdateOrderDate() {
        return updateOrderDate;
    }

    /**
     * Each setter here assigns directly with no check, so null, empty strings and values that
     * repeat other fields are all kept as given.
     */
    public void setAreaLocation(String areaLocation) {
        this.areaLocation = areaLocation;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceBuildingDesc(Object deviceBuildingDesc) {
        this.deviceBuildingDesc = deviceBuildingDesc;
    }

    public void setDeviceFloorDesc(Object deviceFloorDesc) {
        this.deviceFloorDesc = deviceFloorDesc;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLocationDetail(String deviceLocationDetail) {
        this.deviceLocationDetail = deviceLocationDetail;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public void setFinishedByName(Object finishedByName) {
        this.finishedByName = finishedByName;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up through getGlobalOrganizationVo.
     */
    public void setGlobalOrganizationVo(List<GlobalOrganizationVo> globalOrganizationVo) {
        this.globalOrganizationVo = globalOrganizationVo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationDetailReal(String locationDetailReal) {
        this.locationDetailReal = locationDetailReal;
    }

    public void setMonitorTypeLogoUrl(String monitorTypeLogoUrl) {
        this.monitorTypeLogoUrl = monitorTypeLogoUrl;
    }

    public void setProcessResults(String processResults) {
        this.processResults = processResults;
    }

    public void setProcessResultsDesc(Object processResultsDesc) {
        this.processResultsDesc = processResultsDesc;
    }

    public void setPropServiceTriggerId(String propServiceTriggerId) {
        this.propServiceTriggerId = propServiceTriggerId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResultsRemark(String resultsRemark) {
        this.resultsRemark = resultsRemark;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUpdateOrderDate(Long updateOrderDate) {
        this.updateOrderDate = updateOrderDate;
    }

}
