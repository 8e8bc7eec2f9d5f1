/*
 * Holds a success flag and a DataBean for one study record, described by account flag, chapter,
 * course, section, trainee and record ids, a completion date, rate, finish flag and study
 * duration. Each field is stored and returned as set, with no checks and no field derived from
 * another.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 点击完成学习
 */
public class StudyRecordUpdateDto extends BaseResponse {

    private DataBean data;
    private boolean  success;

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

        private String accountFlag;
        private String chapterId;
        /**
         * The date is a String, so no format is checked or parsed here.
         */
        private String completeDate;
        /**
         * A primitive int that reads 0 when unset; nothing bounds its range, and it is not derived
         * from finishFlag or studyDuration.
         */
        private int    completeRate;
        private String courseId;
        /**
         * A String flag, not a boolean, so callers must compare its text; it is set independently
         * of completeRate and completeDate, so the three can disagree.
         */
        private String finishFlag;
        private String id;
        private String sectionId;
        /**
         * A primitive long, unlike the int rate, so it holds a far wider range; it reads 0 when
         * unset and no unit is fixed here.
         */
        private long    studyDuration;
        private String traineeId;

        public String getAccountFlag() {
            return accountFlag;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public int getCompleteRate() {
            return completeRate;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getFinishFlag() {
            return finishFlag;
        }

        public String getId() {
            return id;
        }

        public String getSectionId() {
            return sectionId;
        }

        public long getStudyDuration() {
            return studyDuration;
        }

        public String getTraineeId() {
            return traineeId;
        }

        public void setAccountFlag(String accountFlag) {
            this.accountFlag = accountFlag;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setCompleteRate(int completeRate) {
            this.completeRate = completeRate;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setFinishFlag(String finishFlag) {
            this.finishFlag = finishFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setStudyDuration(long studyDuration) {
            this.studyDuration = studyDuration;
        }

        public void setTraineeId(String traineeId) {
            this.traineeId = traineeId;
        }
    }
}
