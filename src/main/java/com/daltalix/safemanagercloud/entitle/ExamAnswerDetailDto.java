/*
 * Wraps one DataBean describing an exam attempt, plus a success flag declared on this class, and
 * every field has a getter and setter. The same bean carries state for answering, through timeLeft
 * and the question list, and for results, through score, rightCount and qualifiedFlag. Which
 * fields are meaningful therefore depends on the stage the caller is in.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One exam record with its questions: used while taking the exam (timeLeft, recorded answers),
 * for the score report and for the answer analysis.
 */
public class ExamAnswerDetailDto extends BaseResponse {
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
        private String examName;
        /**
         * Seconds left to answer.
         */
        private int timeLeft;
        /**
         * "1" passed, anything else failed.
         */
        private String qualifiedFlag;
        /**
         * Held as text, unlike totalScore and passScore. Comparing it, for example "72.5" against
         * a passScore of 60.0, needs Double.parseDouble, which throws on null or non-numeric text.
         */
        private String score;
        private double totalScore;
        private double passScore;
        /**
         * rightCount out of questionCount gives the share answered right, for example 18 of 20 is
         * 90%. Both default to 0, so guard against dividing by zero.
         */
        private int questionCount;
        private int rightCount;
        /**
         * May be null, and the setter stores the given list reference without copying it.
         */
        private List<QuestionListBean> questionList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public int getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getQualifiedFlag() {
            return qualifiedFlag;
        }

        public void setQualifiedFlag(String qualifiedFlag) {
            this.qualifiedFlag = qualifiedFlag;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }
    }
}
