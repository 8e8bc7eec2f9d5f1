/*
 * Holds one page of regulation and specification records: a success flag, a DataBean with paging
 * counters including startRow, and a list of ListBean rows. Each row mixes names, people, quality
 * and rank labels, three long time values, an expiry state, a list of bound organizations as
 * BindOrgListBean, and two lists of PhotoInfo attachments. All methods are plain accessors, so
 * nothing here computes expiry, paging or file counts. Primitive fields read 0 when unset, and
 * references read null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class RegulationListDto extends BaseResponse {
    /**
     * Null until setData is called, so the page must be checked before use.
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

    public static class DataBean {
        /**
         * total, pageNum, pageSize, size and startRow are stored as given with no link between
         * them; nothing here derives startRow from pageNum and pageSize.
         */
        private int total;
        private int pageNum;
        private int pageSize;
        private int size;
        private int startRow;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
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

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row; each field is set on its own, with no rule tying a name to its code or
         * label.
         */
        public static class ListBean {
            private String regulationBylawName;
            private String enterpriseId;
            private String enterpriseName;
            private String id;
            private String operateRegulationName;//规程规范名称
            private String techSpecificationName;//技术规范名称
            /**
             * standardQuality and standardQualityName are separate fields, as are
             * specificationQuality and specificationQualityName; setting one does not update the
             * other.
             */
            private String standardQuality;//标准质量
            private String specificationRankName;//技术规范级别
            /**
             * updateBy and the person fields approvePerson, preparePerson and auditPerson are free
             * text with no format check.
             */
            private String updateBy;//更新by
            private String approvePerson;//技术规范批准人
            private String specificationQuality;//技术规范质量
            private String preparePerson;//技术规范编制人
            /**
             * The long time fields read 0 when never set, which cannot be told apart from an
             * explicit 0.
             */
            private long formulateTime;//技术规范制定时间
            private long updateDate;//规程规范更新时间
            private String auditPerson;//技术规范审批人
            private String standardQualityName;//标准质量
            private String specificationQualityName;//技术规范质量
            private String techStandardName;//技术标准名称
            private String standardRankName;//标准级别
            /**
             * Expiry is not worked out from this value here; expireState and expireStateName are
             * stored as received and may disagree with it.
             */
            private long expirationTime;//过期时间
            private String expireStateName;//过期情况
            /**
             * A raw String code; no set of allowed values is enforced.
             */
            private String expireState;//状态
            /**
             * Held by reference and null until set; its order is whatever list the setter
             * received.
             */
            private List<BindOrgListBean> bindOrgList;
            /**
             * files and itemFiles are two separate lists of the same type; nothing here merges or
             * deduplicates them.
             */
            private List<PhotoInfo> files;
            private List<PhotoInfo> itemFiles;

            public String getRegulationBylawName() {
                return regulationBylawName;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getId() {
                return id;
            }

            public String getOperateRegulationName() {
                return operateRegulationName;
            }

            public String getTechSpecificationName() {
                return techSpecificationName;
            }

            public String getStandardQuality() {
                return standardQuality;
            }

            public String getSpecificationRankName() {
                return specificationRankName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getApprovePerson() {
                return approvePerson;
            }

            public String getSpecificationQuality() {
                return specificationQuality;
            }

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public String getPreparePerson() {
                return preparePerson;
            }

            public long getFormulateTime() {
                return formulateTime;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public String getAuditPerson() {
                return auditPerson;
            }

            public String getStandardQualityName() {
                return standardQualityName;
            }

            public String getSpecificationQualityName() {
                return specificationQualityName;
            }

            public String getTechStandardName() {
                return techStandardName;
            }

            public String getStandardRankName() {
                return standardRankName;
            }

            public long getExpirationTime() {
                return expirationTime;
            }

            public String getExpireStateName() {
                return expireStateName;
            }

            public String getExpireState() {
                return expireState;
            }

            /**
             * Returns the stored PhotoInfo list as is; it is null when no files were set.
             */
            public List<PhotoInfo> getFiles() {
                return files;
            }

            /**
             * Returns the itemFiles reference, which is independent of files, so either may be
             * null while the other is set.
             */
            public List<PhotoInfo> getItemFiles() {
                return itemFiles;
            }

            public void setRegulationBylawName(String regulationBylawName) {
                this.regulationBylawName = regulationBylawName;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOperateRegulationName(String operateRegulationName) {
                this.operateRegulationName = operateRegulationName;
            }

            public void setTechSpecificationName(String techSpecificationName) {
                this.techSpecificationName = techSpecificationName;
            }

            public void setStandardQuality(String standardQuality) {
                this.standardQuality = standardQuality;
            }

            public void setSpecificationRankName(String specificationRankName) {
                this.specificationRankName = specificationRankName;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setApprovePerson(String approvePerson) {
                this.approvePerson = approvePerson;
            }

            public void setSpecificationQuality(String specificationQuality) {
                this.specificationQuality = specificationQuality;
            }

            /**
             * Stores the list as given; passing null leaves the getter returning null.
             */
            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setPreparePerson(String preparePerson) {
                this.preparePerson = preparePerson;
            }

            public void setFormulateTime(long formulateTime) {
                this.formulateTime = formulateTime;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setAuditPerson(String auditPerson) {
                this.auditPerson = auditPerson;
            }

            public void setStandardQualityName(String standardQualityName) {
                this.standardQualityName = standardQualityName;
            }

            public void setSpecificationQualityName(String specificationQualityName) {
                this.specificationQualityName = specificationQualityName;
            }

            public void setTechStandardName(String techStandardName) {
                this.techStandardName = techStandardName;
            }

            public void setStandardRankName(String standardRankName) {
                this.standardRankName = standardRankName;
            }

            /**
             * Takes any long, negative values included, with no check against formulateTime or
             * updateDate.
             */
            public void setExpirationTime(long expirationTime) {
                this.expirationTime = expirationTime;
            }

            public void setExpireStateName(String expireStateName) {
                this.expireStateName = expireStateName;
            }

            public void setExpireState(String expireState) {
                this.expireState = expireState;
            }

            /**
             * Both file setters keep the caller's list object, so later changes to that list show
             * up here.
             */
            public void setFiles(List<PhotoInfo> files) {
                this.files = files;
            }

            public void setItemFiles(List<PhotoInfo> itemFiles) {
                this.itemFiles = itemFiles;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            /**
             * One organization bound to a record; parent links are kept flat as ids, and nothing
             * here builds a hierarchy from them.
             */
            public static class BindOrgListBean {
                /**
                 * Typed as Object, so its runtime type is whatever was set, and callers check it
                 * before casting.
                 */
                private Object remark;
                private String id;
                /**
                 * Not resolved against any other entry here, so a missing parent is not detected.
                 */
                private String parentId;
                /**
                 * Only stored; no sorting by it happens in this class.
                 */
                private int orderIndex;
                private String name;

                public Object getRemark() {
                    return remark;
                }

                public String getId() {
                    return id;
                }

                public String getParentId() {
                    return parentId;
                }

                /**
                 * Reads 0 for an entry whose order was never set, so it ties with an explicit 0 in
                 * any ordering a caller applies.
                 */
                public int getOrderIndex() {
                    return orderIndex;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Accepts any object, including null, with no conversion.
                 */
                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Any int is accepted, duplicates included, since no uniqueness is checked.
                 */
                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
