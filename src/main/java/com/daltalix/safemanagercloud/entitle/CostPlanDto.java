/*
 * Holds one page of plan records as a plain data object with no logic of its own. CostPlanDto
 * carries one DataBean, the DataBean carries four page counters and a list of ListBean rows, and
 * each row may carry a list of BindOrgListBean organisation entries. Each type is a mutable bean
 * whose getters return exactly what the matching setter last stored, so data goes in through
 * setters and comes out through getters in any order. Nothing validates, copies or cross-checks
 * values, and references stay null and numbers stay 0 until they are set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so instances also carry whatever that base type holds; this class adds the
 * data payload and a private success field of its own.
 */
public class CostPlanDto extends BaseResponse{

    /**
     * Stays null until setData runs, so a caller reading getData().getList() must guard against
     * both levels being null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Reads the private success field declared in this class, which takes precedence over any
     * inherited field of that name; within this class only setSuccess writes it.
     */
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
     * An unset flag reads as false, so a missing value cannot be told apart from an explicit
     * false.
     */
    private boolean success;

    /**
     * Page wrapper holding four int counters that describe the page and the list of rows on it.
     */
    public static class DataBean {
        private List<ListBean> list;
        /**
         * The counters are stored independently of each other and of the list; for example, size 3
         * alongside a list of 5 rows is kept exactly as given, with no check against list.size()
         * or total.
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int total;

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every later
         * getList call on this DataBean.
         */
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

        /**
         * One plan row. balance, planExpenditure and spendDetailSum are Strings, so comparing or
         * summing them needs parsing first; compared as text, "100".compareTo("20") is negative
         * because '1' sorts before '2'.
         */
        public static class ListBean {
            private String authId;
            private String balance;
            private List<BindOrgListBean> bindOrgList;
            private String createBy;
            /**
             * Time fields are primitive long, so an absent value reads as 0 rather than null.
             */
            private long createDate;
            /**
             * delFlag is a plain String; this class gives its values no meaning.
             */
            private String delFlag;
            private long enforceEndTime;
            private long enforceStartTime;
            private String enterpriseId;
            private String enterpriseName;
            private long formulateTime;
            private String id;
            private String planExpenditure;
            private String planName;
            private String remark;
            private String spendBalanceState;
            /**
             * spendBalanceState and spendBalanceStateName are set separately, and nothing keeps
             * the name in step with the state.
             */
            private String spendBalanceStateName;
            private String spendDetailSum;
            private String updateBy;
            private long updateDate;

            public String getAuthId() {
                return authId;
            }

            public String getBalance() {
                return balance;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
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

            public long getEnforceEndTime() {
                return enforceEndTime;
            }

            public long getEnforceStartTime() {
                return enforceStartTime;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public long getFormulateTime() {
                return formulateTime;
            }

            public String getId() {
                return id;
            }

            public String getPlanExpenditure() {
                return planExpenditure;
            }

            public String getPlanName() {
                return planName;
            }

            public String getRemark() {
                return remark;
            }

            public String getSpendBalanceState() {
                return spendBalanceState;
            }

            public String getSpendBalanceStateName() {
                return spendBalanceStateName;
            }

            public String getSpendDetailSum() {
                return spendDetailSum;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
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

            public void setEnforceEndTime(long enforceEndTime) {
                this.enforceEndTime = enforceEndTime;
            }

            public void setEnforceStartTime(long enforceStartTime) {
                this.enforceStartTime = enforceStartTime;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setFormulateTime(long formulateTime) {
                this.formulateTime = formulateTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlanExpenditure(String planExpenditure) {
                this.planExpenditure = planExpenditure;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSpendBalanceState(String spendBalanceState) {
                this.spendBalanceState = spendBalanceState;
            }

            public void setSpendBalanceStateName(String spendBalanceStateName) {
                this.spendBalanceStateName = spendBalanceStateName;
            }

            public void setSpendDetailSum(String spendDetailSum) {
                this.spendDetailSum = spendDetailSum;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Organisation entry bound to a plan row. It has the same shape as
             * CoursePersonInfoDto.DataBean.OwnerOrgListBean but is a distinct type, so moving data
             * between the two means copying fields.
             */
            public static class BindOrgListBean {
                private String id;
                private String name;
                /**
                 * orderIndex defaults to 0, and nothing here sorts bindOrgList by it, so list
                 * order is whatever order was set.
                 */
                private int orderIndex;
                /**
                 * parentId is a plain String; nothing here resolves it against the id of other
                 * entries.
                 */
                private String parentId;
                /**
                 * remark is typed Object, so it can hold any value; callers must check its type
                 * before casting.
                 */
                private Object remark;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public String getParentId() {
                    return parentId;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
