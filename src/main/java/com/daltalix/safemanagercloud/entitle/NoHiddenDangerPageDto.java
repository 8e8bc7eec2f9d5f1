/*
 * Holds one page of records from a paged query: success, then a DataBean with paging counters and
 * a list of ListBean rows. The counters are primitive ints and the rows sit in a List, so a
 * response without list leaves a null list while the counters fall back to 0. Each row carries a
 * String id for its photo attachment and a list of PhotoInfo entries under signatureAppendixList.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * Description com.daltalix.safemanagercloud.entitle -我的无隐患签署分页
 */
public class NoHiddenDangerPageDto extends BaseResponse {


    /**
     * success : true
     */

    private DataBean data;
    /**
     * Primitive boolean; an absent key and an explicit false both read as false.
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

    /**
     * Paging wrapper; in the sample pageNum is 1, pageSize 10, size 1 and total 1, so with total
     * not above pageSize the whole result fits on this first page.
     */
    public static class DataBean {
        /**
         * pageNum : 1
         * pageSize : 10
         * size : 1
         * total : 1
         */

        private int pageNum;
        private int pageSize;
        private int size;
        private int total;
        /**
         * Rows of the current page; stays null until setList is called, so guard it before calling
         * size() or iterating.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record; enterpriseName, fullName, orgName and signatureContent are not in the sample
         * above, so their getters return null whenever they are never set.
         */
        public static class ListBean {
            /**
             * cancelFlag : Y
             * createDate : null
             * enterpriseId : null
             * id : 759eb66f54804457a8a5d7d37193c2cd
             * isUseGas : 不存在燃气设备
             * operationDate : 1611633499365
             * operationPerson : null
             * photosAppendixItemId : 0de8ecd28037b7db27a0be8581178949e8491a66
             * postName : 安全管理人员
             * signatureAppendixList : null
             * signatureContent2 : null
             */

            private String cancelFlag;
            private Object createDate;
            private Object enterpriseId;
            private String enterpriseName;
            private String fullName;
            private String id;
            /**
             * isUseGas carries descriptive text in the sample rather than a short code, so any
             * string matching on it must use the exact text the server sends.
             */
            private String isUseGas;
            /**
             * operationDate is a boxed Long and may be null, while createDate is Object and may
             * hold a number, text or null; callers need a null check before unboxing and a type
             * check before casting.
             */
            private Long operationDate;
            private Object operationPerson;
            private String orgName;
            /**
             * photosAppendixItemId is only an identifier for attached photos; the photo entries
             * themselves are not held in this row.
             */
            private String photosAppendixItemId;
            private String postName;
            /**
             * signatureAppendixList is null in the sample, so check it before iterating; its
             * PhotoInfo entries are the same type the MyPhotoOrFileListenner callback receives.
             */
            private List<PhotoInfo> signatureAppendixList;
            private String signatureContent;
            /**
             * signatureContent and signatureContent2 are separate Strings; the sample shows
             * signatureContent2 as null, and nothing here copies one into the other.
             */
            private String signatureContent2;

            /**
             * cancelFlag is a String whose sample value is Y; nothing here maps it to a boolean,
             * so compare it as text.
             */
            public String getCancelFlag() {
                return cancelFlag;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getFullName() {
                return fullName;
            }

            public String getId() {
                return id;
            }

            public String getIsUseGas() {
                return isUseGas;
            }

            public Long getOperationDate() {
                return operationDate;
            }

            public Object getOperationPerson() {
                return operationPerson;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getPhotosAppendixItemId() {
                return photosAppendixItemId;
            }

            public String getPostName() {
                return postName;
            }

            public List<PhotoInfo> getSignatureAppendixList() {
                return signatureAppendixList;
            }

            public String getSignatureContent() {
                return signatureContent;
            }

            public String getSignatureContent2() {
                return signatureContent2;
            }

            public void setCancelFlag(String cancelFlag) {
                this.cancelFlag = cancelFlag;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsUseGas(String isUseGas) {
                this.isUseGas = isUseGas;
            }

            public void setOperationDate(Long operationDate) {
                this.operationDate = operationDate;
            }

            public void setOperationPerson(Object operationPerson) {
                this.operationPerson = operationPerson;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setPhotosAppendixItemId(String photosAppendixItemId) {
                this.photosAppendixItemId = photosAppendixItemId;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public void setSignatureAppendixList(List<PhotoInfo> signatureAppendixList) {
                this.signatureAppendixList = signatureAppendixList;
            }

            public void setSignatureContent(String signatureContent) {
                this.signatureContent = signatureContent;
            }

            public void setSignatureContent2(String signatureContent2) {
                this.signatureContent2 = signatureContent2;
            }
        }
    }
}
