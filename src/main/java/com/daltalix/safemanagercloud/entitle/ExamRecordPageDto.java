/*
 * Holds a paged list of exam records as one response object. The outer type carries a success flag
 * and a DataBean. The DataBean carries page counters and a list of ListBean rows, and each row
 * carries its own list of OwnerOrgListBean entries. Every type is a plain mutable holder: values
 * go in through setters and come out through getters, with no checks or derived values in between.
 * No constructor sets anything, so every int reads 0, the boolean reads false and every String or
 * List reads null until its setter runs.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds its own data and success fields to what BaseResponse provides; nothing in this class reads
 * the base type's members.
 */
public class ExamRecordPageDto extends BaseResponse {

    /**
     * Null until setData is called, so readers of getData must handle a missing page.
     */
    private DataBean data;
    /**
     * Plain boolean, so an unset value reads false, the same as an explicit false.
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
     * Static nested type, so it can be created without an outer ExamRecordPageDto instance; it
     * holds one page of rows and the counters that go with it.
     */
    public static class DataBean {

        /**
         * The six counters are stored exactly as given. Nothing here checks that size equals
         * list.size(), that pages agrees with total and pageSize, or how prePage relates to
         * pageNum.
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int pages;
        private int prePage;
        private int total;
        /**
         * Null until setList runs; callers see an empty list and a missing list as different
         * states.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through the returned list
         * change this page.
         */
        public List<ListBean> getList() {
            return list;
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

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One exam row. Ints default to 0 and Strings to null, so a row whose score was never set
         * reads the same as a score of 0.
         */
        public static class ListBean {

            /**
             * Credit, duration, count and score values are ints with no range enforced, so
             * negative values are kept as given.
             */
            private int achievedCredit;
            private int actualExamDuration;
            /**
             * The flag and status fields (creditFlag, finishType, ownerType, publishFlag,
             * qualifiedFlag and status) are Strings, not booleans or enums. Any test on them
             * compares text, and an unset one is null.
             */
            private String creditFlag;
            private int credit;
            /**
             * Time values (endTime, examTime, finishTime, startTime) are kept as text. This class
             * does not parse them, check their format, or compare startTime with endTime.
             */
            private String endTime;
            private String enterpriseId;
            private String enterpriseName;
            private int examDuration;
            private String examInstructions;
            private String examPaperId;
            private String examTime;
            private int finishCount;
            private String finishTime;
            private String finishType;
            /**
             * id and recordId are separate fields set on their own; no link between them is
             * enforced.
             */
            private String id;
            /**
             * The inner and out count fields are independent ints; the class does not check that a
             * qualified count stays at or below its actual count.
             */
            private int innerActualCount;
            private int innerExamineeCount;
            private int innerQualifiedCount;
            private String name;
            private int outActualCount;
            private int outQualifiedCount;
            private String ownerType;
            private int passScore;
            private String publishFlag;
            private String qualifiedFlag;
            private int questionCount;
            private String recordId;
            private int score;
            private String startTime;
            private String status;
            private int totalScore;
            /**
             * Nested list of owner organisation entries, null until setOwnerOrgList runs.
             */
            private List<OwnerOrgListBean> ownerOrgList;

            public int getAchievedCredit() {
                return achievedCredit;
            }

            public int getActualExamDuration() {
                return actualExamDuration;
            }

            public String getCreditFlag() {
                return creditFlag;
            }

            public int getCredit() {
                return credit;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public int getExamDuration() {
                return examDuration;
            }

            public String getExamInstructions() {
                return examInstructions;
            }

            public String getExamPaperId() {
                return examPaperId;
            }

            public String getExamTime() {
                return examTime;
            }

            public int getFinishCount() {
                return finishCount;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getFinishType() {
                return finishType;
            }

            public String getId() {
                return id;
            }

            public int getInnerActualCount() {
                return innerActualCount;
            }

            public int getInnerExamineeCount() {
                return innerExamineeCount;
            }

            public int getInnerQualifiedCount() {
                return innerQualifiedCount;
            }

            public String getName() {
                return name;
            }

            public int getOutActualCount() {
                return outActualCount;
            }

            public int getOutQualifiedCount() {
                return outQualifiedCount;
            }

            public String getOwnerType() {
                return ownerType;
            }

            public int getPassScore() {
                return passScore;
            }

            public String getPublishFlag() {
                return publishFlag;
            }

            public String getQualifiedFlag() {
                return qualifiedFlag;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public String getRecordId() {
                return recordId;
            }

            public int getScore() {
                return score;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setAchievedCredit(int achievedCredit) {
                this.achievedCredit = achievedCredit;
            }

            public void setActualExamDuration(int actualExamDuration) {
                this.actualExamDuration = actualExamDuration;
            }

            public void setCreditFlag(String creditFlag) {
                this.creditFlag = creditFlag;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setExamDuration(int examDuration) {
                this.examDuration = examDuration;
            }

            public void setExamInstructions(String examInstructions) {
                this.examInstructions = examInstructions;
            }

            public void setExamPaperId(String examPaperId) {
                this.examPaperId = examPaperId;
            }

            public void setExamTime(String examTime) {
                this.examTime = examTime;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setFinishType(String finishType) {
                this.finishType = finishType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInnerActualCount(int innerActualCount) {
                this.innerActualCount = innerActualCount;
            }

            public void setInnerExamineeCount(int innerExamineeCount) {
                this.innerExamineeCount = innerExamineeCount;
            }

            public void setInnerQualifiedCount(int innerQualifiedCount) {
                this.innerQualifiedCount = innerQualifiedCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOutActualCount(int outActualCount) {
                this.outActualCount = outActualCount;
            }

            public void setOutQualifiedCount(int outQualifiedCount) {
                this.outQualifiedCount = outQualifiedCount;
            }

            public void setOwnerType(String ownerType) {
                this.ownerType = ownerType;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public void setPublishFlag(String publishFlag) {
                this.publishFlag = publishFlag;
            }

            public void setQualifiedFlag(String qualifiedFlag) {
                this.qualifiedFlag = qualifiedFlag;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            /**
             * Stored as given; it is not compared with passScore or totalScore, so qualifiedFlag
             * is not derived from it here.
             */
            public void setScore(int score) {
                this.score = score;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            /**
             * Returns the stored list reference, so callers share it with this row.
             */
            public List<OwnerOrgListBean> getOwnerOrgList() {
                return ownerOrgList;
            }

            /**
             * Stores the given list as is; passing null clears it.
             */
            public void setOwnerOrgList(List<OwnerOrgListBean> ownerOrgList) {
                this.ownerOrgList = ownerOrgList;
            }

            /**
             * One owner organisation entry. parentId is kept as a plain String, and no parent
             * object is looked up or linked here.
             */
            public static class OwnerOrgListBean {

                private String id;
                private String name;
                /**
                 * Stored only; nothing in this class sorts ownerOrgList by it.
                 */
                private int orderIndex;
                private String parentId;
                private String remark;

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

                public String getRemark() {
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

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
