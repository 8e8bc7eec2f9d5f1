/*
 * Holds one page of meeting rows in nested levels: the outer object has a success flag and a
 * DataBean, the DataBean has paging numbers and a list of ListBean rows, and each row has its own
 * BindOrgListBean list and PhotoInfo file list. A caller reads from isSuccess to getData, getList,
 * and then each row's getters and lists. Nothing is computed or validated, and every setter stores
 * exactly what it receives, null included.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class SafeMeetingDto extends BaseResponse {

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

    public static class DataBean {

        private List<ListBean> list;
        private int pageNum;
        private int pageSize;
        /**
         * Stored alongside pageSize and total with no check that any of them match the list
         * length.
         */
        private int size;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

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

        public void setList(List<ListBean> list) {
            this.list = list;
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

        public static class ListBean {

            private String authId;
            private String createBy;
            private long createDate;
            private String delFlag;
            private String enterpriseId;
            private String enterpriseName;
            private String id;
            private String meetingContent;
            /**
             * Start and end are independent longs; nothing enforces that meetingEndDate is at or
             * after meetingDate, and both read as 0 when unset.
             */
            private long meetingDate;
            private long meetingEndDate;
            private String meetingName;
            private String meetingPlace;
            private String meetingStatus;
            /**
             * Object-typed, so any value or null can be held; callers must check the runtime type
             * before casting.
             */
            private Object notAccountPerson;
            private Object organizePersonIds;
            /**
             * A primitive long, so a meeting with no sign-in recorded cannot be told apart from
             * one whose signTime is 0.
             */
            private long signTime;
            private String signWay;
            private String updateBy;
            private long updateDate;
            /**
             * Both lists are stored and returned by reference and start as null, so callers should
             * guard against null before iterating.
             */
            private List<BindOrgListBean> bindOrgList;
            private List<PhotoInfo> files;

            public String getAuthId() {
                return authId;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public List<PhotoInfo> getFiles() {
                return files;
            }

            public String getId() {
                return id;
            }

            public String getMeetingContent() {
                return meetingContent;
            }

            public long getMeetingDate() {
                return meetingDate;
            }

            public long getMeetingEndDate() {
                return meetingEndDate;
            }

            public String getMeetingName() {
                return meetingName;
            }

            public String getMeetingPlace() {
                return meetingPlace;
            }

            public String getMeetingStatus() {
                return meetingStatus;
            }

            public Object getNotAccountPerson() {
                return notAccountPerson;
            }

            public Object getOrganizePersonIds() {
                return organizePersonIds;
            }

            public long getSignTime() {
                return signTime;
            }

            public String getSignWay() {
                return signWay;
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

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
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

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setFiles(List<PhotoInfo> files) {
                this.files = files;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMeetingContent(String meetingContent) {
                this.meetingContent = meetingContent;
            }

            public void setMeetingDate(long meetingDate) {
                this.meetingDate = meetingDate;
            }

            public void setMeetingEndDate(long meetingEndDate) {
                this.meetingEndDate = meetingEndDate;
            }

            public void setMeetingName(String meetingName) {
                this.meetingName = meetingName;
            }

            public void setMeetingPlace(String meetingPlace) {
                this.meetingPlace = meetingPlace;
            }

            public void setMeetingStatus(String meetingStatus) {
                this.meetingStatus = meetingStatus;
            }

            public void setNotAccountPerson(Object notAccountPerson) {
                this.notAccountPerson = notAccountPerson;
            }

            public void setOrganizePersonIds(Object organizePersonIds) {
                this.organizePersonIds = organizePersonIds;
            }

            public void setSignTime(long signTime) {
                this.signTime = signTime;
            }

            public void setSignWay(String signWay) {
                this.signWay = signWay;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Same fields as the binding entry in the measure class, but a distinct nested type,
             * so values cannot be passed between the two without copying field by field.
             */
            public static class BindOrgListBean {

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
}
