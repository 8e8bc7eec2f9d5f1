/*
 * Carries one page of enterprise check statistics: the response owns a DataBean with a total and a
 * list of ListBean rows, one per enterprise, each holding a set of plain int counters. The classes
 * only store and return values; no count is computed or checked here, and getters hand back the
 * stored objects without copying.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of enterprises with their check-plan, check-record or hidden-danger counts.
 */
public class CheckCompanyListDto extends BaseResponse {

    private DataBean data;
    /**
     * A plain boolean that reads false until setSuccess stores a value.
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
     * DataBean is a static nested class, so it can be created without an enclosing
     * CheckCompanyListDto, for example when building a response in a test.
     */
    public static class DataBean {

        /**
         * total is stored independently of list; nothing here requires total to equal list.size(),
         * so total 25 with a list of 10 rows is a valid state.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One enterprise's row, keyed by enterpriseId, with enterpriseName carried for display.
         */
        public static class ListBean {

            private String enterpriseId;
            private String enterpriseName;
            /**
             * Plan counts come as four ints, split into regulatory and enterprise checks, each as
             * enabled and disabled; there is no combined field, so a combined figure has to be
             * added from a pair, e.g. 3 enabled plus 2 disabled gives 5.
             */
            private int enableRegulatoryCheckCount;
            private int disableRegulatoryCheckCount;
            private int enableEnterpriseCheckCount;
            private int disableEnterpriseCheckCount;
            /**
             * Being primitive ints, these counts read 0 when never set, which looks the same as a
             * real zero.
             */
            private int checkRecordNumber;
            private int hiddenDangerNumber;
            /**
             * The four numbers from toBeRectifiedNumber to terminatedNumber are separate fields;
             * this class neither sums them nor checks them against hiddenDangerNumber.
             */
            private int toBeRectifiedNumber;
            private int toBeAcceptedNumber;
            private int managedNumber;
            private int terminatedNumber;

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public int getEnableRegulatoryCheckCount() {
                return enableRegulatoryCheckCount;
            }

            public void setEnableRegulatoryCheckCount(int enableRegulatoryCheckCount) {
                this.enableRegulatoryCheckCount = enableRegulatoryCheckCount;
            }

            public int getDisableRegulatoryCheckCount() {
                return disableRegulatoryCheckCount;
            }

            public void setDisableRegulatoryCheckCount(int disableRegulatoryCheckCount) {
                this.disableRegulatoryCheckCount = disableRegulatoryCheckCount;
            }

            public int getEnableEnterpriseCheckCount() {
                return enableEnterpriseCheckCount;
            }

            public void setEnableEnterpriseCheckCount(int enableEnterpriseCheckCount) {
                this.enableEnterpriseCheckCount = enableEnterpriseCheckCount;
            }

            public int getDisableEnterpriseCheckCount() {
                return disableEnterpriseCheckCount;
            }

            public void setDisableEnterpriseCheckCount(int disableEnterpriseCheckCount) {
                this.disableEnterpriseCheckCount = disableEnterpriseCheckCount;
            }

            public int getCheckRecordNumber() {
                return checkRecordNumber;
            }

            public void setCheckRecordNumber(int checkRecordNumber) {
                this.checkRecordNumber = checkRecordNumber;
            }

            public int getHiddenDangerNumber() {
                return hiddenDangerNumber;
            }

            public void setHiddenDangerNumber(int hiddenDangerNumber) {
                this.hiddenDangerNumber = hiddenDangerNumber;
            }

            public int getToBeRectifiedNumber() {
                return toBeRectifiedNumber;
            }

            public void setToBeRectifiedNumber(int toBeRectifiedNumber) {
                this.toBeRectifiedNumber = toBeRectifiedNumber;
            }

            public int getToBeAcceptedNumber() {
                return toBeAcceptedNumber;
            }

            public void setToBeAcceptedNumber(int toBeAcceptedNumber) {
                this.toBeAcceptedNumber = toBeAcceptedNumber;
            }

            public int getManagedNumber() {
                return managedNumber;
            }

            public void setManagedNumber(int managedNumber) {
                this.managedNumber = managedNumber;
            }

            public int getTerminatedNumber() {
                return terminatedNumber;
            }

            public void setTerminatedNumber(int terminatedNumber) {
                this.terminatedNumber = terminatedNumber;
            }
        }
    }
}
