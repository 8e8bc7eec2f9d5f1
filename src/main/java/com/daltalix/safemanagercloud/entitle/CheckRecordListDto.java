/*
 * Models a paged list response of check records as nested mutable beans. It has an outer success
 * flag and page object, and the page holds counters and entries. Each entry holds names, type
 * codes with their text forms, a date and a list of check users. Data only enters through setters
 * and leaves through getters, with no derivation or validation. Primitive counters and the date
 * read 0 when unset, while Strings and lists stay null. Unlike CheckRecordHiddenDto, the check
 * users here are stored as the shared PeopleBean type instead of a nested class.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;

import java.util.List;

/**
 *  检查记录
 */
public class CheckRecordListDto extends BaseResponse {
    /**
     * data : {"total":0,"pageNum":0,"list":[{"checkResponsiblePartyName":"string","inspectionTypeDesc":"string","hiddenDangerExamineType":"string","checkResult":"string","planName":"string","checkUserList":[{"orgId":"string","orgName":"string","roleId":"string","roleName":"string","postId":"string","postName":"string","userId":"string","fullName":"string","phoneNumber":"string"}],"taskName":"string","id":"string","checkDate":"long","hiddenDangerExamineTypeDesc":"string"}],"pageSize":0}
     * success : true
     */

    private DataBean data;
    /**
     * Reads false until set to true, so an unset flag looks the same as an explicit false.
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
     * One page of records, whose counters are stored as given and never compared with the list
     * length.
     */
    public static class DataBean {
        /**
         * total : 0
         * pageNum : 0
         * list : [{"checkResponsiblePartyName":"string","inspectionTypeDesc":"string","hiddenDangerExamineType":"string","checkResult":"string","planName":"string","checkUserList":[{"orgId":"string","orgName":"string","roleId":"string","roleName":"string","postId":"string","postName":"string","userId":"string","fullName":"string","phoneNumber":"string"}],"taskName":"string","id":"string","checkDate":"long","hiddenDangerExamineTypeDesc":"string"}]
         * pageSize : 0
         */

        private int total;
        /**
         * pageNum, pageSize and total read 0 when unset, so an unset page number and page number 0
         * look the same.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Null until setList is called, and getList returns this same reference, not a copy.
         */
        private List<ListBean> list;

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
         * One check record, holding specialExamination, unitName, enterpriseId and enterpriseName
         * beyond the fields in the sample payload, all set and read like the rest.
         */
        public static class ListBean {
            /**
             * checkResponsiblePartyName : string
             * inspectionTypeDesc : string
             * hiddenDangerExamineType : string
             * checkResult : string
             * planName : string
             * checkUserList : [{"orgId":"string","orgName":"string","roleId":"string","roleName":"string","postId":"string","postName":"string","userId":"string","fullName":"string","phoneNumber":"string"}]
             * taskName : string
             * id : string
             * checkDate : long
             * hiddenDangerExamineTypeDesc : string
             */

            private String checkResponsiblePartyName;
            private String inspectionTypeDesc;
            /**
             * Kept as a String whose values are not interpreted here.
             */
            private String specialExamination;
            /**
             * hiddenDangerExamineType and hiddenDangerExamineTypeDesc are separate Strings, and
             * setting one never updates the other, so both must be set for them to match.
             */
            private String hiddenDangerExamineType;
            private String checkResult;
            private String planName;
            private String taskName;
            private String id;
            /**
             * Primitive long, so an unset check date reads 0 rather than null.
             */
            private long checkDate;
            private String hiddenDangerExamineTypeDesc;
            private String unitName;
            /**
             * enterpriseId and enterpriseName are independent, and either can be set without the
             * other.
             */
            private String enterpriseId;
            private String enterpriseName;
            /**
             * Users are stored as the shared PeopleBean type, and this class keeps only the list
             * reference, which is null until set.
             */
            private List<PeopleBean> checkUserList;

            public long getCheckDate() {
                return checkDate;
            }

            public String getCheckResponsiblePartyName() {
                return checkResponsiblePartyName;
            }

            public String getCheckResult() {
                return checkResult;
            }

            /**
             * Returns the stored list itself, so edits through it change this record.
             */
            public List<PeopleBean> getCheckUserList() {
                return checkUserList;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getHiddenDangerExamineType() {
                return hiddenDangerExamineType;
            }

            public String getHiddenDangerExamineTypeDesc() {
                return hiddenDangerExamineTypeDesc;
            }

            public String getId() {
                return id;
            }

            public String getInspectionTypeDesc() {
                return inspectionTypeDesc;
            }

            public String getPlanName() {
                return planName;
            }

            public String getSpecialExamination() {
                return specialExamination;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setCheckDate(long checkDate) {
                this.checkDate = checkDate;
            }

            public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
                this.checkResponsiblePartyName = checkResponsiblePartyName;
            }

            public void setCheckResult(String checkResult) {
                this.checkResult = checkResult;
            }

            public void setCheckUserList(List<PeopleBean> checkUserList) {
                this.checkUserList = checkUserList;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
                this.hiddenDangerExamineType = hiddenDangerExamineType;
            }

            public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
                this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInspectionTypeDesc(String inspectionTypeDesc) {
                this.inspectionTypeDesc = inspectionTypeDesc;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setSpecialExamination(String specialExamination) {
                this.specialExamination = specialExamination;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

        }
    }
}
