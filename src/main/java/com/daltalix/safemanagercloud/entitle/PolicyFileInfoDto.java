/*
 * Holds one page of policy-file records returned with a success flag: DataBean carries the page
 * number, page size, a total count and the list of ListBean rows. Every class here only stores and
 * returns values set by a caller or a deserializer, and getters hand back the stored objects
 * themselves. ListBean mixes primitive, boxed and Object-typed fields, so which fields can be null
 * depends on their declared types rather than on the sample.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class PolicyFileInfoDto extends BaseResponse {


    /**
     * data : {"list":[{"createBy":"","createDate":1606984331649,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"06","fileTypeLabel":"","id":"d3f6d9e0f30f44878d46aa14a407894e","policyFileId":"","policyFileList":[],"policyFileName":"23123214","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983918217,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"04","fileTypeLabel":"","id":"29175849241a45f080f8a6bfc834d947","policyFileId":"","policyFileList":[],"policyFileName":"456","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983847480,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"03","fileTypeLabel":"","id":"efcb6017595947a2a0b0c69971e4fdfa","policyFileId":"","policyFileList":[],"policyFileName":"23765768","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983792559,"delFlag":"0","enactAgency":"","enterpriseId":null,"fileType":"02","fileTypeLabel":"","id":"8a363a0c7f2a4c02b1580eedcbb8eb19","policyFileId":"","policyFileList":[],"policyFileName":"2374218r21","publishTime":1607011200000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983760070,"delFlag":"0","enactAgency":"","enterpriseId":null,"fileType":"01","fileTypeLabel":"","id":"153c617ef74147ceaae611b1820a8b39","policyFileId":"","policyFileList":[],"policyFileName":"123123","publishTime":1606140800000,"updateBy":null,"updateDate":null}],"pageNum":1,"pageSize":10,"total":5}
     * success : true
     */

    private DataBean data;
    /**
     * An unset primitive flag reads as false.
     */
    private boolean success;

    /**
     * Null until setData is called; callers need to check before reaching into the page.
     */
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
     * Page wrapper: the three int fields describe the paging and list holds the rows for this
     * page.
     */
    public static class DataBean {
        /**
         * list : [{"createBy":"","createDate":1606984331649,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"06","fileTypeLabel":"","id":"d3f6d9e0f30f44878d46aa14a407894e","policyFileId":"","policyFileList":[],"policyFileName":"23123214","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983918217,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"04","fileTypeLabel":"","id":"29175849241a45f080f8a6bfc834d947","policyFileId":"","policyFileList":[],"policyFileName":"456","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983847480,"delFlag":"0","enactAgency":"安置生产监督管理局","enterpriseId":null,"fileType":"03","fileTypeLabel":"","id":"efcb6017595947a2a0b0c69971e4fdfa","policyFileId":"","policyFileList":[],"policyFileName":"23765768","publishTime":1606921600000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983792559,"delFlag":"0","enactAgency":"","enterpriseId":null,"fileType":"02","fileTypeLabel":"","id":"8a363a0c7f2a4c02b1580eedcbb8eb19","policyFileId":"","policyFileList":[],"policyFileName":"2374218r21","publishTime":1607011200000,"updateBy":null,"updateDate":null},{"createBy":"","createDate":1606983760070,"delFlag":"0","enactAgency":"","enterpriseId":null,"fileType":"01","fileTypeLabel":"","id":"153c617ef74147ceaae611b1820a8b39","policyFileId":"","policyFileList":[],"policyFileName":"123123","publishTime":1606140800000,"updateBy":null,"updateDate":null}]
         * pageNum : 1
         * pageSize : 10
         * total : 5
         */

        private int pageNum;
        /**
         * Primitive ints default to 0, so a missing page size is indistinguishable from an
         * explicit zero; dividing total by it without a check throws ArithmeticException.
         */
        private int pageSize;
        /**
         * In the sample total is 5 and the list has 5 rows with pageSize 10; reading total as the
         * overall match count, more pages remain when pageNum * pageSize < total, and here 1 * 10
         * = 10 is not below 5, so there are none. The page count would be (total + pageSize - 1) /
         * pageSize, which gives (5 + 9) / 10 = 1.
         */
        private int total;
        /**
         * Its size need not equal pageSize; the sample has 5 rows against a page size of 10.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One record in the page; fields are stored as set and none is derived from another.
         */
        public static class ListBean {
            /**
             * createBy :
             * createDate : 1606984331649
             * delFlag : 0
             * enactAgency : 安置生产监督管理局
             * enterpriseId : null
             * fileType : 06
             * fileTypeLabel :
             * id : d3f6d9e0f30f44878d46aa14a407894e
             * policyFileId :
             * policyFileList : []
             * policyFileName : 23123214
             * publishTime : 1606921600000
             * updateBy : null
             * updateDate : null
             */

            private String createBy;
            /**
             * Primitive long, so an absent value becomes 0, while publishTime is a boxed Long that
             * stays null.
             */
            private long createDate;
            /**
             * Text flag, "0" in every sample row; compare it with equals rather than ==, since ==
             * tests object identity for strings.
             */
            private String delFlag;
            private String enactAgency;
            /**
             * Typed as Object and null in the sample, so its runtime type is not fixed here; cast
             * only after an instanceof check.
             */
            private Object enterpriseId;
            /**
             * Kept as a zero-padded text code such as "06" in the sample; parsing it to an int
             * would lose the leading zero, so compare it as a string.
             */
            private String fileType;
            /**
             * A separate label field, empty in every sample row; nothing in this class fills it
             * from fileType.
             */
            private String fileTypeLabel;
            private String id;
            private String policyFileId;
            private String policyFileName;
            /**
             * Boxed Long that can be null; assigning getPublishTime() to a primitive long unboxes
             * it and throws NullPointerException when it is null.
             */
            private Long publishTime;
            /**
             * Both null in the sample and typed as Object, so no type is fixed for them here.
             */
            private Object updateBy;
            private Object updateDate;
            /**
             * Wildcard element type: elements can only be read as Object, and nothing but null can
             * be added through this reference.
             */
            private List<?> policyFileList;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEnactAgency() {
                return enactAgency;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public String getFileType() {
                return fileType;
            }

            public String getFileTypeLabel() {
                return fileTypeLabel;
            }

            public String getId() {
                return id;
            }

            public String getPolicyFileId() {
                return policyFileId;
            }

            public String getPolicyFileName() {
                return policyFileName;
            }

            public Long getPublishTime() {
                return publishTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public List<?> getPolicyFileList() {
                return policyFileList;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEnactAgency(String enactAgency) {
                this.enactAgency = enactAgency;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setFileTypeLabel(String fileTypeLabel) {
                this.fileTypeLabel = fileTypeLabel;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPolicyFileId(String policyFileId) {
                this.policyFileId = policyFileId;
            }

            public void setPolicyFileName(String policyFileName) {
                this.policyFileName = policyFileName;
            }

            public void setPublishTime(Long publishTime) {
                this.publishTime = publishTime;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Stores the given list reference, so later changes to that list show up through the
             * getter.
             */
            public void setPolicyFileList(List<?> policyFileList) {
                this.policyFileList = policyFileList;
            }
        }
    }
}
