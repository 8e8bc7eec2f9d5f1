/*
 * Holds a paged response of repair ticket records. The outer type pairs a data payload with a
 * success flag, and its DataBean carries a page number, a total count and a list of ListBean rows.
 * Each row holds one ticket's fields plus two lists of PeopleBean. Values go in through setters
 * and come out through getters with no checks, conversion or copying, so every getter returns
 * exactly the reference or number last set. The outer class extends BaseResponse, so it also
 * carries whatever that type declares; data and success are its own members.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;

import java.util.List;

public class RepairDto extends BaseResponse{

    /**
     * Stays null until setData is called, so getData().getList() must handle a null payload and a
     * null list separately.
     */
    private DataBean data;
    /**
     * A primitive boolean, so a response that never had it set reads false, the same as an
     * explicit failure.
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
     * Static nested, so it can be built on its own and attached later through setData.
     */
    public static class DataBean {

        /**
         * pageNum and total are plain ints that default to 0. Nothing here ties them to the size
         * of list, so total can differ from list.size(), for example a total of 25 with a page of
         * 10 rows.
         */
        private int pageNum;
        private int total;
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One ticket row. deviceId, handlersId, handlersName, situationDescs and ticketActualTime
         * are typed Object, so they accept any value and their getters need a cast or instanceof
         * check before use.
         */
        public static class ListBean {

            private String completionStatus;
            private Object deviceId;
            private String enterpriseId;
            private String enterpriseName;
            private Object handlersId;
            private Object handlersName;
            private String id;
            private String regionalLocation;
            private String reporterId;
            private String situationDesc;
            private Object situationDescs;
            private Object ticketActualTime;
            /**
             * ticketCreationTime and ticketPlanTime are boxed Long, so an unset time reads null
             * rather than 0, and unboxing it into a long throws NullPointerException.
             */
            private Long ticketCreationTime;
            private String ticketName;
            private Long ticketPlanTime;
            /**
             * Each state is kept twice, once as a state string and once as a separate name string.
             * The two are set independently, so updating one does not update the other.
             */
            private String ticketReportState;
            private String ticketReportStateName;
            private String ticketState;
            private String ticketStateName;
            /**
             * reportName and responManList are stored and returned by reference, like list in
             * DataBean, and read null until set.
             */
            private List<PeopleBean> reportName;
            private List<PeopleBean> responManList;

            public String getCompletionStatus() {
                return completionStatus;
            }

            public Object getDeviceId() {
                return deviceId;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public Object getHandlersId() {
                return handlersId;
            }

            public Object getHandlersName() {
                return handlersName;
            }

            public String getId() {
                return id;
            }

            public String getRegionalLocation() {
                return regionalLocation;
            }

            public String getReporterId() {
                return reporterId;
            }

            public String getSituationDesc() {
                return situationDesc;
            }

            public Object getSituationDescs() {
                return situationDescs;
            }

            /**
             * Returns Object, unlike the Long creation and planned times, so code comparing the
             * three times must convert this one first.
             */
            public Object getTicketActualTime() {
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

            public void setCompletionStatus(String completionStatus) {
                this.completionStatus = completionStatus;
            }

            public void setDeviceId(Object deviceId) {
                this.deviceId = deviceId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setHandlersId(Object handlersId) {
                this.handlersId = handlersId;
            }

            public void setHandlersName(Object handlersName) {
                this.handlersName = handlersName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRegionalLocation(String regionalLocation) {
                this.regionalLocation = regionalLocation;
            }

            public void setReporterId(String reporterId) {
                this.reporterId = reporterId;
            }

            public void setSituationDesc(String situationDesc) {
                this.situationDesc = situationDesc;
            }

            public void setSituationDescs(Object situationDescs) {
                this.situationDescs = situationDescs;
            }

            public void setTicketActualTime(Object ticketActualTime) {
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

            public List<PeopleBean> getReportName() {
                return reportName;
            }

            public void setReportName(List<PeopleBean> reportName) {
                this.reportName = reportName;
            }

            public List<PeopleBean> getResponManList() {
                return responManList;
            }

            public void setResponManList(List<PeopleBean> responManList) {
                this.responManList = responManList;
            }

        }
    }


}
