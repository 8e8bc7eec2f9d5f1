/*
 * Carries a response made of a success flag and one nested DataBean holding a commitment text, the
 * operation date and person as strings, a photo attachment item id, a list of signature PhotoInfo
 * entries and a record id. Every member is a plain getter or setter, so nothing is validated,
 * converted or derived, and each getter returns exactly what was last set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * 安全承诺详情的实体类
 */
public class SafetyPromiseDetailDto extends BaseResponse {

    private DataBean data;
    /**
     * A primitive boolean, so it reads false until set; an absent value and an explicit false look
     * the same to callers.
     */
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

        private String commitmentContent;
        private String operationDate;
        private String operationPerson;
        private String photosAppendixItemId;
        /**
         * The setter keeps the given list reference and the getter hands back that same reference,
         * so changes made through either one show up in this object; it stays null when never set.
         */
        private List<PhotoInfo> signatureAppendixList;
        private String id;

        public String getCommitmentContent() {
            return commitmentContent;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public String getOperationPerson() {
            return operationPerson;
        }

        public String getPhotosAppendixItemId() {
            return photosAppendixItemId;
        }

        public List<PhotoInfo> getSignatureAppendixList() {
            return signatureAppendixList;
        }

        public String getId() {
            return id;
        }

        public void setCommitmentContent(String commitmentContent) {
            this.commitmentContent = commitmentContent;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public void setOperationPerson(String operationPerson) {
            this.operationPerson = operationPerson;
        }

        public void setPhotosAppendixItemId(String photosAppendixItemId) {
            this.photosAppendixItemId = photosAppendixItemId;
        }

        public void setSignatureAppendixList(List<PhotoInfo> signatureAppendixList) {
            this.signatureAppendixList = signatureAppendixList;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
