/*
 * Holds a paged list of accident records as plain mutable fields. The outer object carries a
 * success flag and one DataBean, the DataBean carries paging counters and a list of ListBean
 * entries, and each ListBean carries one accident's fields plus its bound organisations and two
 * photo lists. No method computes or checks anything: every getter returns the stored field and
 * every setter replaces it. A caller reads the records by walking getData(), then getList(), then
 * each entry, and must allow for null at each step, since none of these references is initialised
 * here.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * Adds data and success to what BaseResponse declares; success is a field of this class and reads
 * false until setSuccess(true) is called.
 */
public class AccidentDto extends BaseResponse {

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

    /**
     * The page wrapper keeps size, total, pageNum and pageSize exactly as given and derives none
     * of them from list, so nothing here keeps size equal to list.size() or total at least as
     * large.
     */
    public static class DataBean {

        private int size;
        private int total;
        private int pageNum;
        private int pageSize;
        /**
         * This is null until setList is called, and getList hands back this same list object, so
         * changes made through it show in this DataBean.
         */
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One accident. The five int casualty counts default to 0 when never set, so these fields
         * alone cannot tell a 0 from a missing value. No method adds the counts, so the caller
         * must sum them; for example 1 death plus 2 serious injuries plus 3 minor injuries gives
         * 6.
         */
        public static class ListBean {

            /**
             * Stored as a raw long, with no conversion or formatting in this class.
             */
            private long accidentTime;
            private String accidentName;
            private String accidentDesc;
            /**
             * This is kept beside accidentState as an independent String, so setting one does not
             * update the other.
             */
            private String accidentStateName;
            private String id;
            private int deathNumber;
            private int seriouslyInjuryNumber;
            private int minorInjuryNumber;
            private int lostContactNumber;
            private int fleshWoundNumber;
            /**
             * This is a String rather than a number, so any arithmetic on it needs a parse by the
             * caller.
             */
            private String loss;
            private String accidentState;
            private List<BindOrgListBean> bindOrgList;
            /**
             * accidentFiles and accidentReportFiles are two separate PhotoInfo lists. Each is null
             * until set, and its getter returns the same reference.
             */
            private List<PhotoInfo> accidentFiles;
            private List<PhotoInfo> accidentReportFiles;
            private String enterpriseId;

            public long getAccidentTime() {
                return accidentTime;
            }

            public String getAccidentName() {
                return accidentName;
            }

            public String getAccidentDesc() {
                return accidentDesc;
            }

            public String getAccidentStateName() {
                return accidentStateName;
            }

            public String getId() {
                return id;
            }

            public int getDeathNumber() {
                return deathNumber;
            }

            public int getSeriouslyInjuryNumber() {
                return seriouslyInjuryNumber;
            }

            public int getMinorInjuryNumber() {
                return minorInjuryNumber;
            }

            public int getLostContactNumber() {
                return lostContactNumber;
            }

            public int getFleshWoundNumber() {
                return fleshWoundNumber;
            }

            public String getLoss() {
                return loss;
            }

            public String getAccidentState() {
                return accidentState;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public List<PhotoInfo> getAccidentFiles() {
                return accidentFiles;
            }

            public List<PhotoInfo> getAccidentReportFiles() {
                return accidentReportFiles;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setAccidentTime(long accidentTime) {
                this.accidentTime = accidentTime;
            }

            public void setAccidentName(String accidentName) {
                this.accidentName = accidentName;
            }

            public void setAccidentDesc(String accidentDesc) {
                this.accidentDesc = accidentDesc;
            }

            public void setAccidentStateName(String accidentStateName) {
                this.accidentStateName = accidentStateName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDeathNumber(int deathNumber) {
                this.deathNumber = deathNumber;
            }

            public void setSeriouslyInjuryNumber(int seriouslyInjuryNumber) {
                this.seriouslyInjuryNumber = seriouslyInjuryNumber;
            }

            public void setMinorInjuryNumber(int minorInjuryNumber) {
                this.minorInjuryNumber = minorInjuryNumber;
            }

            public void setLostContactNumber(int lostContactNumber) {
                this.lostContactNumber = lostContactNumber;
            }

            public void setFleshWoundNumber(int fleshWoundNumber) {
                this.fleshWoundNumber = fleshWoundNumber;
            }

            public void setLoss(String loss) {
                this.loss = loss;
            }

            public void setAccidentState(String accidentState) {
                this.accidentState = accidentState;
            }

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setAccidentFiles(List<PhotoInfo> accidentFiles) {
                this.accidentFiles = accidentFiles;
            }

            public void setAccidentReportFiles(List<PhotoInfo> accidentReportFiles) {
                this.accidentReportFiles = accidentReportFiles;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            /**
             * One organisation bound to the accident. parentId and orderIndex are only stored,
             * with no tree building or sorting done here, and orderIndex defaults to 0.
             */
            public static class BindOrgListBean {

                private String parentId;
                private int orderIndex;
                private String name;
                private String id;
                /**
                 * Typed as Object, so it can hold any value or null, and a reader must check its
                 * runtime type before casting.
                 */
                private Object remark;

                public String getParentId() {
                    return parentId;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }
            }

        }
    }
}
