/*
 * Carries a list of risk-grade summary rows plus a success flag; each row pairs a riskGrade label
 * with two int counts, and the class only stores and returns these values without computing
 * totals.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CompanyByRiskGradeDto extends BaseResponse {

    private boolean success;
    /**
     * Null until setData is called; the stored list itself is returned, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Both counts are primitive ints and read 0 when unset.
         */
        private int enterpriseNumber;
        private int number;
        private String riskGrade;

        public int getEnterpriseNumber() {
            return enterpriseNumber;
        }

        public int getNumber() {
            return number;
        }

        public String getRiskGrade() {
            return riskGrade;
        }

        public void setEnterpriseNumber(int enterpriseNumber) {
            this.enterpriseNumber = enterpriseNumber;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setRiskGrade(String riskGrade) {
            this.riskGrade = riskGrade;
        }
    }
}
