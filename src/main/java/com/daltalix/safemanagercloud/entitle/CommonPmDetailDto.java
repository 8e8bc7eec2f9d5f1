/*
 * Holds the detail payload of one record from a server call: a success flag plus a single DataBean
 * that gathers, in one flat class, fields named for many kinds of record such as meetings, plans,
 * standards, statutes, equipment, spending and policy files. Callers fill it through the setters
 * and read it back through the getters. No method computes, validates or converts anything, so
 * every value comes back exactly as it was stored. DataBean uses UserBean from ProcessDetailDto
 * for its person lists, PhotoInfo for its attachment lists, and its own BindOrgListBean for bound
 * organisations. Nothing is synchronised, so an instance shared across threads needs outside
 * coordination.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;

import java.util.List;

/**
 * Extends BaseResponse and adds only the data payload and its own success flag; success is a
 * primitive and reads false until setSuccess is called.
 */
public class CommonPmDetailDto extends BaseResponse {

    /**
     * Null until setData is called; getData hands back this same DataBean, so changes made through
     * it are seen by every holder of this response.
     */
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat holder of optional fields; nothing here ties one field to another, so each getter
     * returns only what its own setter stored, or the type default when it was never set.
     */
    public static class DataBean {

        private String standardQuality;
        private String planName;
        private String operateRegulationName;
        private String emergencyContingentName;
        private String emergencyEquipName;
        private String materialEquipName;
        private String regulationBylawName;
        private String statuteOrdinanceName;
        private String standardNumber;
        private String quantityUnit;
        /**
         * Held as text, like balance, planExpenditure and spendDetailSum; no parsing happens here,
         * so a caller doing sums must convert it and handle null or non-numeric text itself.
         */
        private String price;
        private String brand;
        private String planExpenditure;
        private String formulatingAuthority;
        private String factory;
        private String notAccountPerson;
        private String balance;
        private String spendBalanceStateName;
        private String meetingName;
        private String meetingContent;
        private String meetingStatus;
        private String meetingPlace;
        /**
         * Timestamps typed as primitive long read 0 when never set, and that 0 cannot be told
         * apart from a real value of 0; this class applies no unit or time zone.
         */
        private long meetingDate;
        private long meetingEndDate;
        private long publishDate;
        private String approvePerson;
        private String auditPerson;
        private String preparePerson;
        private String enactAgency;
        private String leaderAndTell;
        private String id;
        private String fileTypeLabel;
        private String remark;
        private String policyFileName;
        private long expirationTime;
        private String encode;
        private String techStandardName;
        private String techSpecificationName;
        private String timelinessName;
        private String spendDetailSum;
        private String specificationNumber;
        private String specificationQualityName;
        private String specificationRankName;
        private String standardQualityName;
        private String standardRankName;
        private String standardStateName;
        private String statuteOrdinanceRankName;
        private String statuteOrdinanceStateName;
        /**
         * formulateTime, implementDate, enforceEndTime and enforceStartTime are primitive too, so
         * an absent value reads 0 rather than null.
         */
        private long formulateTime;
        private long implementDate;
        private long enforceEndTime;
        private String enterpriseId;
        private String enterpriseName;
        private long enforceStartTime;
        /**
         * expireState and expireStateName are stored separately; setting one never updates the
         * other, and the same holds for spendBalanceState and spendBalanceStateName.
         */
        private String expireState;
        private String spendBalanceState;
        private String expireStateName;

        /**
         * Three independent person lists share the UserBean type nested in
         * ProcessDetailDto.DataBean, so a change to that class changes what these lists hold; each
         * is null until set, not empty.
         */
        private List<UserBean> globalSelAuthUserDtos;
        private List<UserBean> scanCodeGlobalSelAuthUserDtos;
        private List<UserBean> participateGlobalSelAuthUserDtos;

        /**
         * fileList, policyFileList, files and itemFiles are four separate PhotoInfo lists; an
         * entry placed in one does not appear in the others, and each starts null.
         */
        private List<PhotoInfo> fileList;

        /**
         * Entries are kept in the order the setter received them; nothing here sorts by
         * orderIndex.
         */
        private List<BindOrgListBean> bindOrgList;

        private List<PhotoInfo> policyFileList;

        private List<PhotoInfo> files;
        private List<PhotoInfo> itemFiles;

