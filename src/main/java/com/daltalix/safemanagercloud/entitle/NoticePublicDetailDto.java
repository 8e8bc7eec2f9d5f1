/*
 * Holds the full detail of one notice: success plus a DataBean with text, status, timing,
 * attachments and the organizations it is published to. Attachments appear twice, as the parsed
 * fileInfo list of PhotoInfo and as files, a String that in the sample holds the text []. Target
 * organizations are a list of GlobalOrganizationVosBean entries, each with its own id, parentId
 * and orderIndex. It only stores values; nothing checks that statuses, dates or lists are
 * consistent.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class NoticePublicDetailDto extends BaseResponse {


    /**
     * data : {"authId":"string","cancelTime":"string","confirmStatus":"string","contactInformation":"string","createBy":"string","createDate":0,"deadline":0,"delFlag":"string","fileInfo":[{"fileName":"string","fileType":"string","fileUrl":"string"}],"files":"[]","globalOrganizationVos":[{"id":"string","name":"string","orderIndex":0,"parentId":"string","remark":"string"}],"id":"string","mainText":"mainText","noticeId":"string","noticeName":"string","publishStatus":"string","publishTime":0,"publishType":"string","publishingAgency":"string","updateBy":"string","updateDate":0}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive boolean; false both when the server reports failure and when the key is absent.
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
     * Detail payload; its long fields default to 0 when a key is missing, the same value the
     * sample uses as a placeholder, so 0 cannot be told apart from an unset time.
     */
    public static class DataBean {
        /**
         * authId : string
         * cancelTime : string
         * confirmStatus : string
         * contactInformation : string
         * createBy : string
         * createDate : 0
         * deadline : 0
         * delFlag : string
         * fileInfo : [{"fileName":"string","fileType":"string","fileUrl":"string"}]
         * files : []
         * globalOrganizationVos : [{"id":"string","name":"string","orderIndex":0,"parentId":"string","remark":"string"}]
         * id : string
         * mainText : mainText
         * noticeId : string
         * noticeName : string
         * publishStatus : string
         * publishTime : 0
         * publishType : string
         * publishingAgency : string //响应单位
         * updateBy : string
         * updateDate : 0
         */

        private String authId; //响应人
        /**
         * cancelTime is Object although the sample shows a string placeholder, so callers must
         * check its runtime type before casting.
         */
        private Object cancelTime;
        /**
         * confirmStatus is free-form text; nothing in this class lists or checks its values.
         */
        private String confirmStatus;
        private String contactInformation;//联系方式
        private String createBy;
        private long createDate;
        /**
         * A deadline of 0 is what an absent key produces, so a comparison against a positive
         * current timestamp would treat it as long past.
         */
        private long deadline; //截止日期
        private String delFlag;
        /**
         * files is a String; in the sample it holds [] as text, so reading it as a list needs
         * separate parsing, while fileInfo below already holds parsed entries.
         */
        private String files; //相关附件
        private String id;//公示信息id
        private String mainText;//公示内容
        /**
         * noticeId is Object here but String in NoticePublicDto.ListBean, so moving the value from
         * here to a list row needs a cast or toString and a null check.
         */
        private Object noticeId;//公示ID
        private String noticeName;//公示主题
        private String publishStatus; //公示状态 NOT_RELEASE == 未发布   RELEASED == 已发布 CANCEL == 已撤回
        private long publishTime;//发布时间
        /**
         * publishType is a String matched as text; this class does not link it to the contents or
         * size of globalOrganizationVos.
         */
        private String publishType;//公示范围
        private String publishingAgency;//发布机构
        private String updateBy;
        private long updateDate;
        /**
         * fileInfo stays null when never set, so check it before iterating; its PhotoInfo entries
         * are the type also passed through MyPhotoOrFileListenner.onItemClick.
         */
        private List<PhotoInfo> fileInfo; //图片地址和文件地址
        /**
         * Null until set, so guard it before iterating; entries keep the order in which they were
         * stored.
         */
        private List<GlobalOrganizationVosBean> globalOrganizationVos;//公示范围机构数量部门  对内公示,则为对应的选择部门,对外公示为所有企业

        public String getAuthId() {
            return authId;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getDeadline() {
            return deadline;
        }

        public String getDelFlag() {
            return delFlag;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through
         * later calls.
         */
        public List<PhotoInfo> getFileInfo() {
            return fileInfo;
        }

        public String getFiles() {
            return files;
        }

        public List<GlobalOrganizationVosBean> getGlobalOrganizationVos() {
            return globalOrganizationVos;
        }

        public String getId() {
            return id;
        }

        public String getMainText() {
            return mainText;
        }

        public Object getNoticeId() {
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

        public String getPublishingAgency() {
            return publishingAgency;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setContactInformation(String contactInformation) {
            this.contactInformation = contactInformation;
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

        public void setFileInfo(List<PhotoInfo> fileInfo) {
            this.fileInfo = fileInfo;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public void setGlobalOrganizationVos(List<GlobalOrganizationVosBean> globalOrganizationVos) {
            this.globalOrganizationVos = globalOrganizationVos;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMainText(String mainText) {
            this.mainText = mainText;
        }

        public void setNoticeId(Object noticeId) {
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

        public void setPublishingAgency(String publishingAgency) {
            this.publishingAgency = publishingAgency;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * One target organization; orderIndex is a primitive int defaulting to 0, so entries
         * without it tie at 0 if sorted by it, and remark is Object while the sample shows text.
         */
        public static class GlobalOrganizationVosBean {
            /**
             * id : string
             * name : string
             * orderIndex : 0
             * parentId : string
             * remark : string
             */

            private String id;
            private String name;
            private int orderIndex;
            private String parentId;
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
