/*
 * Holds a success flag and one DataBean that pairs a type string with a list of
 * AlarmDeviceOrFireHostPointNameListBean rows, each row carrying seven text fields. All members
 * only store and return values. No counting, sorting or lookup happens here, so ordering and any
 * choice of a row are left to callers.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class MonitorAndDeviceDto extends BaseResponse {

    private DataBean data;
    /**
     * A primitive boolean, false until set and independent of whether data is present.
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
         * A single string kept beside the list; nothing here derives it from the rows or checks
         * that it matches any row's itemType.
         */
        private String maxAlarmMonitorOrPartType;
        /**
         * Null until set; the setter stores the given list reference, so later edits to that list
         * show through the getter.
         */
        private List<AlarmDeviceOrFireHostPointNameListBean> alarmDeviceOrFireHostPointNameList;

        public List<AlarmDeviceOrFireHostPointNameListBean> getAlarmDeviceOrFireHostPointNameList() {
            return alarmDeviceOrFireHostPointNameList;
        }

        public String getMaxAlarmMonitorOrPartType() {
            return maxAlarmMonitorOrPartType;
        }

        public void setAlarmDeviceOrFireHostPointNameList(List<AlarmDeviceOrFireHostPointNameListBean> alarmDeviceOrFireHostPointNameList) {
            this.alarmDeviceOrFireHostPointNameList = alarmDeviceOrFireHostPointNameList;
        }

        public void setMaxAlarmMonitorOrPartType(String maxAlarmMonitorOrPartType) {
            this.maxAlarmMonitorOrPartType = maxAlarmMonitorOrPartType;
        }

        public static class AlarmDeviceOrFireHostPointNameListBean {
            /**
             * Kept as a String, so a caller needing a number must parse it; Integer.parseInt on
             * null or non-digit text throws NumberFormatException.
             */
            private String alarmCount;
            /**
             * circuitNumber and placeNumber are also text, so values such as leading zeros survive
             * unchanged, and no format is enforced.
             */
            private String circuitNumber;
            private String id;
            private String itemName;
            private String itemType;
            private String locationDetailReal;
            private String placeNumber;

            public String getAlarmCount() {
                return alarmCount;
            }

            public String getCircuitNumber() {
                return circuitNumber;
            }

            public String getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public String getPlaceNumber() {
                return placeNumber;
            }

            public void setAlarmCount(String alarmCount) {
                this.alarmCount = alarmCount;
            }

            public void setCircuitNumber(String circuitNumber) {
                this.circuitNumber = circuitNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setPlaceNumber(String placeNumber) {
                this.placeNumber = placeNumber;
            }
        }
    }
}
