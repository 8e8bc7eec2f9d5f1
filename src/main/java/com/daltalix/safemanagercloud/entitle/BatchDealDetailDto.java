/*
 * Wraps one batch-handling record: a success flag and a DataBean of six String fields, all stored
 * and returned unchanged, with no parsing or checks.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class BatchDealDetailDto extends BaseResponse {

    /**
     * This is null until setData is called, so callers must check it before reading any field.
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

    public static class DataBean {

        private String fileIds;
        private String id;
        /**
         * ids and fileIds are each held as a single String, and this class never splits them, so
         * turning either into several values is left to the caller.
         */
        private String ids;
        private String processResults;
        /**
         * remarkId and resultsRemark are independent fields, so setting one neither fills nor
         * clears the other.
         */
        private String remarkId;
        private String resultsRemark;

        public String getFileIds() {
            return fileIds;
        }

        public String getId() {
            return id;
        }

        public String getIds() {
            return ids;
        }

        public String getProcessResults() {
            return processResults;
        }

        public String getRemarkId() {
            return remarkId;
        }

        public String getResultsRemark() {
            return resultsRemark;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setProcessResults(String processResults) {
            this.processResults = processResults;
        }

        public void setRemarkId(String remarkId) {
            this.remarkId = remarkId;
        }

        public void setResultsRemark(String resultsRemark) {
            this.resultsRemark = resultsRemark;
        }
    }
}
