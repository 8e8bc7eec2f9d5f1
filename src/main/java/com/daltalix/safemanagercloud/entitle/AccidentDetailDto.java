/*
 * Response object for one accident. It holds a success flag and a data section with text fields, a
 * time value, casualty counts, two lists of PhotoInfo attachments and a list of bound
 * organizations. Members are plain fields behind getters and setters. Nothing rejects negative
 * counts or null lists, and unset counts read 0.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * 事故详情Dto
 */
public class AccidentDetailDto extends BaseResponse
{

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
     * Details of a single accident. accidentState and accidentStateName are two separate strings,
     * and nothing keeps them in step.
     */
    public static class DataBean {

        private String accidentDesc;
        private String accidentName;
        private String accidentState;
        private String accidentStateName;
        /**
         * A long that reads 0 when unset; this class fixes no unit or epoch, so 0 can't be told
         * apart from a real value here.
         */
        private long accidentTime;
        /**
         * Casualty counts are separate ints with no total field. A caller adds them itself, e.g.
         * deathNumber 1, seriouslyInjuryNumber 2 and fleshWoundNumber 3 give 6.
         */
        private int deathNumber;
        private String enterpriseId;
        private int fleshWoundNumber;
        private String id;
        /**
         * A String rather than a number, so any arithmetic needs parsing first.
         */
        private String loss;
        private int lostContactNumber;
        private int minorInjuryNumber;
        private int seriouslyInjuryNumber;
        /**
         * Either attachment list may be null or empty. Getters return the stored list itself, so a
         * caller's changes show up in this object.
         */
        private List<PhotoInfo> accidentFiles;
        private List<PhotoInfo> accidentReportFiles;
        private List<BindOrgListBean> bindOrgList;

        public String getAccidentDesc() {
            return accidentDesc;
        }

        public List<PhotoInfo> getAccidentFiles() {
            return accidentFiles;
        }

        public String getAccidentName() {
            return accidentName;
        }

        public List<PhotoInfo> getAccidentReportFiles() {
            return accidentReportFiles;
        }

        public String getAccidentState() {
            return accidentState;
        }

        public String getAccidentStateName() {
            return accidentStateName;
        }

        public long getAccidentTime() {
            return accidentTime;
        }

        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public int getDeathNumber() {
            return deathNumber;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public int getFleshWoundNumber() {
            return fleshWoundNumber;
        }

        public String getId() {
            return id;
        }

        public String getLoss() {
            return loss;
        }

        public int getLostContactNumber() {
            return lostContactNumber;
        }

        public int getMinorInjuryNumber() {
            return minorInjuryNumber;
        }

        public int getSeriouslyInjuryNumber() {
            return seriouslyInjuryNumber;
        }

        public void setAccidentDesc(String accidentDesc) {
            this.accidentDesc = accidentDesc;
        }

        public void setAccidentFiles(List<PhotoInfo> accidentFiles) {
            this.accidentFiles = accidentFiles;
        }

        public void setAccidentName(String accidentName) {
            this.accidentName = accidentName;
        }

        public void setAccidentReportFiles(List<PhotoInfo> accidentReportFiles) {
            this.accidentReportFiles = accidentReportFiles;
        }

        public void setAccidentState(String accidentState) {
            this.accidentState = accidentState;
        }

        public void setAccidentStateName(String accidentStateName) {
            this.accidentStateName = accidentStateName;
        }

        public void setAccidentTime(long accidentTime) {
            this.accidentTime = accidentTime;
        }

        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        public void setDeathNumber(int deathNumber) {
            this.deathNumber = deathNumber;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setFleshWoundNumber(int fleshWoundNumber) {
            this.fleshWoundNumber = fleshWoundNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public void setLostContactNumber(int lostContactNumber) {
            this.lostContactNumber = lostContactNumber;
        }

        public void setMinorInjuryNumber(int minorInjuryNumber) {
            this.minorInjuryNumber = minorInjuryNumber;
        }

        public void setSeriouslyInjuryNumber(int seriouslyInjuryNumber) {
            this.seriouslyInjuryNumber = seriouslyInjuryNumber;
        }

        /**
         * One organization bound to the accident; parentId and orderIndex are only stored, and no
         * tree or ordering is built from them here.
         */
        public static class BindOrgListBean {

            private String id;
            private String name;
            private int orderIndex;
            private String parentId;
            /**
             * Typed as Object, so callers check its runtime type before use; null when unset.
             */
            private Object remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrderIndex() {
                return orderIndex;
            }

            public String getParentId() {
                return parentId;
            }

            public Object getRemark() {
                return remark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderIndex(int orderIndex) {
                this.orderIndex = orderIndex;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
