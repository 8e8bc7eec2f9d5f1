/*
 * Models a paged list response as a tree of mutable beans. The outer object holds a success flag
 * and one page object. The page holds counters and a list of entries, and each entry holds
 * reporter details, dates, a status, photo attachments and its own list of check users. Values
 * only enter through setters and leave through getters, and nothing is computed, validated or
 * converted along the way. Primitive fields fall back to Java defaults (0 or false) when never
 * set, while object fields, the lists included, stay null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * 隐患
 */
public class CheckRecordHiddenDto extends BaseResponse {


    /**
     * data : {"list":[{"description":"string","id":"string","reportPerson":"string","reportPersonName":"string","reportPersonOrgName":"string","reportPersonPostName":"string","reportDate":"long","checkUserList":[{"orgId":"string","orgName":"string","orgScope":[{"orgId":"string","orgName":"string"}],"postId":"string","postName":"string","postIds":["string"],"userId":"string","fullName":"string","allNameStr":"string"}],"noAccountCheckUser":"string","checkDate":"long","status":"string","statusDesc":"string","hiddenDangerCount":0,"photosAppendixList":[{"progeny":"string","createAppendixTime":"long","thumbnailImageUri":"string","imageUri":"string","id":"string","appendixName":"string"}],"taskName":"string","expireFlag":false}],"total":0,"pageNum":0,"pageSize":0}
     * success : true
     */

    private DataBean data;
    /**
     * Plain boolean, so it reads false until setSuccess(true) is called, and a response whose flag
     * was never set looks the same here as one explicitly set to false.
     */
    private boolean success;

    /**
     * Returns null until setData is called, so callers must null-check before reaching the page
     * fields.
     */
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
     * One page of results, holding the page counters plus the entries on that page. Nothing ties
     * the counters to the list, so list.size() need not equal pageSize, and total is never
     * recomputed from the list.
     */
    public static class DataBean {
        /**
         * list : [{"description":"string","id":"string","reportPerson":"string","reportPersonName":"string","reportPersonOrgName":"string","reportPersonPostName":"string","reportDate":"long","checkUserList":[{"orgId":"string","orgName":"string","orgScope":[{"orgId":"string","orgName":"string"}],"postId":"string","postName":"string","postIds":["string"],"userId":"string","fullName":"string","allNameStr":"string"}],"noAccountCheckUser":"string","checkDate":"long","status":"string","statusDesc":"string","hiddenDangerCount":0,"photosAppendixList":[{"progeny":"string","createAppendixTime":"long","thumbnailImageUri":"string","imageUri":"string","id":"string","appendixName":"string"}],"taskName":"string","expireFlag":false}]
         * total : 0
         * pageNum : 0
         * pageSize : 0
         */

        private int total;
        /**
         * total, pageNum and pageSize are primitive ints that read 0 when unset, so a page size of
         * 0 cannot be told apart from a missing one.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Null until setList is called, so an unset list and an empty page are different states
         * here.
         */
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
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

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry of the page, holding the fields from the sample payload plus checkUserNames,
         * which no code here derives.
         */
        public static class ListBean {
            /**
             * description : string
             * id : string
             * reportPerson : string
             * reportPersonName : string
             * reportPersonOrgName : string
             * reportPersonPostName : string
             * reportDate : long
             * checkUserList : [{"orgId":"string","orgName":"string","orgScope":[{"orgId":"string","orgName":"string"}],"postId":"string","postName":"string","postIds":["string"],"userId":"string","fullName":"string","allNameStr":"string"}]
             * noAccountCheckUser : string
             * checkDate : long
             * status : string
             * statusDesc : string
             * hiddenDangerCount : 0
             * photosAppendixList : [{"progeny":"string","createAppendixTime":"long","thumbnailImageUri":"string","imageUri":"string","id":"string","appendixName":"string"}]
             * taskName : string
             * expireFlag : false
             */

            private String description;
            private String id;
            private String reportPerson;
            private String reportPersonName;
            private String reportPersonOrgName;
            private String reportPersonPostName;
            /**
             * reportDate is a boxed Long and stays null when unset, whereas checkDate below is a
             * primitive long that reads 0. Unboxing a null reportDate into a long, for example to
             * format it, throws NullPointerException.
             */
            private Long reportDate;
            private String noAccountCheckUser;
            /**
             * Reads 0 when never set, so a 0 here cannot be told apart from an absent date.
             */
            private long checkDate;
            /**
             * status and statusDesc are independent Strings, and setting one never updates the
             * other, so they can disagree if only one is set.
             */
            private String status;
            private String statusDesc;
            /**
             * Primitive int that reads 0 when unset, so a count of 0 and a missing count look the
             * same.
             */
            private int hiddenDangerCount;
            private String taskName;
            /**
             * Primitive boolean that reads false when unset, and it is read back through
             * getExpireFlag.
             */
            private boolean expireFlag;
            /**
             * Null until set, and each element is the nested CheckUserListBean, several of whose
             * fields are typed Object.
             */
            private List<CheckUserListBean> checkUserList;
            /**
             * Attachment entries of the shared PhotoInfo type, of which this class only stores the
             * list reference.
             */
            private List<PhotoInfo> photosAppendixList;
            /**
             * Filled only through setCheckUserNames and not linked to checkUserList, so changing
             * the user list leaves this text as it was.
             */
            private String checkUserNames;

