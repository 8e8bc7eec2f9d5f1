/*
 * Holds one page of cost entries in three nested levels: the outer object has a success flag and a
 * DataBean, the DataBean has paging numbers and a list of ListBean rows, and each ListBean is one
 * entry with its attached files. Reading goes from the outer object to getData, then getList, then
 * each row. No method checks or converts input; every setter keeps its argument as given,
 * including null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class SafeCostManageDto extends BaseResponse {

    private DataBean data;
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

        private List<ListBean> list;
        private int pageNum;
        private int pageSize;
        /**
         * A separate field from pageSize, and nothing here keeps the two, or either one and the
         * list length, equal.
         */
        private int size;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            private String authId;
            private String costName;
            private String createBy;
            /**
             * A long that reads as 0 when unset; any unit or epoch it is counted from is not fixed
             * by this class.
             */
            private long createDate;
            private String delFlag;
            /**
             * Stored and returned by reference, so adding a PhotoInfo through getFiles changes
             * this row's list.
             */
            private List<PhotoInfo> files;
            private String id;
            private String safeCostPlanManageId;
            /**
             * Held as a String, so arithmetic on amounts needs the caller to parse it first, and a
             * non-numeric value is accepted here without complaint.
             */
            private String spendAmount;
            private String spendDetail;
            private long spendTime;
            private String spendType;
            private String spendTypeName;
            /**
             * Typed as Object, so any value or null can be stored, and a caller must check its
             * runtime type before casting.
             */
            private Object updateBy;
            private Object updateDate;

            public String getAuthId() {
                return authId;
            }

            public String getCostName() {
                return costName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public List<PhotoInfo> getFiles() {
                return files;
            }

            public String getId() {
                return id;
            }

            public String getSafeCostPlanManageId() {
                return safeCostPlanManageId;
            }

            public String getSpendAmount() {
                return spendAmount;
            }

            public String getSpendDetail() {
                return spendDetail;
            }

            public long getSpendTime() {
                return spendTime;
            }

            public String getSpendType() {
                return spendType;
            }

            public String getSpendTypeName() {
                return spendTypeName;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setCostName(String costName) {
                this.costName = costName;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setFiles(List<PhotoInfo> files) {
                this.files = files;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSafeCostPlanManageId(String safeCostPlanManageId) {
                this.safeCostPlanManageId = safeCostPlanManageId;
            }

            public void setSpendAmount(String spendAmount) {
                this.spendAmount = spendAmount;
            }

            public void setSpendDetail(String spendDetail) {
                this.spendDetail = spendDetail;
            }

            public void setSpendTime(long spendTime) {
                this.spendTime = spendTime;
            }

            public void setSpendType(String spendType) {
                this.spendType = spendType;
            }

            public void setSpendTypeName(String spendTypeName) {
                this.spendTypeName = spendTypeName;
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
