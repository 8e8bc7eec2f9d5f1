/*
 * Holds two unread counters in a nested DataBean alongside the BaseResponse fields and a success
 * flag.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Description com.daltalix.safemanagercloud.entitle - 阅读数量
 */
public class NoticeDownCountDto extends BaseResponse {


    /**
     * data : {"externalCount":0,"internalCount":0}
     * success : true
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

    /**
     * Both counters are primitive ints, so a missing key reads as 0, exactly like a real count of
     * zero; for example, a response without internalCount leaves getInternalCount() at 0 and no
     * red dot would follow from it.
     */
    public static class DataBean {
        /**
         * externalCount : 0
         * internalCount : 0
         */

        private int externalCount;//对外公示数量，如果读取数量大于0，则显示红点，不显示则表示没有未读消息
        private int internalCount;//内部公示，如果读取数量大于0，则显示红点，不显示则表示没有未读消息


        public int getExternalCount() {
            return externalCount;
        }

        public int getInternalCount() {
            return internalCount;
        }

        public void setExternalCount(int externalCount) {
            this.externalCount = externalCount;
        }

        public void setInternalCount(int internalCount) {
            this.internalCount = internalCount;
        }
    }
}
