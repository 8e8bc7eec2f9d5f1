/*
 * Wraps one DataBean with what is shown before an exam starts, plus a success flag of its own, and
 * every field has a getter and setter. examDuration is in minutes while the window times are in
 * seconds. A limit in seconds is examDuration times 60, so 45 minutes gives 2700.
 * examingPostAndOrgName and update describe the same user's other posts, telling a caller whether
 * the exam is already running or finished under another post.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * An exam before it is started: rules, scores and open window (start/end in seconds).
 */
public class ExamInfoDetailDto extends BaseResponse {
    private DataBean data;
    /**
     * Defaults to false until set.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Minutes.
         */
        private int examDuration;
        private int questionCount;
        /**
         * Doubles, so fractional marks such as 0.5 are kept rather than truncated.
         */
        private double totalScore;
        private double passScore;
        /**
         * Boxed Long seconds that are null when absent, and unboxing them without a check throws
         * NullPointerException. To compare with System.currentTimeMillis, multiply by 1000 first.
         */
        private Long startTime;
        private Long endTime;
        /**
         * May be null, and the setter keeps the given list reference.
         */
        private List<OrgListBean> ownerOrgList;
        private String examInstructions;
        /**
         * Post and organisation of another post of the user that is taking this exam now.
         */
        private String examingPostAndOrgName;
        /**
         * True when another post of the user already finished the exam.
         */
        private boolean update;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getExamDuration() {
            return examDuration;
        }

        public void setExamDuration(int examDuration) {
            this.examDuration = examDuration;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public double getPassScore() {
            return passScore;
        }

        public void setPassScore(double passScore) {
            this.passScore = passScore;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public List<OrgListBean> getOwnerOrgList() {
            return ownerOrgList;
        }

        public void setOwnerOrgList(List<OrgListBean> ownerOrgList) {
            this.ownerOrgList = ownerOrgList;
        }

        public String getExamInstructions() {
            return examInstructions;
        }

        public void setExamInstructions(String examInstructions) {
            this.examInstructions = examInstructions;
        }

        public String getExamingPostAndOrgName() {
            return examingPostAndOrgName;
        }

        public void setExamingPostAndOrgName(String examingPostAndOrgName) {
            this.examingPostAndOrgName = examingPostAndOrgName;
        }

        public boolean isUpdate() {
            return update;
        }

        /**
         * Primitive flag, so it reads false both when the response says false and when the field
         * is absent.
         */
        public void setUpdate(boolean update) {
            this.update = update;
        }
    }
}
