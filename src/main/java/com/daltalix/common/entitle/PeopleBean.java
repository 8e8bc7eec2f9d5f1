/*
 * Describes one entry in a people or organization picker. It joins person fields (ids, names,
 * phone, role, post) with org fields (org id and name, user count, isOrg) and list state (checked,
 * clickable, positions, index letters), so a single type can fill one list. Callers set whichever
 * fields apply; the rest stay null, false or 0.
 */
package com.daltalix.common.entitle;

public class PeopleBean {

    /**
     * id and userId are separate fields; nothing keeps them equal, so callers must choose the one
     * their data fills.
     */
    private String id;
    /**
     * userName, fullName and name are three distinct name fields, each set on its own.
     */
    private String userName;
    private String fullName;
    /**
     * isChecked and isCanClick hold selection state that the picker changes at runtime, not data
     * from a server.
     */
    private boolean isChecked;
    private boolean isCanClick;
    private String phoneNumber;
    /**
     * position and adapterPos are separate ints, both 0 until set, so an unset value cannot be
     * told apart from the first row.
     */
    private int position;
    /**
     * A letter grouping key for index-sorted lists; it is not derived from any name field here.
     */
    private String letters;
    private int adapterPos;
    private String roleName;
    private String postName;
    /**
     * Accessors for the is-prefixed flags drop the prefix (isGov/setGov), so by JavaBeans rules
     * bean tools see the properties as gov, org, checked and canClick.
     */
    private boolean isGov;
    private String roleId;
    private String orgName;
    /**
     * userCount and isOrg let the same bean stand for an organization row, with orgId and orgName
     * naming it.
     */
    private int userCount;
    private boolean isOrg;
    private String orgId;
    private String name;

    private String userId;
    /**
     * A section title for grouped display, stored independently of the other fields.
     */
    private String contentTitleName;

    public int getAdapterPos() {
        return adapterPos;
    }

    public String getContentTitleName() {
        return contentTitleName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLetters() {
        return letters;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPosition() {
        return position;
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

    public int getUserCount() {
        return userCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isGov() {
        return isGov;
    }

    public boolean isOrg() {
        return isOrg;
    }

    public void setAdapterPos(int adapterPos) {
        this.adapterPos = adapterPos;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContentTitleName(String contentTitleName) {
        this.contentTitleName = contentTitleName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGov(boolean gov) {
        isGov = gov;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg(boolean org) {
        isOrg = org;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Prints only id through adapterPos; the role, post, org, name, userId and title fields are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "PeopleBean{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", isChecked=" + isChecked +
                ", isCanClick=" + isCanClick +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", position=" + position +
                ", letters='" + letters + '\'' +
                ", adapterPos=" + adapterPos +
                '}';
    }
}
