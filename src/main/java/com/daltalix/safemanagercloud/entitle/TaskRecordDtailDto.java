/*
 * Maps the server reply for a task check record's detail: a success flag and a DataBean with the
 * record's identity, task and check metadata, the people involved, photo and signature
 * attachments, hidden-danger entries and the checked content. CheckContentListBean groups
 * StandardListBean entries under one check item, giving a two-level item-then-standards tree.
 * Every accessor only stores or returns its field, so nulls, list sharing and ordering are all
 * left to whoever fills and reads the object.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class TaskRecordDtailDto extends BaseResponse {


    private DataBean data;
    /**
     * Primitive, so false until set; an absent flag cannot be told apart from false.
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
         * id names this record while taskId links it to its task; both are plain Strings with no
         * format check.
         */
        private String id;
        private String recordStatus;
        private String taskId;
        /**
         * A boxed Long while lastUpdateTime is a String, so the two times arrive in different
         * forms; checkDate may be null and needs a check before unboxing or formatting.
         */
        private Long checkDate;
        private String taskName;
        /**
         * checkMethod, scanCodeFlag, recordStatus and checkResult stay as text; this class neither
         * parses them nor limits them to a fixed set of values.
         */
        private String checkMethod;
        private String checkInstruction;
        private String unitName;
        /**
         * enterpriseId and enterpriseName are stored separately, with no lookup between them here.
         */
        private String enterpriseId;
        private String checkResponsiblePartyName;
        private String inspectionTypeDesc;
        /**
         * The type code and its Desc text are set separately and nothing keeps them in step, so
         * updating one leaves the other as it was.
         */
        private String hiddenDangerExamineType;
        private String hiddenDangerExamineTypeDesc;
        private String planName;
        private String scanCodeFlag;
        /**
         * checkUser, checkUserList and noAccountCheckUser are stored independently; none is
         * derived from another here, so a consumer reads each on its own.
         */
        private String checkUser;
        /**
         * The photo and signature lists both hold PhotoInfo and are kept by reference, so changes
         * made to a list after setPhotosAppendixList or setSignatureAppendixList show through the
         * getters.
         */
        private List<PhotoInfo> photosAppendixList;
        private String checkResult;
        private String lastUpdateTime;
        private List<PeopleBean> checkUserList;
        private String noAccountCheckUser;
        private String specialExamination;
        private String enterpriseName;
        private List<PhotoInfo> signatureAppendixList;
        /**
         * Both list fields are null until set; iterating them without a null check throws
         * NullPointerException.
         */
        private List<HiddenDangerBean> randomHiddenDangerList;
        /**
         * The root of the content tree: each CheckContentListBean is one item whose standardList
         * holds its standards, so counting all standards means summing the standardList sizes, for
         * example items with 3 and 2 standards give 5.
         */
        private List<CheckContentListBean> checkContentList;

        public String getId() {
            return id;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public String getTaskId() {
            return taskId;
        }

        public Long getCheckDate() {
            return checkDate;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getCheckMethod() {
            return checkMethod;
        }

        public String getCheckInstruction() {
            return checkInstruction;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getCheckResponsiblePartyName() {
            return checkResponsiblePartyName;
        }

        public String getInspectionTypeDesc() {
            return inspectionTypeDesc;
        }

        public String getHiddenDangerExamineType() {
            return hiddenDangerExamineType;
        }

        public String getHiddenDangerExamineTypeDesc() {
            return hiddenDangerExamineTypeDesc;
        }

        public String getPlanName() {
            return planName;
        }

        public String getScanCodeFlag() {
            return scanCodeFlag;
        }

        public String getCheckUser() {
            return checkUser;
        }

        public List<CheckContentListBean> getCheckContentList() {
            return checkContentList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setCheckDate(Long checkDate) {
            this.checkDate = checkDate;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setCheckMethod(String checkMethod) {
            this.checkMethod = checkMethod;
        }

        public void setCheckInstruction(String checkInstruction) {
            this.checkInstruction = checkInstruction;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
            this.checkResponsiblePartyName = checkResponsiblePartyName;
        }

        public void setInspectionTypeDesc(String inspectionTypeDesc) {
            this.inspectionTypeDesc = inspectionTypeDesc;
        }

        public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
            this.hiddenDangerExamineType = hiddenDangerExamineType;
        }

        public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
            this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setScanCodeFlag(String scanCodeFlag) {
            this.scanCodeFlag = scanCodeFlag;
        }

        public void setCheckUser(String checkUser) {
            this.checkUser = checkUser;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setNoAccountCheckUser(String noAccountCheckUser) {
            this.noAccountCheckUser = noAccountCheckUser;
        }

        public void setCheckContentList(List<CheckContentListBean> checkContentList) {
            this.checkContentList = checkContentList;
        }

        public String getSpecialExamination() {
            return specialExamination;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public List<PhotoInfo> getPhotosAppendixList() {
            return photosAppendixList;
        }

        public List<PhotoInfo> getSignatureAppendixList() {
            return signatureAppendixList;
        }

        public List<PeopleBean> getCheckUserList() {
            return checkUserList;
        }

        public List<HiddenDangerBean> getRandomHiddenDangerList() {
            return randomHiddenDangerList;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getNoAccountCheckUser() {
            return noAccountCheckUser;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public void setCheckUserList(List<PeopleBean> checkUserList) {
            this.checkUserList = checkUserList;
        }

        public void setSpecialExamination(String specialExamination) {
            this.specialExamination = specialExamination;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
            this.photosAppendixList = photosAppendixList;
        }

        public void setRandomHiddenDangerList(List<HiddenDangerBean> randomHiddenDangerList) {
            this.randomHiddenDangerList = randomHiddenDangerList;
        }

        public void setSignatureAppendixList(List<PhotoInfo> signatureAppendixList) {
            this.signatureAppendixList = signatureAppendixList;
        }

        /**
         * One check item: itemId and itemName identify it and standardList holds the
         * StandardListBean entries under it; an item with a null or empty standardList has no
         * standards to show.
         */
        public static class CheckContentListBean {

            private String itemId;
            private String itemName;
            private List<StandardListBean> standardList;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public List<StandardListBean> getStandardList() {
                return standardList;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Stores the given list reference, so the item shares that list with the caller rather
             * than owning a copy.
             */
            public void setStandardList(List<StandardListBean> standardList) {
                this.standardList = standardList;
            }

        }
    }
}