        /**
         * These timestamps are boxed Long, unlike the primitive ones above, so an unset value is
         * null; for example with publishTime unset, getPublishTime returns null and assigning it
         * to a long throws NullPointerException, while getPublishDate on the same object returns
         * 0.
         */
        private Long effectiveDate;
        private Long notUseDate;
        private Long purchaseDate;
        private Long useDate;
        /**
         * A separate nullable field from the primitive implementDate; the two are never kept in
         * step.
         */
        private Long implementationDate;
        private Long publishTime;

        public String getApprovePerson() {
            return approvePerson;
        }

        public String getAuditPerson() {
            return auditPerson;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this bean.
         */
        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public String getBrand() {
            return brand;
        }

        /**
         * May return null; unbox only after a null check.
         */
        public Long getEffectiveDate() {
            return effectiveDate;
        }


        public String getEmergencyContingentName() {
            return emergencyContingentName;
        }

        public String getEmergencyEquipName() {
            return emergencyEquipName;
        }

        public String getEnactAgency() {
            return enactAgency;
        }

        public String getEncode() {
            return encode;
        }

        /**
         * Returns 0 when no end time was set.
         */
        public long getEnforceEndTime() {
            return enforceEndTime;
        }

        public long getEnforceStartTime() {
            return enforceStartTime;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }


        public long getExpirationTime() {
            return expirationTime;
        }

        public String getExpireState() {
            return expireState;
        }

        public String getExpireStateName() {
            return expireStateName;
        }

        public String getFactory() {
            return factory;
        }

        public List<PhotoInfo> getFileList() {
            return fileList;
        }

        public String getFileTypeLabel() {
            return fileTypeLabel;
        }

        public List<PhotoInfo> getFiles() {
            return files;
        }

        public long getFormulateTime() {
            return formulateTime;
        }

        public String getFormulatingAuthority() {
            return formulatingAuthority;
        }

        /**
         * Returns the stored list or null; callers iterating it should check for null first.
         */
        public List<UserBean> getGlobalSelAuthUserDtos() {
            return globalSelAuthUserDtos;
        }

        public String getId() {
            return id;
        }

        public long getImplementDate() {
            return implementDate;
        }

        /**
         * Nullable counterpart to getImplementDate; returns null when unset, where
         * getImplementDate would return 0.
         */
        public Long getImplementationDate() {
            return implementationDate;
        }


        public List<PhotoInfo> getItemFiles() {
            return itemFiles;
        }

        public String getLeaderAndTell() {
            return leaderAndTell;
        }

        public String getMaterialEquipName() {
            return materialEquipName;
        }

        public String getMeetingContent() {
            return meetingContent;
        }

        /**
         * meetingDate and meetingEndDate are independent; nothing here checks that the end comes
         * after the start.
         */
        public long getMeetingDate() {
            return meetingDate;
        }

        public long getMeetingEndDate() {
            return meetingEndDate;
        }

        public String getMeetingName() {
            return meetingName;
        }

        public String getMeetingPlace() {
            return meetingPlace;
        }

        public String getMeetingStatus() {
            return meetingStatus;
        }

        public String getNotAccountPerson() {
            return notAccountPerson;
        }

        /**
         * Nullable; null means no value was stored.
         */
        public Long getNotUseDate() {
            return notUseDate;
        }

        public String getOperateRegulationName() {
            return operateRegulationName;
        }

        public List<UserBean> getParticipateGlobalSelAuthUserDtos() {
            return participateGlobalSelAuthUserDtos;
        }

        public String getPlanExpenditure() {
            return planExpenditure;
        }

        public String getPlanName() {
            return planName;
        }

        public List<PhotoInfo> getPolicyFileList() {
            return policyFileList;
        }

        public String getPolicyFileName() {
            return policyFileName;
        }

        public String getPreparePerson() {
            return preparePerson;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Primitive, so 0 when unset, whereas getPublishTime returns null in the same situation.
         */
        public long getPublishDate() {
            return publishDate;
        }

        public Long getPublishTime() {
            return publishTime;
        }

        public Long getPurchaseDate() {
            return purchaseDate;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public String getRegulationBylawName() {
            return regulationBylawName;
        }

        public String getRemark() {
            return remark;
        }

        public List<UserBean> getScanCodeGlobalSelAuthUserDtos() {
            return scanCodeGlobalSelAuthUserDtos;
        }

        public String getSpecificationNumber() {
            return specificationNumber;
        }

        public String getSpecificationQualityName() {
            return specificationQualityName;
        }

        public String getSpecificationRankName() {
            return specificationRankName;
        }

        /**
         * Returns the stored state text only; getSpendBalanceStateName is not derived from it.
         */
        public String getSpendBalanceState() {
            return spendBalanceState;
        }

        public String getSpendBalanceStateName() {
            return spendBalanceStateName;
        }

        public String getSpendDetailSum() {
            return spendDetailSum;
        }

        public String getStandardNumber() {
            return standardNumber;
        }

        public String getStandardQuality() {
            return standardQuality;
        }

        public String getStandardQualityName() {
            return standardQualityName;
        }

        public String getStandardRankName() {
            return standardRankName;
        }

        public String getStandardStateName() {
            return standardStateName;
        }

        public String getStatuteOrdinanceName() {
            return statuteOrdinanceName;
        }

        public String getStatuteOrdinanceRankName() {
            return statuteOrdinanceRankName;
        }

        public String getStatuteOrdinanceStateName() {
            return statuteOrdinanceStateName;
        }

        public String getTechSpecificationName() {
            return techSpecificationName;
        }

        public String getTechStandardName() {
            return techStandardName;
        }

        public String getTimelinessName() {
            return timelinessName;
        }

        public Long getUseDate() {
            return useDate;
        }

        /**
         * Setters store the given value as it is, including null, with no trimming or checks.
         */
        public void setApprovePerson(String approvePerson) {
            this.approvePerson = approvePerson;
        }

        public void setAuditPerson(String auditPerson) {
            this.auditPerson = auditPerson;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through
         * getBindOrgList.
         */
        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setEffectiveDate(Long effectiveDate) {
            this.effectiveDate = effectiveDate;
        }



        public void setEmergencyContingentName(String emergencyContingentName) {
            this.emergencyContingentName = emergencyContingentName;
        }

        public void setEmergencyEquipName(String emergencyEquipName) {
            this.emergencyEquipName = emergencyEquipName;
        }

        public void setEnactAgency(String enactAgency) {
            this.enactAgency = enactAgency;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        /**
         * Takes a primitive, so a caller holding a nullable Long must unbox it first, which throws
         * NullPointerException on null.
         */
        public void setEnforceEndTime(long enforceEndTime) {
            this.enforceEndTime = enforceEndTime;
        }

        public void setEnforceStartTime(long enforceStartTime) {
            this.enforceStartTime = enforceStartTime;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
        }

        /**
         * Does not touch expireStateName; update both when the state changes, or they will
         * disagree.
         */
        public void setExpireState(String expireState) {
            this.expireState = expireState;
        }

        public void setExpireStateName(String expireStateName) {
            this.expireStateName = expireStateName;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setFileList(List<PhotoInfo> fileList) {
            this.fileList = fileList;
        }

        public void setFileTypeLabel(String fileTypeLabel) {
            this.fileTypeLabel = fileTypeLabel;
        }

        public void setFiles(List<PhotoInfo> files) {
            this.files = files;
        }

        public void setFormulateTime(long formulateTime) {
            this.formulateTime = formulateTime;
        }

        public void setFormulatingAuthority(String formulatingAuthority) {
            this.formulatingAuthority = formulatingAuthority;
        }

        /**
         * Stores the reference as given; passing null clears the field rather than leaving an
         * empty list.
         */
        public void setGlobalSelAuthUserDtos(List<UserBean> globalSelAuthUserDtos) {
            this.globalSelAuthUserDtos = globalSelAuthUserDtos;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImplementDate(long implementDate) {
            this.implementDate = implementDate;
        }

        /**
         * Accepts null, unlike setImplementDate, which takes a primitive long.
         */
        public void setImplementationDate(Long implementationDate) {
            this.implementationDate = implementationDate;
        }

        public void setItemFiles(List<PhotoInfo> itemFiles) {
            this.itemFiles = itemFiles;
        }

        public void setLeaderAndTell(String leaderAndTell) {
            this.leaderAndTell = leaderAndTell;
        }

        public void setMaterialEquipName(String materialEquipName) {
            this.materialEquipName = materialEquipName;
        }

        public void setMeetingContent(String meetingContent) {
            this.meetingContent = meetingContent;
        }

        /**
         * No ordering check against meetingEndDate is done.
         */
        public void setMeetingDate(long meetingDate) {
            this.meetingDate = meetingDate;
        }

        public void setMeetingEndDate(long meetingEndDate) {
            this.meetingEndDate = meetingEndDate;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
        }

        public void setMeetingPlace(String meetingPlace) {
            this.meetingPlace = meetingPlace;
        }

        public void setMeetingStatus(String meetingStatus) {
            this.meetingStatus = meetingStatus;
        }

        public void setNotAccountPerson(String notAccountPerson) {
            this.notAccountPerson = notAccountPerson;
        }

        public void setNotUseDate(Long notUseDate) {
            this.notUseDate = notUseDate;
        }

        public void setOperateRegulationName(String operateRegulationName) {
            this.operateRegulationName = operateRegulationName;
        }

        public void setParticipateGlobalSelAuthUserDtos(List<UserBean> participateGlobalSelAuthUserDtos) {
            this.participateGlobalSelAuthUserDtos = participateGlobalSelAuthUserDtos;
        }

        public void setPlanExpenditure(String planExpenditure) {
            this.planExpenditure = planExpenditure;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPolicyFileList(List<PhotoInfo> policyFileList) {
            this.policyFileList = policyFileList;
        }

        public void setPolicyFileName(String policyFileName) {
            this.policyFileName = policyFileName;
        }

        public void setPreparePerson(String preparePerson) {
            this.preparePerson = preparePerson;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        /**
         * Null is allowed and is later returned as null by getPublishTime.
         */
        public void setPublishTime(Long publishTime) {
            this.publishTime = publishTime;
        }

        public void setPurchaseDate(Long purchaseDate) {
            this.purchaseDate = purchaseDate;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setRegulationBylawName(String regulationBylawName) {
            this.regulationBylawName = regulationBylawName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScanCodeGlobalSelAuthUserDtos(List<UserBean> scanCodeGlobalSelAuthUserDtos) {
            this.scanCodeGlobalSelAuthUserDtos = scanCodeGlobalSelAuthUserDtos;
        }

        public void setSpecificationNumber(String specificationNumber) {
            this.specificationNumber = specificationNumber;
        }

        public void setSpecificationQualityName(String specificationQualityName) {
            this.specificationQualityName = specificationQualityName;
        }

        public void setSpecificationRankName(String specificationRankName) {
            this.specificationRankName = specificationRankName;
        }

        /**
         * Leaves spendBalanceStateName unchanged.
         */
        public void setSpendBalanceState(String spendBalanceState) {
            this.spendBalanceState = spendBalanceState;
        }

        public void setSpendBalanceStateName(String spendBalanceStateName) {
            this.spendBalanceStateName = spendBalanceStateName;
        }

        public void setSpendDetailSum(String spendDetailSum) {
            this.spendDetailSum = spendDetailSum;
        }

        public void setStandardNumber(String standardNumber) {
            this.standardNumber = standardNumber;
        }

        public void setStandardQuality(String standardQuality) {
            this.standardQuality = standardQuality;
        }

        public void setStandardQualityName(String standardQualityName) {
            this.standardQualityName = standardQualityName;
        }

        public void setStandardRankName(String standardRankName) {
            this.standardRankName = standardRankName;
        }

        public void setStandardStateName(String standardStateName) {
            this.standardStateName = standardStateName;
        }

        public void setStatuteOrdinanceName(String statuteOrdinanceName) {
            this.statuteOrdinanceName = statuteOrdinanceName;
        }

        public void setStatuteOrdinanceRankName(String statuteOrdinanceRankName) {
            this.statuteOrdinanceRankName = statuteOrdinanceRankName;
        }

        public void setStatuteOrdinanceStateName(String statuteOrdinanceStateName) {
            this.statuteOrdinanceStateName = statuteOrdinanceStateName;
        }

        public void setTechSpecificationName(String techSpecificationName) {
            this.techSpecificationName = techSpecificationName;
        }

        public void setTechStandardName(String techStandardName) {
            this.techStandardName = techStandardName;
        }

        public void setTimelinessName(String timelinessName) {
            this.timelinessName = timelinessName;
        }

        public void setUseDate(Long useDate) {
            this.useDate = useDate;
        }

        /**
         * One organisation bound to the record; its remark is typed Object, unlike the String
         * remark on DataBean, so callers must check the runtime type before casting.
         */
        public static class BindOrgListBean {
            private String parentId;
            private Object remark;
            private String name;
            private String id;
            /**
             * Primitive int, so an unset index reads 0 and ties with a real index of 0.
             */
            private int orderIndex;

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

            /**
             * Can be null or any type; an unchecked cast to String throws ClassCastException if
             * some other type was stored.
             */
            public Object getRemark() {
                return remark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Only stores the index; it does not reorder the list that holds this entry.
             */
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
