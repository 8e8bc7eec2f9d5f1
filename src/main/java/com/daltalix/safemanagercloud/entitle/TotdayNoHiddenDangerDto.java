/*
 * Maps the reply for today's no-hidden-danger record: a success flag and one DataBean holding the
 * record's id, organization and post names, signature texts and attachments, operation date and
 * gas-use flag. Many DataBean fields are typed Object, so whatever the producer puts there is kept
 * without a declared type, and callers must check the runtime type before casting. All accessors
 * store or return fields unchanged, with no validation or copying.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class TotdayNoHiddenDangerDto extends BaseResponse {


    private DataBean data;
    /**
     * Primitive, so false until set; a missing flag reads as false.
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
         * The three labelQueryParam fields, cancelFlag and the create and update fields are all
         * Object; nothing in this class reads them, so any use has to test for null and for the
         * actual type first.
         */
        private Object labelQueryParam;
        private Object labelQueryParam2;
        private Object labelQueryParam3;
        private Object cancelFlag;
        private Object createBy;
        private Object createDate;
        private Object updateBy;
        private Object updateDate;
        private String id;
        /**
         * Object here, whereas SubmitNoHiddenDangerDto.DataBean types enterpriseId and
         * operationPerson as String, so code that moves values between the two beans has to
         * convert them.
         */
        private Object enterpriseId;
        private String orgName;
        private Object operationPerson;
        private String postName;
        /**
         * signatureContent and signatureContent2 are independent Strings; neither is filled from
         * the other or from signaturePic.
         */
        private String signatureContent;
        private String signatureContent2;
        private String enterpriseName;
        /**
         * An Object beside the typed PhotoInfo list in signatureAppendixList, so the two signature
         * forms are read in different ways.
         */
        private Object signaturePic;
        /**
         * A boxed Long that may be null, while SubmitNoHiddenDangerDto keeps operationDate as a
         * String, so copying between the two beans needs a conversion and a null check.
         */
        private Long operationDate;
        private String fullName;
        /**
         * Carried as a String alongside signatureAppendixList; this class does not link the two.
         */
        private String photosAppendixItemId;
        private List<PhotoInfo> signatureAppendixList;
        /**
         * startDate and endDate are Object and are not checked against operationDate or against
         * each other.
         */
        private Object startDate;
        private Object endDate;
        /**
         * The same String form as in SubmitNoHiddenDangerDto, so the value can pass between the
         * two beans unchanged.
         */
        private String isUseGas;

        public Object getLabelQueryParam() {
            return labelQueryParam;
        }

        public Object getLabelQueryParam2() {
            return labelQueryParam2;
        }

        public Object getLabelQueryParam3() {
            return labelQueryParam3;
        }

        public Object getCancelFlag() {
            return cancelFlag;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public String getId() {
            return id;
        }

        public Object getEnterpriseId() {
            return enterpriseId;
        }

        public String getOrgName() {
            return orgName;
        }

        public Object getOperationPerson() {
            return operationPerson;
        }

        public String getPostName() {
            return postName;
        }

        public String getSignatureContent() {
            return signatureContent;
        }

        public String getSignatureContent2() {
            return signatureContent2;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public Object getSignaturePic() {
            return signaturePic;
        }

        public Long getOperationDate() {
            return operationDate;
        }

        public String getFullName() {
            return fullName;
        }

        public String getPhotosAppendixItemId() {
            return photosAppendixItemId;
        }

        public List<PhotoInfo> getSignatureAppendixList() {
            return signatureAppendixList;
        }

        public Object getStartDate() {
            return startDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public String getIsUseGas() {
            return isUseGas;
        }

        public void setLabelQueryParam(Object labelQueryParam) {
            this.labelQueryParam = labelQueryParam;
        }

        public void setLabelQueryParam2(Object labelQueryParam2) {
            this.labelQueryParam2 = labelQueryParam2;
        }

        public void setLabelQueryParam3(Object labelQueryParam3) {
            this.labelQueryParam3 = labelQueryParam3;
        }

        public void setCancelFlag(Object cancelFlag) {
            this.cancelFlag = cancelFlag;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEnterpriseId(Object enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOperationPerson(Object operationPerson) {
            this.operationPerson = operationPerson;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setSignatureContent(String signatureContent) {
            this.signatureContent = signatureContent;
        }

        public void setSignatureContent2(String signatureContent2) {
            this.signatureContent2 = signatureContent2;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setSignaturePic(Object signaturePic) {
            this.signaturePic = signaturePic;
        }

        public void setOperationDate(Long operationDate) {
            this.operationDate = operationDate;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setPhotosAppendixItemId(String photosAppendixItemId) {
            this.photosAppendixItemId = photosAppendixItemId;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setSignatureAppendixList(List<PhotoInfo> signatureAppendixList) {
            this.signatureAppendixList = signatureAppendixList;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setIsUseGas(String isUseGas) {
            this.isUseGas = isUseGas;
        }
    }
}
