/*
 * Holds one page of the current user's exam list as a tree of plain mutable objects. The outer
 * object carries a success flag and a DataBean, the DataBean carries a total and the ListBean
 * rows, and each row carries one exam's ids, timing, counts and scores. It extends BaseResponse,
 * so whatever that base type holds travels with it. Nothing here converts or validates; every
 * getter returns exactly what its setter stored, so readers must handle null references and zero
 * defaults themselves.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of the user's exams for one status (0 to take, 1 answering, 2 handed in).
 */
public class ExamPersonalRecordDto extends BaseResponse {
    /**
     * Stays null until setData is called, so a chain like getData().getList() needs a null check
     * at each step.
     */
    private DataBean data;
    /**
     * A primitive boolean, so an answer that never sets it reads as false, the same as an explicit
     * failure; the two cannot be told apart here.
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
        /**
         * Held apart from the list and never compared with list.size(), so a page can report total
         * 25 while holding 10 rows, and an unset total reads 0 even when rows exist.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean; it is null when no list was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One exam: id is the exam, recordId the user's answer record. Times are in seconds,
         * durations in minutes.
         */
        public static class ListBean {
            private String id;
            private String recordId;
            private String name;
            /**
             * Kept as text, so a check for the answering state must be "1".equals(status);
             * comparing with == or with the int 1 does not work.
             */
            private String status;
            private String creditFlag;
            private String credit;
            /**
             * Boxed Long, so an unset time is null, and unboxing it into a long, for example to
             * subtract startTime from endTime, throws NullPointerException.
             */
            private Long startTime;
            private Long endTime;
            /**
             * Primitive ints read 0 when unset, so a missing duration and a real zero look the
             * same, and a ratio such as finishCount / questionCount throws ArithmeticException
             * when questionCount is 0.
             */
            private int examDuration;
            private int finishCount;
            private int questionCount;
            private int actualExamDuration;
            /**
             * Scores mix types: passScore and score are doubles but totalScore is a String, so
             * comparing 85.0 with a total of "100" needs Double.parseDouble first, which throws if
             * the text is null or not a number.
             */
            private double passScore;
            private String totalScore;
            private double score;
            private String finishType;
            private String qualifiedFlag;
            private Long finishTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreditFlag() {
                return creditFlag;
            }

            public void setCreditFlag(String creditFlag) {
                this.creditFlag = creditFlag;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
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

            public int getExamDuration() {
                return examDuration;
            }

            public void setExamDuration(int examDuration) {
                this.examDuration = examDuration;
            }

            public int getFinishCount() {
                return finishCount;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public int getActualExamDuration() {
                return actualExamDuration;
            }

            public void setActualExamDuration(int actualExamDuration) {
                this.actualExamDuration = actualExamDuration;
            }

            public double getPassScore() {
                return passScore;
            }

            public void setPassScore(double passScore) {
                this.passScore = passScore;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(String totalScore) {
                this.totalScore = totalScore;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public String getFinishType() {
                return finishType;
            }

            public void setFinishType(String finishType) {
                this.finishType = finishType;
            }

            public String getQualifiedFlag() {
                return qualifiedFlag;
            }

            public void setQualifiedFlag(String qualifiedFlag) {
                this.qualifiedFlag = qualifiedFlag;
            }

            public Long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Long finishTime) {
                this.finishTime = finishTime;
            }
        }
    }
}
