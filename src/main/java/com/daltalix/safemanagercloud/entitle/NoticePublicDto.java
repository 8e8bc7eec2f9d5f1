/*
 * Holds one page of notice summaries: success plus a DataBean with paging counters and a list of
 * ListBean rows. Each row has fewer fields than NoticePublicDetailDto.DataBean and adds
 * publishedNode, which the detail type lacks. In the sample all counters and timestamps are 0 and
 * the strings are placeholders, so only the field types show what values can arrive.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Description com.daltalix.safemanagercloud.entitle -公司公示列表
 */
public class NoticePublicDto extends BaseResponse {


    /**
     * data : {"list":[{"authId":"string","confirmStatus":"string","createBy":"string","createDate":0,"deadline":0,"delFlag":"string","id":"string","noticeId":"string","noticeName":"string","publishStatus":"string","publishTime":0,"publishType":"string","publishedNode":"string","publishingAgency":"string","updateBy":{},"updateDate":{}}],"pageNum":0,"pageSize":0,"size":0,"total":0}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive boolean; reads false when the key is missing.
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
     * Paging wrapper; the four counters are primitive ints and read 0 when missing, while list
     * stays null until set, so callers should check list for null before iterating.
     */
    public static class DataBean {
        /**
         * list : [{"authId":"string","confirmStatus":"string","createBy":"string","createDate":0,"deadline":0,"delFlag":"string","id":"string","noticeId":"string","noticeName":"string","publishStatus":"string","publishTime":0,"publishType":"string","publishedNode":"string","publishingAgency":"string","updateBy":{},"updateDate":{}}]
         * pageNum : 0
         * pageSize : 0
         * size : 0
         * total : 0
         */

        private int pageNum;
        private int pageSize;
        private int size;
        private int total;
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

        /**
         * Returns the List itself without copying, so a caller editing it changes this page's
         * rows.
         */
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
         * One notice summary; field names match the sample's keys, so renaming any of them breaks
         * a name-based mapping from the JSON.
         */
        public static class ListBean {
            /**
             * authId : string
             * confirmStatus : string
             * createBy : string
             * createDate : 0
             * deadline : 0
             * delFlag : string
             * id : string
             * noticeId : string
             * noticeName : string
             * publishStatus : string
             * publishTime : 0
             * publishType : string
             * publishedNode : string
             * publishingAgency : string
             * updateBy : {}
             * updateDate : {}
             */

            private String authId;
            /**
             * confirmStatus is a String with no listed values; nothing in this class checks it.
             */
            private String confirmStatus;
            private String createBy;
            private long createDate;
            /**
             * deadline, createDate and publishTime are primitive longs and read 0 when missing, as
             * in the sample; a 0 deadline compares as earlier than any positive timestamp.
             */
            private long deadline; //截止日期
            /**
             * delFlag is kept as a String; this class does not filter rows by it, so every row
             * stored through setList is returned by getList.
             */
            private String delFlag;
            private String id;
            /**
             * noticeId is a String here but Object in NoticePublicDetailDto.DataBean, so a row's
             * value can be passed to the detail setter directly, while the other direction needs a
             * cast.
             */
            private String noticeId;
            private String noticeName;//公示主题name
            private String publishStatus;//公示状态 NOT_RELEASE == 未发布   RELEASED == 已发布 CANCEL == 已撤回
            private long publishTime;//发布时间
            private String publishType; //公示范围
            /**
             * publishedNode is present in this row but not in the detail type, so it is lost if
             * only the detail object is kept.
             */
            private String publishedNode;
            private String publishingAgency;//发布机构
            /**
             * updateBy and updateDate are Object; the sample shows an empty JSON object for both,
             * and callers must check the runtime type before any cast.
             */
            private Object updateBy;
            private Object updateDate;

            public String getAuthId() {
                return authId;
            }

            public String getConfirmStatus() {
                return confirmStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            /**
             * Primitive return, so a row without createDate yields 0 rather than null.
             */
            public long getCreateDate() {
                return createDate;
            }

            public long getDeadline() {
                return deadline;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getId() {
                return id;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getNoticeName() {
                return noticeName;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public String getPublishType() {
                return publishType;
            }

            public String getPublishedNode() {
                return publishedNode;
            }

            public String getPublishingAgency() {
                return publishingAgency;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setConfirmStatus(String confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDeadline(long deadline) {
                this.deadline = deadline;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setNoticeName(String noticeName) {
                this.noticeName = noticeName;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setPublishType(String publishType) {
                this.publishType = publishType;
            }

            public void setPublishedNode(String publishedNode) {
                this.publishedNode = publishedNode;
            }

            public void setPublishingAgency(String publishingAgency) {
                this.publishingAgency = publishingAgency;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