            public long getCheckDate() {
                return checkDate;
            }

            /**
             * Returns the stored list itself, which is null when no users were set.
             */
            public List<CheckUserListBean> getCheckUserList() {
                return checkUserList;
            }

            public String getCheckUserNames() {
                return checkUserNames;
            }

            public String getDescription() {
                return description;
            }

            public boolean getExpireFlag() {
                return expireFlag;
            }

            public int getHiddenDangerCount() {
                return hiddenDangerCount;
            }

            public String getId() {
                return id;
            }

            public String getNoAccountCheckUser() {
                return noAccountCheckUser;
            }

            public List<PhotoInfo> getPhotosAppendixList() {
                return photosAppendixList;
            }

            public Long getReportDate() {
                return reportDate;
            }

            public String getReportPerson() {
                return reportPerson;
            }

            public String getReportPersonName() {
                return reportPersonName;
            }

            public String getReportPersonOrgName() {
                return reportPersonOrgName;
            }

            public String getReportPersonPostName() {
                return reportPersonPostName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setCheckDate(long checkDate) {
                this.checkDate = checkDate;
            }

            public void setCheckUserList(List<CheckUserListBean> checkUserList) {
                this.checkUserList = checkUserList;
            }

            public void setCheckUserNames(String checkUserNames) {
                this.checkUserNames = checkUserNames;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExpireFlag(boolean expireFlag) {
                this.expireFlag = expireFlag;
            }

            public void setHiddenDangerCount(int hiddenDangerCount) {
                this.hiddenDangerCount = hiddenDangerCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNoAccountCheckUser(String noAccountCheckUser) {
                this.noAccountCheckUser = noAccountCheckUser;
            }

            public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
                this.photosAppendixList = photosAppendixList;
            }

            public void setReportDate(Long reportDate) {
                this.reportDate = reportDate;
            }

            public void setReportPerson(String reportPerson) {
                this.reportPerson = reportPerson;
            }

            public void setReportPersonName(String reportPersonName) {
                this.reportPersonName = reportPersonName;
            }

            public void setReportPersonOrgName(String reportPersonOrgName) {
                this.reportPersonOrgName = reportPersonOrgName;
            }

            public void setReportPersonPostName(String reportPersonPostName) {
                this.reportPersonPostName = reportPersonPostName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            /**
             * One check user, with more fields than the sample payload lists. Several fields are
             * typed Object, so they hold whatever value a caller stores and must be cast before
             * use as anything more specific.
             */
            public static class CheckUserListBean {
                /**
                 * orgId : string
                 * orgName : string
                 * orgScope : [{"orgId":"string","orgName":"string"}]
                 * postId : string
                 * postName : string
                 * postIds : ["string"]
                 * userId : string
                 * fullName : string
                 * allNameStr : string
                 */

                private String orgId;
                private String orgName;
                private String postId;
                private String postName;
                /**
                 * userId and the id field below are separate Strings, and nothing here keeps them
                 * equal.
                 */
                private String userId;
                private String fullName;
                private String allNameStr;
                private Object affiliatedUnit;
                private Object enterpriseId;
                private String id;
                private Object ids;
                /**
                 * The sample shows orgScope as a list of orgId/orgName objects and postIds as a
                 * list of strings, but both are stored as Object, so callers must check the
                 * runtime type before casting to a List.
                 */
                private Object orgScope;
                private String phoneNumber;
                private Object planId;
                private Object postIds;
                private String roleId;
                private String roleName;
                /**
                 * This status belongs to the user entry and is independent of the status field of
                 * the enclosing ListBean.
                 */
                private String status;

                public Object getAffiliatedUnit() {
                    return affiliatedUnit;
                }

                public String getAllNameStr() {
                    return allNameStr;
                }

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

                public String getStatus() {
                    return status;
                }

                public String getUserId() {
                    return userId;
                }

                public void setAffiliatedUnit(Object affiliatedUnit) {
                    this.affiliatedUnit = affiliatedUnit;
                }

                public void setAllNameStr(String allNameStr) {
                    this.allNameStr = allNameStr;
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

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

            }

        }
    }
}
