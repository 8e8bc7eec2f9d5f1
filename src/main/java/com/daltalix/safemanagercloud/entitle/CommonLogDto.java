/*
 * Holds one page of log entries as plain mutable beans, each entry carrying event text, status
 * values, timestamps and two nested lists. CommonLogDto carries a success flag and one DataBean,
 * which carries four page counters and a list of ListBean entries, and getters and setters only
 * read and write their own fields. The timestamps here are Long wrappers, so a missing time is
 * null rather than 0.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;

import java.util.List;

public class CommonLogDto extends BaseResponse {

    /**
     * Null until setData is called, while success defaults to false when it is never set.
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
     * Same four counters and list as the DataBean in CollectDeviceDto, but a separate type, so one
     * cannot be assigned to the other; counters default to 0 and are not checked against the list
     * length.
     */
    public static class DataBean {

        private int size;
        private int total;
        private int pageSize;
        private int pageNum;
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One log entry; each field is stored and returned as given, with no parsing of the string
         * status or value fields.
         */
        public static class ListBean {

            private String dataType;
            private String operationResult;
            /**
             * Long wrappers stay null when unset; assigning getSendTime() to a long unboxes it and
             * throws NullPointerException on null, so check first. The same holds for time and
             * operationTime.
             */
            private Long sendTime;
            private String serviceName;
            private String statusValue;
            private String eventTypeDesc;
            private String deviceId;
            private String value;
            private String id;
            private String eventDesc;
            private Long time;
            private Long operationTime;
            /**
             * Elements are Integer, so a null element also throws NullPointerException when
             * unboxed to int.
             */
            private List<Integer> eumList;
            /**
             * List of PeopleBean elements, stored and returned by reference without copying.
             */
            private List<PeopleBean> globalSelAuthUserDtos;

            public String getDataType() {
                return dataType;
            }

            public String getOperationResult() {
                return operationResult;
            }

            public Long getSendTime() {
                return sendTime;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getStatusValue() {
                return statusValue;
            }

            public String getEventTypeDesc() {
                return eventTypeDesc;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getValue() {
                return value;
            }

            public String getId() {
                return id;
            }

            public String getEventDesc() {
                return eventDesc;
            }

            public Long getTime() {
                return time;
            }

            public Long getOperationTime() {
                return operationTime;
            }

            public List<Integer> getEumList() {
                return eumList;
            }

            public List<PeopleBean> getGlobalSelAuthUserDtos() {
                return globalSelAuthUserDtos;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public void setOperationResult(String operationResult) {
                this.operationResult = operationResult;
            }

            public void setSendTime(Long sendTime) {
                this.sendTime = sendTime;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setStatusValue(String statusValue) {
                this.statusValue = statusValue;
            }

            public void setEventTypeDesc(String eventTypeDesc) {
                this.eventTypeDesc = eventTypeDesc;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setEventDesc(String eventDesc) {
                this.eventDesc = eventDesc;
            }

            public void setTime(Long time) {
                this.time = time;
            }

            public void setOperationTime(Long operationTime) {
                this.operationTime = operationTime;
            }

            public void setEumList(List<Integer> eumList) {
                this.eumList = eumList;
            }

            /**
             * Keeps the caller's list, so changes the caller makes afterwards are visible through
             * getGlobalSelAuthUserDtos().
             */
            public void setGlobalSelAuthUserDtos(List<PeopleBean> globalSelAuthUserDtos) {
                this.globalSelAuthUserDtos = globalSelAuthUserDtos;
            }


        }
    }
}
