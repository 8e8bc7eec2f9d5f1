/*
 * Response of the trigger-list request, read as a page. Its data carries the page's total and its
 * list of triggers, each with an id, a trigger time, a reason and a
 * ProcessReasonDetailRealTimeData object. Every field has a public getter and setter, so the whole
 * tree can be filled field by field.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of the triggers that dispatched a work order.
 */
public class ProcessDetailReasonDto extends BaseResponse {

    /**
     * Stays null until set, so callers must check it before reading total or list.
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
         * A primitive, so it reads 0 when never set. It is held apart from list, and nothing here
         * ties it to the list's size.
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
         * One trigger: when (epoch ms), why, and the data reported with it.
         */
        public static class ListBean {
            private String id;
            /**
             * Held as a long because millisecond epoch times exceed the int range.
             */
            private long triggerTime;
            private String reason;
            private ProcessReasonDetailRealTimeData processReasonDetailRealTimeData;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getTriggerTime() {
                return triggerTime;
            }

            public void setTriggerTime(long triggerTime) {
                this.triggerTime = triggerTime;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public ProcessReasonDetailRealTimeData getProcessReasonDetailRealTimeData() {
                return processReasonDetailRealTimeData;
            }

            public void setProcessReasonDetailRealTimeData(ProcessReasonDetailRealTimeData processReasonDetailRealTimeData) {
                this.processReasonDetailRealTimeData = processReasonDetailRealTimeData;
            }
        }
    }
}
