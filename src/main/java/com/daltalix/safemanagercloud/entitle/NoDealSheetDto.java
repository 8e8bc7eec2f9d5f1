/*
 * Holds a list of work-order rows next to the BaseResponse fields and a success flag, with data as
 * an array rather than a single object. Each DataBean row mirrors one array element from the
 * sample: a few String and Long fields and many Object fields that the sample leaves null. Nothing
 * here filters, sorts or validates the rows, so the list order and contents are whatever was
 * stored through setData.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Description com.daltalix.safemanagercloud.entitle -未处理的工单状态
 */
public class NoDealSheetDto extends BaseResponse {


    /**
     * data : [{"createDate":1611464720000,"deviceBuildingDesc":null,"deviceFloorDesc":null,"deviceId":"DPN07-200200-0003","deviceLocationDetail":null,"deviceName":null,"enterpriseName":null,"finishTime":null,"finishedByName":null,"id":"f50f74a8583b9e97bfaee86c2ce47215","monitorTypeLogoUrl":null,"processResults":null,"processResultsDesc":null,"processType":"closeDownProcess","propServiceTriggerId":"1","reason":"维修人员修理客厅门口烟感时未能按时复位,监测系统被作缺失,请问如何处理?","resultsRemark":null,"secretKey":null,"status":"WAIT_SUBMIT","statusDesc":"待提交","updateOrderDate":1611464867990}]
     * success : true
     */

    private boolean success;
    /**
     * data is a List here rather than a single bean; it stays null until setData is called, so
     * callers should check it before iterating.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One work order; field names match the keys in the sample element, so renaming a field breaks
     * any name-based mapping to the JSON.
     */
    public static class DataBean {
        /**
         * createDate : 1611464720000
         * deviceBuildingDesc : null
         * deviceFloorDesc : null
         * deviceId : DPN07-200200-0003
         * deviceLocationDetail : null
         * deviceName : null
         * enterpriseName : null
         * finishTime : null
         * finishedByName : null
         * id : f51f110916804434b70d902e82b4a10c
         * monitorTypeLogoUrl : null
         * processResults : null
         * processResultsDesc : null
         * processType : closeDownProcess
         * propServiceTriggerId : 1
         * reason : 维修人员修理客厅门口烟感时未能按时复位,监测系统被作缺失,请问如何处理?
         * resultsRemark : null
         * secretKey : null
         * status : WAIT_SUBMIT
         * statusDesc : 待提交
         * updateOrderDate : 1611464867990
         */

        private Long createDate;
        /**
         * Object-typed fields such as this one accept any JSON value, including the nulls shown in
         * the sample; callers must check the runtime type before casting.
         */
        private Object deviceBuildingDesc;
        private Object deviceFloorDesc;
        private String deviceId;
        private Object deviceLocationDetail;
        private Object deviceName;
        private Object enterpriseName;
        private Object finishTime;
        private Object finishedByName;
        /**
         * id and deviceId are separate Strings with different formats in the sample, so one cannot
         * stand in for the other.
         */
        private String id;
        private Object monitorTypeLogoUrl;
        private Object processResults;
        private Object processResultsDesc;
        /**
         * processType carries a code such as closeDownProcess in the sample; nothing here
         * restricts it to known values.
         */
        private String processType;
        /**
         * propServiceTriggerId is a String even though the sample value is a digit, so it compares
         * as text, for example "1".equals(value), not as a number.
         */
        private String propServiceTriggerId;
        private String reason;
        private Object resultsRemark;
        private Object secretKey;
        /**
         * status holds a code, WAIT_SUBMIT in the sample, while statusDesc holds matching display
         * text; the two are stored separately and nothing here keeps them in sync.
         */
        private String status;
        private String statusDesc;
        private Long updateOrderDate;

        /**
         * createDate and updateOrderDate are boxed Long, so a missing value stays null; writing
         * long t = getCreateDate() then throws NullPointerException, so check for null before
         * unboxing or comparing two orders by date.
         */
        public Long getCreateDate() {
            return createDate;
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

        public Object getDeviceLocationDetail() {
            return deviceLocationDetail;
        }

        public Object getDeviceName() {
            return deviceName;
        }

        public Object getEnterpriseName() {
            return enterpriseName;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public Object getFinishedByName() {
            return finishedByName;
        }

        public String getId() {
            return id;
        }

        public Object getMonitorTypeLogoUrl() {
            return monitorTypeLogoUrl;
        }

        public Object getProcessResults() {
            return processResults;
        }

        public Object getProcessResultsDesc() {
            return processResultsDesc;
        }

        public String getProcessType() {
            return processType;
        }

        public String getPropServiceTriggerId() {
            return propServiceTriggerId;
        }

        public String getReason() {
            return reason;
        }

        public Object getResultsRemark() {
            return resultsRemark;
        }

        public Object getSecretKey() {
            return secretKey;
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

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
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

        public void setDeviceLocationDetail(Object deviceLocationDetail) {
            this.deviceLocationDetail = deviceLocationDetail;
        }

        public void setDeviceName(Object deviceName) {
            this.deviceName = deviceName;
        }

        public void setEnterpriseName(Object enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public void setFinishedByName(Object finishedByName) {
            this.finishedByName = finishedByName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonitorTypeLogoUrl(Object monitorTypeLogoUrl) {
            this.monitorTypeLogoUrl = monitorTypeLogoUrl;
        }

        public void setProcessResults(Object processResults) {
            this.processResults = processResults;
        }

        public void setProcessResultsDesc(Object processResultsDesc) {
            this.processResultsDesc = processResultsDesc;
        }

        public void setProcessType(String processType) {
            this.processType = processType;
        }

        public void setPropServiceTriggerId(String propServiceTriggerId) {
            this.propServiceTriggerId = propServiceTriggerId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResultsRemark(Object resultsRemark) {
            this.resultsRemark = resultsRemark;
        }

        public void setSecretKey(Object secretKey) {
            this.secretKey = secretKey;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        /**
         * Takes a Long, so passing null clears the value rather than setting it to zero.
         */
        public void setUpdateOrderDate(Long updateOrderDate) {
            this.updateOrderDate = updateOrderDate;
        }
    }
}
