/*
 * Holds a reply of label groups plus a success flag, on top of BaseResponse. Each DataBean is one
 * group with an id, a name and its list of LabelListBean entries, and each entry is one label with
 * its creator, creation time and apply fields. A parser fills the two levels through their
 * setters, and callers walk from data to each group's labelList.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class LabelDataBeanDto extends BaseResponse {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

     /**
      * One label group; static so that a parser can build it on its own.
      */
     public static class DataBean {

        private String groupId;
        private String groupName;
        /**
         * Labels in this group; stays null if the parsed data has no list, so callers iterating it
         * must allow for null.
         */
        private List<LabelListBean> labelList;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

         /**
          * One label inside a group, nested as a static class so that a parser can build it
          * without an enclosing group object.
          */
         public static class LabelListBean {

            /**
             * createBy and createByName form a pair: an identifier and a display name for the
             * creator.
             */
            private String createBy;
            private String createByName;
            /**
             * A primitive long, so it reads as 0 when unset; the class does not fix its unit or
             * format.
             */
            private long createDate;
            /**
             * Each label also carries its own groupId and groupName beside those of the enclosing
             * DataBean; nothing in this class keeps the two in step.
             */
            private String groupId;
            private String groupName;
            private String id;
            /**
             * labelApply and labelApplyDesc form a pair: a value and its text description.
             */
            private String labelApply;
            private String labelApplyDesc;
            private String name;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByName() {
                return createByName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getId() {
                return id;
            }

            public String getLabelApply() {
                return labelApply;
            }

            public String getLabelApplyDesc() {
                return labelApplyDesc;
            }

            public String getName() {
                return name;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByName(String createByName) {
                this.createByName = createByName;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelApply(String labelApply) {
                this.labelApply = labelApply;
            }

            public void setLabelApplyDesc(String labelApplyDesc) {
                this.labelApplyDesc = labelApplyDesc;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
