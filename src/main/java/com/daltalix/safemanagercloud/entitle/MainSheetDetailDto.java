/*
 * Holds the detail of one sheet record as plain state. The outer class pairs a success flag with a
 * single DataBean. DataBean carries text, boxed time values, untyped Object values and lists of
 * PhotoInfo, PeopleBean and BindOrgListBean elements. No method computes, checks or converts
 * anything: each getter returns its field and each setter overwrites it, so calls may come in any
 * order and an unset field keeps its default. Lists are stored and returned by reference, so the
 * caller that sets a list shares it with every later reader, and GlobalSysFileVosBean is a further
 * nested holder for one file's details.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * Whatever BaseResponse supplies is inherited unchanged; the two fields declared here sit beside
 * it and are read and written only through the accessors below.
 */
public class MainSheetDetailDto extends BaseResponse {
    /**
     * Null until setData is called, so readers of getData must handle a missing payload.
     */
    private DataBean data;
    /**
     * A primitive, so it reads false until setSuccess(true) is called; nothing here ties it to
     * whether data is present.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so instances are made without an outer MainSheetDetailDto and attached later
     * through setData.
     */
    public static class DataBean {
        private String completionStatus;
        private String enterpriseId;
        /**
         * Two separate PhotoInfo lists are kept; nothing here merges or compares
         * disposeGlobalSysFileVos with globalSysFileVos, and either may be null or empty on its
         * own.
         */
        private List<PhotoInfo> disposeGlobalSysFileVos;
        private List<BindOrgListBean> bindOrgList;
        /**
         * Typed Object, so any value can be stored; a reader must check its runtime type before
         * casting or a ClassCastException follows, and the same holds for handlersId and
         * numbering.
         */
        private Object enterpriseName;
        /**
         * handlersName and reportName hold PeopleBean lists while handlersId and reporterId are
         * separate fields; no code here keeps a name list and its id in step.
         */
        private List<PeopleBean> handlersName;
        private Object handlersId;
        private List<PhotoInfo> globalSysFileVos;
        private String id;
        private Object numbering;
        /**
         * Kept as text, so any arithmetic on it needs the caller to parse it first.
         */
        private String processUseTime;
        private String regionalLocation;
        private List<PeopleBean> reportName;
        private String reporterId;
        /**
         * situationDesc and situationDescs are two independent strings; setting one leaves the
         * other untouched.
         */
        private String situationDesc;
        private String situationDescs;
        /**
         * The three time values are boxed Long, so each may be null; assigning a null one to a
         * primitive long unboxes it and throws NullPointerException, for example long t =
         * getTicketActualTime() on a fresh DataBean.
         */
        private Long ticketActualTime;
        private Long ticketCreationTime;
        private String ticketName;
        private Long ticketPlanTime;
        /**
         * Each state code has a companion name field, and both are set separately, so a code and
         * its name can disagree if only one is updated.
         */
        private String ticketReportState;
        private String ticketReportStateName;
        private String ticketState;
        private String ticketStateName;

        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public String getCompletionStatus() {
            return completionStatus;
        }

        public List<PhotoInfo> getDisposeGlobalSysFileVos() {
            return disposeGlobalSysFileVos;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public Object getEnterpriseName() {
            return enterpriseName;
        }

        public List<PhotoInfo> getGlobalSysFileVos() {
            return globalSysFileVos;
        }

        public Object getHandlersId() {
            return handlersId;
        }

        public List<PeopleBean> getHandlersName() {
            return handlersName;
        }

        public String getId() {
            return id;
        }

        public Object getNumbering() {
            return numbering;
        }

        public String getProcessUseTime() {
            return processUseTime;
        }

        public String getRegionalLocation() {
            return regionalLocation;
        }

        public List<PeopleBean> getReportName() {
            return reportName;
        }

        public String getReporterId() {
            return reporterId;
        }

        public String getSituationDesc() {
            return situationDesc;
        }

        public String getSituationDescs() {
            return situationDescs;
        }

        /**
         * Returns the boxed value as stored, null included; no conversion happens here.
         */
        public Long getTicketActualTime() {
            return ticketActualTime;
        }

        public Long getTicketCreationTime() {
            return ticketCreationTime;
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

        public String getTicketReportStateName() {
            return ticketReportStateName;
        }

        public String getTicketState() {
            return ticketState;
        }

        public String getTicketStateName() {
            return ticketStateName;
        }

        /**
         * Stores the given reference itself, so later changes to that list show through
         * getBindOrgList; passing null clears it.
         */
        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        public void setCompletionStatus(String completionStatus) {
            this.completionStatus = completionStatus;
        }

        public void setDisposeGlobalSysFileVos(List<PhotoInfo> disposeGlobalSysFileVos) {
            this.disposeGlobalSysFileVos = disposeGlobalSysFileVos;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseName(Object enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setGlobalSysFileVos(List<PhotoInfo> globalSysFileVos) {
            this.globalSysFileVos = globalSysFileVos;
        }

        public void setHandlersId(Object handlersId) {
            this.handlersId = handlersId;
        }

        public void setHandlersName(List<PeopleBean> handlersName) {
            this.handlersName = handlersName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumbering(Object numbering) {
            this.numbering = numbering;
        }

        public void setProcessUseTime(String processUseTime) {
            this.processUseTime = processUseTime;
        }

        public void setRegionalLocation(String regionalLocation) {
            this.regionalLocation = regionalLocation;
        }

        public void setReportName(List<PeopleBean> reportName) {
            this.reportName = reportName;
        }

        public void setReporterId(String reporterId) {
            this.reporterId = reporterId;
        }

        public void setSituationDesc(String situationDesc) {
            this.situationDesc = situationDesc;
        }

        public void setSituationDescs(String situationDescs) {
            this.situationDescs = situationDescs;
        }

        public void setTicketActualTime(Long ticketActualTime) {
            this.ticketActualTime = ticketActualTime;
        }

        public void setTicketCreationTime(Long ticketCreationTime) {
            this.ticketCreationTime = ticketCreationTime;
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

        public void setTicketReportStateName(String ticketReportStateName) {
            this.ticketReportStateName = ticketReportStateName;
        }

        public void setTicketState(String ticketState) {
            this.ticketState = ticketState;
        }

        public void setTicketStateName(String ticketStateName) {
            this.ticketStateName = ticketStateName;
        }

        /**
         * Static nested holder for one file's details, made without any outer instance.
         */
        public static class GlobalSysFileVosBean {
            private String createBy;
            /**
             * A primitive long, so an unset creation time reads 0 rather than null, unlike
             * updateDate below, which can be null.
             */
            private long createDate;
            private String fileName;
            private String fileUrl;
            private String id;
            /**
             * updateBy and updateDate are typed Object and accept any value, so callers must check
             * the runtime type before casting.
             */
            private Object updateBy;
            private Object updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getId() {
                return id;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }
        }

    }
}
