/*
 * Holds a success flag and a list of DataBean rows, each pairing a dateFlag string with four int
 * counts. Unlike the sibling holders, data here is the list itself rather than an object that
 * wraps one.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class IotClientWarningTrendDto extends BaseResponse {

    private boolean success;
    /**
     * Stored and returned by reference. It may be null or empty, and rows keep whatever order the
     * setter received.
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
         * Kept as text, and nothing parses it or sorts rows by it.
         */
        private String dateFlag;
        /**
         * The four counts are independent ints that default to 0. Nothing requires
         * eventEnterpriseCount to stay at or below enterpriseCount.
         */
        private int enterpriseCount;
        private int eventEnterpriseCount;
        private int eventTimesCount;
        private int timesCount;

        public String getDateFlag() {
            return dateFlag;
        }

        public int getEnterpriseCount() {
            return enterpriseCount;
        }

        public int getEventEnterpriseCount() {
            return eventEnterpriseCount;
        }

        public int getEventTimesCount() {
            return eventTimesCount;
        }

        public int getTimesCount() {
            return timesCount;
        }

        public void setDateFlag(String dateFlag) {
            this.dateFlag = dateFlag;
        }

        public void setEnterpriseCount(int enterpriseCount) {
            this.enterpriseCount = enterpriseCount;
        }

        public void setEventEnterpriseCount(int eventEnterpriseCount) {
            this.eventEnterpriseCount = eventEnterpriseCount;
        }

        public void setEventTimesCount(int eventTimesCount) {
            this.eventTimesCount = eventTimesCount;
        }

        public void setTimesCount(int timesCount) {
            this.timesCount = timesCount;
        }
    }
}
