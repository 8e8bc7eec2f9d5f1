/*
 * Holds a single course's detail record as a response object. CoursePersonInfoDto carries one
 * DataBean, and the DataBean holds course attributes plus a typed list of OwnerOrgListBean
 * organisation entries. Unlike the course rows in CourseInfoItemDto, credit here is a double,
 * afkCheckDuration is a long and the prevent and publish flags are Strings, so the same attribute
 * names carry different Java types across these classes. All members are plain accessors with no
 * logic, and unset values read as null, 0 or false.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds its own private success field; isSuccess and setSuccess work on that field, not on anything
 * in BaseResponse.
 */
public class CoursePersonInfoDto extends BaseResponse{

    /**
     * Stays null until setData runs, so callers of getData must check for null before reading
     * fields.
     */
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

        /**
         * afkCheckDuration is a long; the class attaches no unit to it and does no conversion.
         */
        private long afkCheckDuration;
        /**
         * chapterCount and sectionCount are stored separately from any chapter or section list, so
         * nothing here checks them against real counts.
         */
        private int chapterCount;
        private String courseName;
        private String createBy;
        private long createDate;
        /**
         * credit is a primitive double. An absent value reads as 0.0, and sums such as 0.1 + 0.2
         * give 0.30000000000000004, so display or comparison may need rounding.
         */
        private double credit;
        private long creditDeadline;
        private String creditFlag;
        private String delFlag;
        private Object enterpriseId;
        /**
         * hasVideo is read through isHasVideo, so under JavaBeans naming the property is called
         * hasVideo.
         */
        private boolean hasVideo;
        private String id;
        /**
         * The isUpdate field is read by isUpdate() and written by setUpdate(boolean), so under
         * JavaBeans naming the property is called update, not isUpdate.
         */
        private boolean isUpdate;
        private String knowledgeTypeId;
        /**
         * orgList and userRoleList are untyped Object values, while ownerOrgList is a typed List;
         * only ownerOrgList can be iterated without a cast.
         */
        private Object orgList;
        private String ownerType;
        /**
         * preventAfkFlag, preventCheatingFlag, publishFlag and requiredFlag are Strings, and this
         * class does not interpret their values.
         */
        private String preventAfkFlag;
        private String preventCheatingFlag;
        private String publishFlag;
        private String requiredFlag;
        private int sectionCount;

        /**
         * totalDuration has no unit set by this class and, unlike the long afkCheckDuration, is
         * limited to the int range, up to 2147483647.
         */
        private int totalDuration;
        private String updateBy;
        /**
         * Date-like fields are primitive long and default to 0 when never set.
         */
        private long updateDate;
        private Object userRoleList;
        private List<OwnerOrgListBean> ownerOrgList;

        public long getAfkCheckDuration() {
            return afkCheckDuration;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public double getCredit() {
            return credit;
        }

        public long getCreditDeadline() {
            return creditDeadline;
        }

        public String getCreditFlag() {
            return creditFlag;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Object getEnterpriseId() {
            return enterpriseId;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public String getId() {
            return id;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public String getKnowledgeTypeId() {
            return knowledgeTypeId;
        }

        public Object getOrgList() {
            return orgList;
        }

        public String getOwnerType() {
            return ownerType;
        }

        public String getPreventAfkFlag() {
            return preventAfkFlag;
        }

        public String getPreventCheatingFlag() {
            return preventCheatingFlag;
        }

        public String getPublishFlag() {
            return publishFlag;
        }

        public String getRequiredFlag() {
            return requiredFlag;
        }

        public int getSectionCount() {
            return sectionCount;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUserRoleList() {
            return userRoleList;
        }

        /**
         * Returns the stored list reference directly, so changes made through it affect this
         * DataBean.
         */
        public List<OwnerOrgListBean> getOwnerOrgList() {
            return ownerOrgList;
        }

        public void setAfkCheckDuration(long afkCheckDuration) {
            this.afkCheckDuration = afkCheckDuration;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setCreditDeadline(long creditDeadline) {
            this.creditDeadline = creditDeadline;
        }

        public void setCreditFlag(String creditFlag) {
            this.creditFlag = creditFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEnterpriseId(Object enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public void setKnowledgeTypeId(String knowledgeTypeId) {
            this.knowledgeTypeId = knowledgeTypeId;
        }

        public void setOrgList(Object orgList) {
            this.orgList = orgList;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public void setPreventAfkFlag(String preventAfkFlag) {
            this.preventAfkFlag = preventAfkFlag;
        }

        public void setPreventCheatingFlag(String preventCheatingFlag) {
            this.preventCheatingFlag = preventCheatingFlag;
        }

        public void setPublishFlag(String publishFlag) {
            this.publishFlag = publishFlag;
        }

        public void setRequiredFlag(String requiredFlag) {
            this.requiredFlag = requiredFlag;
        }

        public void setSectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserRoleList(Object userRoleList) {
            this.userRoleList = userRoleList;
        }

        public void setOwnerOrgList(List<OwnerOrgListBean> ownerOrgList) {
            this.ownerOrgList = ownerOrgList;
        }

        /**
         * Organisation entry with the same five fields as CostPlanDto's BindOrgListBean but a
         * separate type, so converting between them means copying each field.
         */
        public static class OwnerOrgListBean {

            private String id;
            private String name;
            /**
             * orderIndex defaults to 0, and nothing here sorts ownerOrgList by it.
             */
            private int orderIndex;
            private String parentId;
            /**
             * remark is Object, so it accepts any value and needs a type check before use.
             */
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
