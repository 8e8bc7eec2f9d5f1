/*
 * Holds account data: token strings, an int expiry value, identity fields, an admin flag and two
 * lists of nested beans for role entries and organization entries. All three classes implement
 * Serializable, so a User and its lists can go through Java serialization as long as every object
 * they reach is serializable too. Getters return the stored references directly, so a list fetched
 * from a User is the same list the object keeps, and every holder sees changes to it. The toString
 * methods join field values into readable text, and each nested list prints through its elements'
 * toString.
 */
package com.daltalix.common.entitle;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable{

    private String refreshToken;
    private String token;
    private int expireTime;
    private String id;
    private String userName;
    private String fullName;
    private String phoneNumber;
    /**
     * Declared as Object, so it accepts any value. Serializing a User then fails with
     * NotSerializableException if the object stored here is not Serializable.
     */
    private Object userType;
    /**
     * The getter for this flag is isIsAdmin and the setter is setIsAdmin, so both give the bean
     * property the name isAdmin rather than admin.
     */
    private boolean isAdmin;
    /**
     * This is null until setUserRoleList runs, and nothing here creates an empty list, so callers
     * must check it before iterating.
     */
    private List<UserRoleListBean> userRoleList;
    private List<UserOrganizationRealListBean> userOrganizationRealList;

    public int getExpireTime() {
        return expireTime;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserOrganizationRealListBean> getUserOrganizationRealList() {
        return userOrganizationRealList;
    }

    public List<UserRoleListBean> getUserRoleList() {
        return userRoleList;
    }

    public Object getUserType() {
        return userType;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOrganizationRealList(List<UserOrganizationRealListBean> userOrganizationRealList) {
        this.userOrganizationRealList = userOrganizationRealList;
    }

    public void setUserRoleList(List<UserRoleListBean> userRoleList) {
        this.userRoleList = userRoleList;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    /**
     * Static nested and Serializable, so it needs no User instance to exist and can be serialized
     * on its own. It keeps ids and names for a role, a post and an organization, plus boolean
     * flags, a position int and a list of strings.
     */
    public static class UserRoleListBean implements Serializable{

        private String id;
        private String roleId;
        private String postId;
        private String orgId;
        private String roleName;
        private String postName;
        private String orgName;
        /**
         * Defaults to 0 and changes only through setPos. Nothing here ties it to an index in
         * userRoleList.
         */
        private int pos;
        private boolean isSelect;

        private String enterpriseId;
        private String fullName;
        private boolean isEnterpriseUser;
        private boolean isShow;
        /**
         * The list passed to setAppAuthSourceCodes is kept as is, so the caller and this bean
         * share one list.
         */
        private List<String> appAuthSourceCodes;

        public List<String> getAppAuthSourceCodes() {
            return appAuthSourceCodes;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getPos() {
            return pos;
        }

        public String getPostId() {
            return postId;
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

        public boolean isEnterpriseUser() {
            return isEnterpriseUser;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAppAuthSourceCodes(List<String> appAuthSourceCodes) {
            this.appAuthSourceCodes = appAuthSourceCodes;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseUser(boolean enterpriseUser) {
            isEnterpriseUser = enterpriseUser;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setPostId(String postId) {
            this.postId = postId;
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

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * Prints ten of the fields and leaves out enterpriseId, fullName, isEnterpriseUser and
         * isShow, so those values do not appear in any text built from this method.
         */
        @Override
        public String toString() {
            return "UserRoleListBean{" +
                    "id='" + id + '\'' +
                    ", roleId='" + roleId + '\'' +
                    ", postId=" + postId +
                    ", orgId='" + orgId + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", postName='" + postName + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", appAuthSourceCodes=" + appAuthSourceCodes +
                    ", pos=" + pos +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

    /**
     * A Serializable nested bean with string ids and names and an Object order index. It overrides
     * no toString, so User.toString prints each of its elements with the default text of class
     * name and hash.
     */
    public static class UserOrganizationRealListBean implements Serializable{

        private String id;
        private String orgRealId;
        private String orgRealName;
        private String jobId;
        private String jobName;
        /**
         * Held as Object, so callers must check its runtime type before treating it as a number.
         * Serializing it also needs that object to be Serializable.
         */
        private Object orderIndex;

        public String getId() {
            return id;
        }

        public String getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public Object getOrderIndex() {
            return orderIndex;
        }

        public String getOrgRealId() {
            return orgRealId;
        }

        public String getOrgRealName() {
            return orgRealName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setOrderIndex(Object orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setOrgRealId(String orgRealId) {
            this.orgRealId = orgRealId;
        }

        public void setOrgRealName(String orgRealName) {
            this.orgRealName = orgRealName;
        }
    }

    /**
     * Builds the text in declaration order and quotes the string fields. Nested lists print
     * through their elements' toString, so role entries show their own field text while
     * organization entries show the default object text.
     */
    @Override
    public String toString() {
        return "User{" +
                "refreshToken='" + refreshToken + '\'' +
                ", token='" + token + '\'' +
                ", expireTime=" + expireTime +
                ", id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", userType=" + userType +
                ", isAdmin=" + isAdmin +
                ", userRoleList=" + userRoleList +
                ", userOrganizationRealList=" + userOrganizationRealList +
                '}';
    }

}
