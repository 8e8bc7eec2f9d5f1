/*
 * Carries a success flag and a data block of six int tallies: four colour grades, noGrade and
 * facility. All members are plain fields with accessors and no logic.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class IdentificationAndGradeDto extends BaseResponse {

    private DataBean data;
    /**
     * Defaults to false when never set.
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
         * Each int defaults to 0, so an unset tally reads like a real zero. Nothing sums them or
         * compares them with facility: red 2, orange 0, yellow 5, blue 1 and noGrade 3 add to 11
         * only if a caller adds them.
         */
        private int blueGrade;
        private int facility;
        private int noGrade;
        private int orangeGrade;
        private int redGrade;
        private int yellowGrade;

        public int getBlueGrade() {
            return blueGrade;
        }

        public int getFacility() {
            return facility;
        }

        public int getNoGrade() {
            return noGrade;
        }

        public int getOrangeGrade() {
            return orangeGrade;
        }

        public int getRedGrade() {
            return redGrade;
        }

        public int getYellowGrade() {
            return yellowGrade;
        }

        public void setBlueGrade(int blueGrade) {
            this.blueGrade = blueGrade;
        }

        public void setFacility(int facility) {
            this.facility = facility;
        }

        public void setNoGrade(int noGrade) {
            this.noGrade = noGrade;
        }

        public void setOrangeGrade(int orangeGrade) {
            this.orangeGrade = orangeGrade;
        }

        public void setRedGrade(int redGrade) {
            this.redGrade = redGrade;
        }

        public void setYellowGrade(int yellowGrade) {
            this.yellowGrade = yellowGrade;
        }
    }
}
