/*
 * Collects the inputs for saving a repair work order. These are the ticket text and location,
 * report and dispose picture strings, a planned time, a report state, enterprise and record ids,
 * lists of org and user ids, and a list of PhotoInfo. Setters store values as given and getters
 * return them unchanged. toString renders every field into one line of text.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class RepairWorkOrdersSaveParam {

    /**
     * ticketName : 工单名称
     * regionalLocation : 区域位置
     * reportPic : 上报图片
     * disposePic : 处置图片
     * situationDescs : 情况描述
     * situationDesc : 维护明细
     * ticketPlanTime : 开始时期
     * ticketReportState : 申报状态
     */

    private String ticketName;
    private String regionalLocation;
    private String reportPic;
    private String disposePic;
    private String situationDescs;
    private String situationDesc;
    /**
     * A boxed Long, so an unset planned time stays null and prints as null in toString.
     */
    private Long ticketPlanTime;
    private String ticketReportState;
    private String enterpriseId;
    private String id;
    /**
     * All three lists are kept by reference. Changing a list after passing it in changes what this
     * object holds and prints.
     */
    private List<String> orgIdList;
    private List<String> userIdList;
    /**
     * Its accessors are named getmPhotoList and setmPhotoList, keeping the m of the field name.
     */
    private List<PhotoInfo> mPhotoList;



    public String getDisposePic() {
        return disposePic;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getId() {
        return id;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public String getRegionalLocation() {
        return regionalLocation;
    }

    public String getReportPic() {
        return reportPic;
    }

    public String getSituationDesc() {
        return situationDesc;
    }

    public String getSituationDescs() {
        return situationDescs;
    }

    public String getTicketName() {
        return ticketName;
    }

    public Long getTicketPlanTime() {
        return ticketPlanTime;
    }

    public String getTicketReportState() {
        return ticketReportState;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setDisposePic(String disposePic) {
        this.disposePic = disposePic;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public void setRegionalLocation(String regionalLocation) {
        this.regionalLocation = regionalLocation;
    }

    public void setReportPic(String reportPic) {
        this.reportPic = reportPic;
    }

    public void setSituationDesc(String situationDesc) {
        this.situationDesc = situationDesc;
    }

    public void setSituationDescs(String situationDescs) {
        this.situationDescs = situationDescs;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketPlanTime(Long ticketPlanTime) {
        this.ticketPlanTime = ticketPlanTime;
    }

    public void setTicketReportState(String ticketReportState) {
        this.ticketReportState = ticketReportState;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<PhotoInfo> getmPhotoList() {
        return mPhotoList;
    }

    public void setmPhotoList(List<PhotoInfo> mPhotoList) {
        this.mPhotoList = mPhotoList;
    }

    @Override
    public String toString() {
        // Builds the text in a fixed order that differs from declaration order, with mPhotoList
        // placed after enterpriseId. String fields are wrapped in single quotes even when null, so
        // a null ticketName prints ticketName='null', the same as the text "null". ticketPlanTime
        // and the lists print unquoted. For example, ticketName "Pump" with everything else null
        // starts RepairWorkOrdersSaveParam{ticketName='Pump', regionalLocation='null', and ends
        // with orgIdList=null}.
        return "RepairWorkOrdersSaveParam{" +
                "ticketName='" + ticketName + '\'' +
                ", regionalLocation='" + regionalLocation + '\'' +
                ", reportPic='" + reportPic + '\'' +
                ", disposePic='" + disposePic + '\'' +
                ", situationDescs='" + situationDescs + '\'' +
                ", situationDesc='" + situationDesc + '\'' +
                ", ticketPlanTime=" + ticketPlanTime +
                ", ticketReportState='" + ticketReportState + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", mPhotoList=" + mPhotoList +
                ", id='" + id + '\'' +
                ", userIdList=" + userIdList +
                ", orgIdList=" + orgIdList +
                '}';
    }
}
