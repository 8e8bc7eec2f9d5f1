/*
 * Holds one page of course records as a response object. CourseInfoItemDto carries a DataBean,
 * which carries page counters and a list of ListBean rows. Data goes in only through setters and
 * comes out through getters, with no computation, validation or copying in between. Many row
 * fields are typed Object rather than a concrete type, so a value stored there comes back untyped
 * and must be checked before use.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds its own data and success fields to BaseResponse; isSuccess and setSuccess touch only the
 * private success declared here.
 */
public class CourseInfoItemDto extends BaseResponse {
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
     * Stays null until setData runs, so getData().getList() needs two null checks.
     */
    private DataBean data;
    private boolean success;

    public static class DataBean {

        /**
         * Page counters are independent ints that default to 0. For example, total 0 with a
         * non-empty list is stored without complaint, since nothing here relates the counters to
         * list.size().
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int total;
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One course row. Object-typed fields such as bindOrgList and createBy carry no element
         * type, unlike the typed lists in CostPlanDto rows, so reading them needs an instanceof
         * check before any cast.
         */
        public static class ListBean {

            private Object afkCheckDuration;
            private Object bindOrgList;
            /**
             * completeRate and credit are Strings, so any numeric use needs parsing. For example,
             * "0.5" parses with Double.parseDouble, while a null value or an empty string throws.
             */
            private String completeRate;
            private String courseName;
            private Object createBy;
            /**
             * createDate and creditDeadline are primitive long, so a missing value reads as 0 and
             * cannot be told apart from an explicit 0.
             */
            private long createDate;
            private String credit;
            private long creditDeadline;
            /**
             * creditFlag and requiredFlag are String flags, while preventAfkFlag,
             * preventCheatingFlag and publishFlag are Object. A caller comparing them must treat
             * the two groups differently: equals works directly on the Strings, but the Object
             * ones need a type check first.
             */
            private String creditFlag;
            /**
             * enterpriseId and enterpriseName are Object, so even text values come back as Object
             * and need a cast or toString.
             */
            private Object enterpriseId;
            private Object enterpriseName;
            private String id;
            private Object knowledgeTypeId;
            private String knowledgeTypeName;
            private String ownerType;
            private Object preventAfkFlag;
            private Object preventCheatingFlag;
            private Object publishFlag;
            private String requiredFlag;
            /**
             * status is a free String, and this class defines no allowed values for it.
             */
            private String status;

            /**
             * Returns the raw Object stored; no conversion to a number or a duration happens here.
             */
            public Object getAfkCheckDuration() {
                return afkCheckDuration;
            }

            public Object getBindOrgList() {
                return bindOrgList;
            }

            public String getCompleteRate() {
                return completeRate;
            }

            public String getCourseName() {
                return courseName;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getCredit() {
                return credit;
            }

            public long getCreditDeadline() {
                return creditDeadline;
            }

            public String getCreditFlag() {
                return creditFlag;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public Object getEnterpriseName() {
                return enterpriseName;
            }

            public String getId() {
                return id;
            }

            public Object getKnowledgeTypeId() {
                return knowledgeTypeId;
            }

            public String getKnowledgeTypeName() {
                return knowledgeTypeName;
            }

            public String getOwnerType() {
                return ownerType;
            }

            public Object getPreventAfkFlag() {
                return preventAfkFlag;
            }

            public Object getPreventCheatingFlag() {
                return preventCheatingFlag;
            }

            public Object getPublishFlag() {
                return publishFlag;
            }

            public String getRequiredFlag() {
                return requiredFlag;
            }

            public String getStatus() {
                return status;
            }

            public void setAfkCheckDuration(Object afkCheckDuration) {
                this.afkCheckDuration = afkCheckDuration;
            }

            public void setBindOrgList(Object bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setCompleteRate(String completeRate) {
                this.completeRate = completeRate;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public void setCreditDeadline(long creditDeadline) {
                this.creditDeadline = creditDeadline;
            }

            public void setCreditFlag(String creditFlag) {
                this.creditFlag = creditFlag;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(Object enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKnowledgeTypeId(Object knowledgeTypeId) {
                this.knowledgeTypeId = knowledgeTypeId;
            }

            public void setKnowledgeTypeName(String knowledgeTypeName) {
                this.knowledgeTypeName = knowledgeTypeName;
            }

            public void setOwnerType(String ownerType) {
                this.ownerType = ownerType;
            }

            public void setPreventAfkFlag(Object preventAfkFlag) {
                this.preventAfkFlag = preventAfkFlag;
            }

            public void setPreventCheatingFlag(Object preventCheatingFlag) {
                this.preventCheatingFlag = preventCheatingFlag;
            }

            public void setPublishFlag(Object publishFlag) {
                this.publishFlag = publishFlag;
            }

            public void setRequiredFlag(String requiredFlag) {
                this.requiredFlag = requiredFlag;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
