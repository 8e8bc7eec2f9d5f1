/*
 * Carries a response whose payload is one DataBean of five int counters, read and written through
 * plain getters and setters. The wrapper only holds the bean. Nothing here computes, sums or
 * cross-checks the counts, so any total built from them must be derived by the caller.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Counts of monitored devices, fire-host points and cameras, and of the units connected by video
 * and by IoT.
 */
public class DeviceAndCameraCountDto extends BaseResponse {

    /**
     * Null until setData is called, so a caller must check it before using the bean's getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Int fields start at 0, so a counter missing from the response reads as 0 and cannot be
         * told apart from a real zero.
         */
        private int deviceCount;
        private int fireHostCount;
        private int cameraCount;
        private int videoAccessUnitTotal;
        private int iotAccessUnitTotal;

        public int getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public int getFireHostCount() {
            return fireHostCount;
        }

        public void setFireHostCount(int fireHostCount) {
            this.fireHostCount = fireHostCount;
        }

        public int getCameraCount() {
            return cameraCount;
        }

        public void setCameraCount(int cameraCount) {
            this.cameraCount = cameraCount;
        }

        public int getVideoAccessUnitTotal() {
            return videoAccessUnitTotal;
        }

        public void setVideoAccessUnitTotal(int videoAccessUnitTotal) {
            this.videoAccessUnitTotal = videoAccessUnitTotal;
        }

        public int getIotAccessUnitTotal() {
            return iotAccessUnitTotal;
        }

        public void setIotAccessUnitTotal(int iotAccessUnitTotal) {
            this.iotAccessUnitTotal = iotAccessUnitTotal;
        }
    }
}
