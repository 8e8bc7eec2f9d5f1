/*
 * Holds a success flag and one DataBean with an answer record's ids, the answer text and a right
 * flag, all Strings set and read through plain accessors.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class QuestionAnswerDto extends BaseResponse {
    /**
     * Null until set, so getData() may return null.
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
        /**
         * Kept as a String, not a boolean; this class does no conversion, so callers compare its
         * text themselves.
         */
        private String rightFlag;
        private String recordId;
        private String answer;
        private String examQuestionId;
        private String id;

        public String getRightFlag() {
            return rightFlag;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getAnswer() {
            return answer;
        }

        public String getExamQuestionId() {
            return examQuestionId;
        }

        public String getId() {
            return id;
        }

        public void setRightFlag(String rightFlag) {
            this.rightFlag = rightFlag;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExamQuestionId(String examQuestionId) {
            this.examQuestionId = examQuestionId;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
