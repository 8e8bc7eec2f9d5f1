/*
 * Models a detail response for one record. The outer type pairs a data payload with a success
 * flag. Its DataBean carries ids, organization and post names, create and update stamps, and three
 * lists of nested beans for attached files, selected users and post descriptions. Every nested
 * class is static and holds plain fields behind getters and setters that store and return values
 * unchanged, with no checks or copies. Several same-named fields have different types in different
 * classes, so code moving values between them must convert.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class ResponsibleDetailDto extends BaseResponse {


    /**
     * Null until setData runs, and every nested value below is reached through this reference.
     */
    private DataBean data;
    /**
     * Defaults to false when never set, which looks the same as a reported failure.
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
     * One record with its own fields and the three nested lists. Its list getters return the
     * stored lists, so edits made through them change this bean.
     */
    public static class DataBean {

        private String authId;
        private String createBy;
        /**
         * createDate and updateDate are primitive long, so a missing stamp reads 0, not null. The
         * updateDate fields in PostDescDtosBean and AccessoriesFileVosBean are Object instead.
         */
        private long createDate;
        private String delFlag;
        private String enterpriseId;
        private String enterpriseName;

        private String id;

        private String orgId;
        private String orgName;
        private String postName;
        private String remark;

        private String updateBy;
        private long updateDate;
        /**
         * accessoriesId, globalOrganizationVos and orderIndex are Object, so reads need a cast.
         * globalOrganizationVos is not typed as a list, unlike the three list fields beside it.
         */
        private Object accessoriesId;
        private Object globalOrganizationVos;

        /**
         * Object here but int in PostDescDtosBean, where an unset value reads 0 instead of null.
         */
        private Object orderIndex;
        /**
         * Each list holds the nested class of the matching name below. Any of the three reads null
         * when never set, which is a different case from an empty list.
         */
        private List<AccessoriesFileVosBean> accessoriesFileVos;
        private List<GlobalSelAuthUserDtosBean> globalSelAuthUserDtos;
        private List<PostDescDtosBean> postDescDtos;

        /**
         * Returns the stored list itself, or null if setAccessoriesFileVos was never called.
         */
        public List<AccessoriesFileVosBean> getAccessoriesFileVos() {
            return accessoriesFileVos;
        }

        public Object getAccessoriesId() {
            return accessoriesId;
        }

        public String getAuthId() {
            return authId;
        }

        public String getCreateBy() {
            return createBy;
        }

        /**
         * Returns 0 for a bean whose create stamp was never set, and a caller cannot tell that
         * apart from a stamp that really is 0.
         */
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

        public Object getGlobalOrganizationVos() {
            return globalOrganizationVos;
        }

        public List<GlobalSelAuthUserDtosBean> getGlobalSelAuthUserDtos() {
            return globalSelAuthUserDtos;
        }

        public String getId() {
            return id;
        }

        public Object getOrderIndex() {
            return orderIndex;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public List<PostDescDtosBean> getPostDescDtos() {
            return postDescDtos;
        }

        public String getPostName() {
            return postName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show up here too.
         */
        public void setAccessoriesFileVos(List<AccessoriesFileVosBean> accessoriesFileVos) {
            this.accessoriesFileVos = accessoriesFileVos;
        }

        public void setAccessoriesId(Object accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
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

        public void setGlobalOrganizationVos(Object globalOrganizationVos) {
            this.globalOrganizationVos = globalOrganizationVos;
        }

        public void setGlobalSelAuthUserDtos(List<GlobalSelAuthUserDtosBean> globalSelAuthUserDtos) {
            this.globalSelAuthUserDtos = globalSelAuthUserDtos;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderIndex(Object orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPostDescDtos(List<PostDescDtosBean> postDescDtos) {
            this.postDescDtos = postDescDtos;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * One entry of globalSelAuthUserDtos, describing a user by full name, phone number, and
         * org, post and role names and ids. Seven of its seventeen fields are Object
         * (enterpriseId, ids, labelQueryParam, orgScope, planId, postIds, status), so reading them
         * needs a runtime type check.
         */
        public static class GlobalSelAuthUserDtosBean {

            /**
             * Object here, though DataBean types enterpriseId as String, so copying it across
             * needs a conversion. String.valueOf turns null into the text "null".
             */
            private Object enterpriseId;
            private String fullName;
            private String id;
            private Object ids;
            private Object labelQueryParam;
            /**
             * orgId and orgName, like postId with postName and roleId with roleName, are separate
             * strings with no link kept between them; setting an id leaves the matching name
             * unchanged.
             */
            private String orgId;
            private String orgName;
            private Object orgScope;
            private String phoneNumber;
            private Object planId;
            private String postId;
            /**
             * postIds sits beside the single postId, as ids sits beside id. Both are Object and
             * can hold any shape of value, so callers must check what they received.
             */
            private Object postIds;
            private String postName;
            private String roleId;
            private String roleName;
            private Object status;
            private String userId;

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public String getFullName() {
                return fullName;
            }

            public String getId() {
                return id;
            }

            public Object getIds() {
                return ids;
            }

            public Object getLabelQueryParam() {
                return labelQueryParam;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public Object getOrgScope() {
                return orgScope;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public Object getPlanId() {
                return planId;
            }

            public String getPostId() {
                return postId;
            }

            public Object getPostIds() {
                return postIds;
            }

            public String getPostName() {
                return postName;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public Object getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIds(Object ids) {
                this.ids = ids;
            }

            public void setLabelQueryParam(Object labelQueryParam) {
                this.labelQueryParam = labelQueryParam;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setOrgScope(Object orgScope) {
                this.orgScope = orgScope;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setPlanId(Object planId) {
                this.planId = planId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setPostIds(Object postIds) {
                this.postIds = postIds;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * One entry of postDescDtos, with its own creation stamp, delete flag, post id and remark
         * fields, and two ordering values.
         */
        public static class PostDescDtosBean {

            private String authId;
            private String createBy;
            private long createDate;
            private String delFlag;
            /**
             * fakeIndex is Object and has no tie to orderIndex in this code; neither setter
             * touches the other field.
             */
            private Object fakeIndex;
            private String id;
            private Object labelQueryParam;
            /**
             * A primitive int, so entries whose order was never set all read 0 and tie when sorted
             * by this field.
             */
            private int orderIndex;
            private String postId;
            private String postRemark;
            /**
             * remark, updateBy and updateDate are Object here, while authId and createBy are
             * String and createDate is long. DataBean types remark and updateBy as String.
             */
            private Object remark;
            private Object updateBy;
            private Object updateDate;

            public String getAuthId() {
                return authId;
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

            public Object getFakeIndex() {
                return fakeIndex;
            }

            public String getId() {
                return id;
            }

            public Object getLabelQueryParam() {
                return labelQueryParam;
            }

            public int getOrderIndex() {
                return orderIndex;
            }

            public String getPostId() {
                return postId;
            }

            public String getPostRemark() {
                return postRemark;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            /**
             * Returns Object, so comparing it with getCreateDate's long needs a cast or parse
             * first.
             */
            public Object getUpdateDate() {
                return updateDate;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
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

            public void setFakeIndex(Object fakeIndex) {
                this.fakeIndex = fakeIndex;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelQueryParam(Object labelQueryParam) {
                this.labelQueryParam = labelQueryParam;
            }

            public void setOrderIndex(int orderIndex) {
                this.orderIndex = orderIndex;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setPostRemark(String postRemark) {
                this.postRemark = postRemark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }
        }

        /**
         * One entry of accessoriesFileVos, giving a file by fileName and fileUrl along with its
         * creation and update details.
         */
        public static class AccessoriesFileVosBean {

            private String createBy;
            /**
             * createDate is long and reads 0 when unset, while updateBy and updateDate are Object
             * and read null.
             */
            private long createDate;
            private String fileName;
            /**
             * Stored exactly as given; nothing here checks that it is well formed or that it
             * matches fileName.
             */
            private String fileUrl;
            private String id;
            private Object updateBy;
            private Object updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getId() {
                return id;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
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
