/*
 * Holds a paged list of records whose fields describe statutes and ordinances. DataBean holds the
 * page counters and a list of ListBean rows, and each row holds a list of DictDataDtosBean entries
 * and a list of PhotoInfo files. Every type is a mutable holder with getters and setters and no
 * logic, so values are kept exactly as set. Unset fields read 0, false or null, and the list
 * getters return the stored references rather than copies.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * Adds data and success to BaseResponse; success reads false until setSuccess runs.
 */
public class FalvFaguiDto extends BaseResponse {

    /**
     * Null until setData is called.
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

    /**
     * Static nested page holder. Unlike the exam page type it has no pages or prePage counters,
     * only pageNum, pageSize, size and total.
     */
    public static class DataBean {

        /**
         * The four counters are stored as given; they are not checked against each other or
         * against the length of list.
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int total;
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

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list, not a copy, so edits through it change this page.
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

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row. Rank, state and timeliness each have a plain field and a separate
         * ...Name field, and nothing here keeps each pair in step.
         */
        public static class ListBean {

            private String statuteOrdinanceRankName;
            /**
             * implementationDate and publishTime are longs, so an unset value reads 0 rather than
             * null, and callers cannot tell a missing value from 0.
             */
            private long implementationDate;
            private String statuteOrdinanceRank;
            private long publishTime;
            private String timeliness;
            private String formulatingAuthority;
            private String statuteOrdinanceState;
            private String statuteOrdinanceStateName;
            private String statuteOrdinanceName;
            private String timelinessName;
            private String authId;
            private String id;

            /**
             * delFlag is a String, not a boolean, so any test on it compares text; an unset value
             * is null.
             */
            private String delFlag;
            private String createBy;
            /**
             * createDate and updateDate are longs that default to 0. createBy and updateBy are
             * kept as text with no lookup.
             */
            private long createDate;
            private String updateBy;
            private long updateDate;
            /**
             * Dictionary entries attached to this row; null until setDictDataDtos runs.
             */
            private List<DictDataDtosBean> dictDataDtos;

            /**
             * Files are held as PhotoInfo objects from the common entitle package; null until
             * setFiles runs.
             */
            private List<PhotoInfo> files;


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

            /**
             * Returns the stored list reference, so callers share it with this row.
             */
            public List<DictDataDtosBean> getDictDataDtos() {
                return dictDataDtos;
            }

            /**
             * Returns the stored file list itself; adding to it changes this row.
             */
            public List<PhotoInfo> getFiles() {
                return files;
            }

            public String getFormulatingAuthority() {
                return formulatingAuthority;
            }

            public String getId() {
                return id;
            }

            public long getImplementationDate() {
                return implementationDate;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public String getStatuteOrdinanceName() {
                return statuteOrdinanceName;
            }

            public String getStatuteOrdinanceRank() {
                return statuteOrdinanceRank;
            }

            public String getStatuteOrdinanceRankName() {
                return statuteOrdinanceRankName;
            }

            public String getStatuteOrdinanceState() {
                return statuteOrdinanceState;
            }

            public String getStatuteOrdinanceStateName() {
                return statuteOrdinanceStateName;
            }

            public String getTimeliness() {
                return timeliness;
            }

            public String getTimelinessName() {
                return timelinessName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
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

            /**
             * Keeps the caller's list rather than a copy.
             */
            public void setDictDataDtos(List<DictDataDtosBean> dictDataDtos) {
                this.dictDataDtos = dictDataDtos;
            }

            /**
             * Keeps the caller's list; passing null clears the files.
             */
            public void setFiles(List<PhotoInfo> files) {
                this.files = files;
            }

            public void setFormulatingAuthority(String formulatingAuthority) {
                this.formulatingAuthority = formulatingAuthority;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImplementationDate(long implementationDate) {
                this.implementationDate = implementationDate;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setStatuteOrdinanceName(String statuteOrdinanceName) {
                this.statuteOrdinanceName = statuteOrdinanceName;
            }

            public void setStatuteOrdinanceRank(String statuteOrdinanceRank) {
                this.statuteOrdinanceRank = statuteOrdinanceRank;
            }

            public void setStatuteOrdinanceRankName(String statuteOrdinanceRankName) {
                this.statuteOrdinanceRankName = statuteOrdinanceRankName;
            }

            public void setStatuteOrdinanceState(String statuteOrdinanceState) {
                this.statuteOrdinanceState = statuteOrdinanceState;
            }

            public void setStatuteOrdinanceStateName(String statuteOrdinanceStateName) {
                this.statuteOrdinanceStateName = statuteOrdinanceStateName;
            }

            public void setTimeliness(String timeliness) {
                this.timeliness = timeliness;
            }

            public void setTimelinessName(String timelinessName) {
                this.timelinessName = timelinessName;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }


            /**
             * One dictionary entry. It carries index and orderIndex as two separate ints, and
             * nothing here uses either one to order anything.
             */
            public static class DictDataDtosBean {

                /**
                 * Held as a single String; this class does not split or parse it.
                 */
                private String classIds;
                private String code;
                private String parentId;
                private int index;
                /**
                 * Typed Object, so it accepts any value. Callers must check its runtime type
                 * before casting, or a ClassCastException follows.
                 */
                private Object remark;
                private String name;
                private String id;
                private int orderIndex;

                public String getClassIds() {
                    return classIds;
                }

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public int getIndex() {
                    return index;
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

                /**
                 * Returns remark as a plain Object with no conversion.
                 */
                public Object getRemark() {
                    return remark;
                }

                public void setClassIds(String classIds) {
                    this.classIds = classIds;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIndex(int index) {
                    this.index = index;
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
}
