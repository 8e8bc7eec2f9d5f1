/*
 * Holds one contact's details as a response wrapping a DataBean; the bean stores scalar profile
 * fields plus two lists, and every accessor passes values straight through without copying or
 * checking.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Details of one contact: name, phone, e-mail, the organisations and jobs the person belongs to,
 * and the nodes and posts (roles) the person holds.
 */
public class ContactPeopleInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Text fields are null until set; nothing here checks the phone number or e-mail format.
         */
        private String fullName;
        private String phoneNumber;
        private String email;
        /**
         * Both lists use OrganizationDto as their element type, so organisation memberships and
         * roles share one shape; they are kept in separate fields and never merged here.
         */
        private List<OrganizationDto> userOrganizationRealList;
        /**
         * Lists are null, not empty, when unset, and the getter returns the stored list itself, so
         * changes made through it are visible to every holder.
         */
        private List<OrganizationDto> userRoleList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public List<OrganizationDto> getUserOrganizationRealList() {
            return userOrganizationRealList;
        }

        public void setUserOrganizationRealList(List<OrganizationDto> userOrganizationRealList) {
            this.userOrganizationRealList = userOrganizationRealList;
        }

        public List<OrganizationDto> getUserRoleList() {
            return userRoleList;
        }

        public void setUserRoleList(List<OrganizationDto> userRoleList) {
            this.userRoleList = userRoleList;
        }
    }
}
