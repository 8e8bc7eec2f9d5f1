/*
 * Maps a paged server reply listing check tasks: a success flag plus a DataBean with page number,
 * page size, total and the ListBean rows. Accessors only store and return fields, so paging
 * arithmetic and any agreement between total and the list length are left to the caller. The
 * nesting mirrors the reply, so data, then list, then each row, may each be null and needs a check
 * before it is dereferenced.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class TaskItemByCodeDto extends BaseResponse {


    private DataBean data;
    /**
     * Primitive, so false until set; an absent flag reads the same as an explicit false.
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

    public static class DataBean {

        /**
         * The three counters are int and start at 0, so an unset page reads as page 0 of size 0
         * with total 0 rather than as missing. Nothing here derives a page count: for pageSize 10
         * and total 25 a caller would compute 3 pages, and a pageSize of 0 must be guarded before
         * dividing.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * The setter keeps the list reference it is given rather than a copy, so later changes to
         * that list show through getList.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String checkMethod;
            private String checkResponsiblePartyName;
            private String checkResponsiblePartyTypeDesc;
            /**
             * checkStatus and checkStatusDesc are set separately and this class never derives one
             * from the other, so both come from whoever fills the bean and can disagree if only
             * one is updated.
             */
            private String checkStatus;
            private String checkStatusDesc;
            private String expirationTime;
            private String id;
            private String recordId;
            private String scanCodeFlag;
            /**
             * A boxed Long, unlike the String expirationTime beside it, so it can be null;
             * unboxing it into a long without a check throws NullPointerException.
             */
            private Long taskExpirationDate;
            private String taskName;

            public String getCheckMethod() {
                return checkMethod;
            }

            public String getCheckResponsiblePartyName() {
                return checkResponsiblePartyName;
            }

            public String getCheckResponsiblePartyTypeDesc() {
                return checkResponsiblePartyTypeDesc;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public String getCheckStatusDesc() {
                return checkStatusDesc;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public String getId() {
                return id;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getScanCodeFlag() {
                return scanCodeFlag;
            }

            public Long getTaskExpirationDate() {
                return taskExpirationDate;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setCheckMethod(String checkMethod) {
                this.checkMethod = checkMethod;
            }

            public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
                this.checkResponsiblePartyName = checkResponsiblePartyName;
            }

            public void setCheckResponsiblePartyTypeDesc(String checkResponsiblePartyTypeDesc) {
                this.checkResponsiblePartyTypeDesc = checkResponsiblePartyTypeDesc;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setCheckStatusDesc(String checkStatusDesc) {
                this.checkStatusDesc = checkStatusDesc;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setScanCodeFlag(String scanCodeFlag) {
                this.scanCodeFlag = scanCodeFlag;
            }

            public void setTaskExpirationDate(Long taskExpirationDate) {
                this.taskExpirationDate = taskExpirationDate;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
