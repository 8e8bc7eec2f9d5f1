/*
 * Wraps a single record in a nested DataBean alongside the BaseResponse fields and its own success
 * flag. DataBean keeps every value as a String, so signTime arrives as text in the sample's
 * yyyy-MM-dd HH:mm:ss form, and any date arithmetic needs parsing first.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Description com.daltalix.safemanagercloud.entitle -签到记录
 */
public class MySignRecordDto extends BaseResponse {


    /**
     * data : {"safeMeetingId":"ed32db56-ade1-4861-b234-da74c5f6110f","signTime":"2021-01-19 08:14:48","signWay":"face","signWayDesc":"刷脸"}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive boolean, so it reads false whenever the key is missing as well as when the server
     * sends false.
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
         * safeMeetingId : ed32db56-ade1-4861-b234-da74c5f6110f
         * signTime : 2021-01-19 08:14:48
         * signWay : face
         * signWayDesc : 刷脸
         */

        private String safeMeetingId;
        private String signTime;
        /**
         * signWay holds a short code (face in the sample), and signWayDesc holds the matching
         * display text; they are stored separately.
         */
        private String signWay;
        private String signWayDesc;

        public String getSafeMeetingId() {
            return safeMeetingId;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getSignWay() {
            return signWay;
        }

        public String getSignWayDesc() {
            return signWayDesc;
        }

        public void setSafeMeetingId(String safeMeetingId) {
            this.safeMeetingId = safeMeetingId;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public void setSignWay(String signWay) {
            this.signWay = signWay;
        }

        public void setSignWayDesc(String signWayDesc) {
            this.signWayDesc = signWayDesc;
        }
    }
}
