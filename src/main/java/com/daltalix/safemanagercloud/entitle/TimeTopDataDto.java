/*
 * Maps a reply whose data is a list of hourly entries, each pairing an int hour with a count;
 * apart from the success flag, the accessors only store and return values.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class TimeTopDataDto extends BaseResponse {


    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * hour : 0
         * timesCount : 0
         */

        private int hour;
        /**
         * A String, not a number, so summing or charting counts needs parsing first, turning "12"
         * into 12, while hour is an int that reads 0 when unset.
         */
        private String timesCount;

        public int getHour() {
            return hour;
        }

        public String getTimesCount() {
            return timesCount;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setTimesCount(String timesCount) {
            this.timesCount = timesCount;
        }
    }
}
