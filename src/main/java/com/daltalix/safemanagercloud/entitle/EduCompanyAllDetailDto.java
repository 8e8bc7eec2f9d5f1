/*
 * Holds the detail of a single certificate as one DataBean with many optional fields. Because each
 * certificate kind fills only some of them, callers choose which getters to show and must treat
 * the rest as possibly null. Every field has only a getter, so code using these classes can read
 * the values but not change them. Several fields express the same idea under different names, such
 * as certNum, certificateNum and documentNumber, or issuanceDate, issuedDate and issueDate, so a
 * display has to check the one its kind uses.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * One safety certificate of any kind. Each kind fills its own subset of the fields; dates are epoch
 * milliseconds.
 */
public class EduCompanyAllDetailDto extends BaseResponse {

    /**
     * There is no setter, and this is null when the response carries no payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String fullName;
        /**
         * orgNameList and orgName are separate fields, and either may be null independently of the
         * other.
         */
        private List<String> orgNameList;
        private String orgName;
        /**
         * Only one of these number fields may be filled for a given kind, and the others stay
         * null.
         */
        private String certNum;
        private String certificateNum;
        private String documentNumber;
        private String accountType;
        private String industryCategoryLabel;
        /**
         * certStatus holds the raw value and certStatusLabel its display text. The same
         * raw-and-label pairing repeats for effectiveStatus, documentState/documentStateName and
         * medicalExamination.
         */
        private String certStatus;
        private String certStatusLabel;
        /**
         * Boxed Long dates stay null when absent, and unboxing one into a long without a null
         * check throws NullPointerException.
         */
        private Long issuanceDate;
        private Long issuedDate;
        private Long issueDate;
        private Long approvalDate;
        private Long initialPickingDate;
        private Long effectiveDate;
        private String effectiveStatus;
        private String effectiveStatusLabel;
        private String subjectLabel;
        private String levelLabel;
        /**
         * Kept as the string received, and nothing here maps it to a label.
         */
        private String operatorSex;
        private String occupationalDirectionName;
        private String skillLevelName;
        private String documentState;
        private String documentStateName;
        /**
         * May be null, and otherwise holds entries that each carry only a name.
         */
        private List<ActionItemListBean> actionItemList;
        private String kindLabel;
        private String itemNameLabel;
        private String workType;
        private String medicalExamination;
        private String medicalExaminationLabel;
        private String healthCheckUnit;
        /**
         * May be null, so check it before iterating.
         */
        private List<PhotoInfo> globalSysFileVo;

        public String getName() {
            return name;
        }

        public String getFullName() {
            return fullName;
        }

        public List<String> getOrgNameList() {
            return orgNameList;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getCertNum() {
            return certNum;
        }

        public String getCertificateNum() {
            return certificateNum;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getIndustryCategoryLabel() {
            return industryCategoryLabel;
        }

        public String getCertStatus() {
            return certStatus;
        }

        public String getCertStatusLabel() {
            return certStatusLabel;
        }

        public Long getIssuanceDate() {
            return issuanceDate;
        }

        public Long getIssuedDate() {
            return issuedDate;
        }

        public Long getIssueDate() {
            return issueDate;
        }

        public Long getApprovalDate() {
            return approvalDate;
        }

        public Long getInitialPickingDate() {
            return initialPickingDate;
        }

        public Long getEffectiveDate() {
            return effectiveDate;
        }

        public String getEffectiveStatus() {
            return effectiveStatus;
        }

        public String getEffectiveStatusLabel() {
            return effectiveStatusLabel;
        }

        public String getSubjectLabel() {
            return subjectLabel;
        }

        public String getLevelLabel() {
            return levelLabel;
        }

        public String getOperatorSex() {
            return operatorSex;
        }

        public String getOccupationalDirectionName() {
            return occupationalDirectionName;
        }

        public String getSkillLevelName() {
            return skillLevelName;
        }

        public String getDocumentState() {
            return documentState;
        }

        public String getDocumentStateName() {
            return documentStateName;
        }

        public List<ActionItemListBean> getActionItemList() {
            return actionItemList;
        }

        public String getKindLabel() {
            return kindLabel;
        }

        public String getItemNameLabel() {
            return itemNameLabel;
        }

        public String getWorkType() {
            return workType;
        }

        public String getMedicalExamination() {
            return medicalExamination;
        }

        public String getMedicalExaminationLabel() {
            return medicalExaminationLabel;
        }

        public String getHealthCheckUnit() {
            return healthCheckUnit;
        }

        public List<PhotoInfo> getGlobalSysFileVo() {
            return globalSysFileVo;
        }

        /**
         * A single-field entry, and only its name can be read.
         */
        public static class ActionItemListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
