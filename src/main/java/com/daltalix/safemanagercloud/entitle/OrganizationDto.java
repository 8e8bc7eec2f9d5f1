/*
 * Holds six String fields describing an organization unit and related job, post and role names;
 * unlike the response types in this package, it does not extend BaseResponse.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * Description com.daltalix.safemanagercloud.entitle - 部门相关信息
 */
public class OrganizationDto {
    /**
     * id : string
     * jobName : string
     * orgName : string
     * orgRealName : string
     * postName : string
     * roleName : string
     */

    private String id;//部门id
    /**
     * jobName is a String, so any code it holds keeps leading zeros and compares as text.
     */
    private String jobName;//职位编号
    private String orgName;//部门名称
    private String orgRealName;//部门全称
    /**
     * postName, like every field here, stays null until its setter runs; nothing checks the values
     * or keeps orgName and orgRealName consistent.
     */
    private String postName;
    private String roleName;//角色名称

    public String getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgRealName() {
        return orgRealName;
    }

    public String getPostName() {
        return postName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgRealName(String orgRealName) {
        this.orgRealName = orgRealName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
