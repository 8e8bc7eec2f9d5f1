/*
 * Holds one page of enterprise list records: a success flag and a DataBean with paging counters
 * (total, pageNum, pageSize, size) and a list of ListBean rows. Each row has the enterprise, its
 * current list type, last entry date and reason, safety score, running red and black counts and a
 * contact. Every method is a plain accessor, so no count or page is computed here. Primitive
 * fields read 0 when unset, and reference fields read null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class RedAndBlackPageDto extends BaseResponse {
    /**
     * Null until setData is called; callers must check it before reading the page.
     */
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
        /**
         * total, pageNum, pageSize and size default to 0, so an empty page and an unset one look
         * alike.
         */
        private int total;
        private int pageNum;
        private int pageSize;
        /**
         * Nothing here ties size to the list length or to pageSize; each value is stored as given.
         */
        private int size;
        private List<ListBean> list;

        public int getTotal() {
            return total;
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

        /**
         * Returns the same list object that was stored, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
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

        /**
         * Stores the reference given; a null list stays null rather than becoming empty.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One enterprise row; fields are stored exactly as set.
         */
        public static class ListBean {
            private String id;
            private String enterpriseId;
            private String enterpriseName;
            private String listType;//红黑名单类型
            private String listTypeDesc;//红黑名单类型描述
            private long intoListDate;//最近入名单时间
            private String intoListReason;//最近入名单原因
            private int safeScore;//安全评分
            /**
             * The red and black counters are independent ints; nothing here adds them or checks
             * them against listType.
             */
            private int accumulatedRedListTimes;//累计红名单次数
            private int accumulatedBlackListTimes;//累计黑名单次数
            /**
             * Name and phone are free Strings with no format check.
             */
            private String principalPerson;//负责人
            private String principalPersonPhone;//联系方式

            public String getId() {
                return id;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getListType() {
                return listType;
            }

            public String getListTypeDesc() {
                return listTypeDesc;
            }

            public long getIntoListDate() {
                return intoListDate;
            }

            public String getIntoListReason() {
                return intoListReason;
            }

            public int getSafeScore() {
                return safeScore;
            }

            public int getAccumulatedRedListTimes() {
                return accumulatedRedListTimes;
            }

            public int getAccumulatedBlackListTimes() {
                return accumulatedBlackListTimes;
            }

            public String getPrincipalPerson() {
                return principalPerson;
            }

            public String getPrincipalPersonPhone() {
                return principalPersonPhone;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setListType(String listType) {
                this.listType = listType;
            }

            public void setListTypeDesc(String listTypeDesc) {
                this.listTypeDesc = listTypeDesc;
            }

            /**
             * Takes a raw long; no conversion or range check is made.
             */
            public void setIntoListDate(long intoListDate) {
                this.intoListDate = intoListDate;
            }

            public void setIntoListReason(String intoListReason) {
                this.intoListReason = intoListReason;
            }

            /**
             * Any int is accepted, negative values included; no bounds are applied here.
             */
            public void setSafeScore(int safeScore) {
                this.safeScore = safeScore;
            }

            public void setAccumulatedRedListTimes(int accumulatedRedListTimes) {
                this.accumulatedRedListTimes = accumulatedRedListTimes;
            }

            public void setAccumulatedBlackListTimes(int accumulatedBlackListTimes) {
                this.accumulatedBlackListTimes = accumulatedBlackListTimes;
            }

            public void setPrincipalPerson(String principalPerson) {
                this.principalPerson = principalPerson;
            }

            public void setPrincipalPersonPhone(String principalPersonPhone) {
                this.principalPersonPhone = principalPersonPhone;
            }
        }
    }
}
