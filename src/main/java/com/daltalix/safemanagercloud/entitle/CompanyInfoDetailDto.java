/*
 * Holds one company detail response as plain mutable beans. An outer wrapper adds a success flag
 * and a single DataBean to whatever BaseResponse carries. DataBean holds the company's
 * registration, operation-address, contact, classification and audit fields, plus three lists of
 * nested records. No method does more than read or assign one field, so there is no validation,
 * copying or derived state, and each value is exactly what the last setter call stored. Getter and
 * setter names follow the JavaBeans pattern, so a property-based binder can fill instances by
 * name, and the nested record types are static so they can be built without an enclosing instance.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * A fresh instance has data null and success false until something sets them, so callers should
 * check both before reading any DataBean field.
 */
public class CompanyInfoDetailDto extends BaseResponse {

    /**
     * Single company record, null until setData is called; getData hands back this same reference,
     * so edits made through it change what the wrapper holds.
     */
    private DataBean data;
    /**
     * A primitive flag, so an absent value reads as false rather than null; the isSuccess getter
     * follows the boolean getter pattern, which gives the bean property the name success.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the reference as given, null included; no copy is made, so later changes to the
     * passed DataBean show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Setting true here does not populate data, and setting false does not clear it; the two
     * fields are independent and callers must keep them consistent themselves.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so it can be constructed on its own with the implicit no-argument constructor. Every
     * reference field starts null and the two long dates start at 0 until a setter runs.
     */
    public static class DataBean {
        /**
         * authId : string
         * businessLicenseAppendixList : []
         * businessLicenseType : string
         * businessLicenseTypeDesc : string
         * businessRegistrationAddress : string
         * businessRegistrationCity : string
         * businessRegistrationCityDesc : string
         * businessRegistrationDistrict : string
         * businessRegistrationDistrictDesc : string
         * businessRegistrationProvince : string
         * businessRegistrationProvinceDesc : string
         * businessRegistrationStreet : string
         * businessRegistrationStreetDesc : string
         * businessScope : string
         * businessStatus : string
         * businessStatusDesc : string
         * businessTypeDesc : string
         * businessTypeIds : string
         * createBy : string
         * createDate : 0
         * delFlag : string
         * deploymentStatus : string
         * deploymentStatusDesc : string
         * economicType : string
         * economicTypeDesc : string
         * employeeNumber : string
         * enterpriseName : string
         * fullTimeSafetyProductionManagerNumber : string
         * id : string
         * industryAttribute : string
         * industryAttributeDesc : string
         * isAboveDesignatedSize : string
         * labelList : [{"id":"string","name":"string","realOrgId":"string","realOrgName":"string"}]
         * latitude : string
         * legalRepresentative : string
         * legalRepresentativeMail : string
         * legalRepresentativePhone : string
         * longitude : string
         * nationalEconomicClassification : {}
         * nationalEconomicClassificationDesc : string
         * operationAddress : string
         * operationCity : string
         * operationCityDesc : string
         * operationDistrict : string
         * operationDistrictDesc : string
         * operationProvince : string
         * operationProvinceDesc : string
         * operationStreet : string
         * operationStreetDesc : string
         * partTimeSafetyProductionManagerNumber : string
         * planOrFourColorAppendixList : [{"createBy":"string","createDate":0,"fileName":"string","fileUrl":"string","id":"string","updateBy":"string","updateDate":0}]
         * principalPerson : string
         * principalPersonMail : string
         * principalPersonPhone : string
         * safetyChargePerson : string
         * safetyChargePersonMail : string
         * safetyChargePersonPhone : string
         * safetyManagementPerson : string
         * safetyManagementPersonMail : string
         * safetyManagementPersonPhone : string
         * safetyProductionManagementOrganizationFlag : string
         * scale : string
         * scaleDesc : string
         * superiorDepartmentList : [{"id":"string","name":"string","realOrgId":"string","realOrgName":"string"}]
         * unifiedSocialCreditCode : string
         * updateBy : string
         * updateDate : 0
         */

        private String authId;
        /**
         * The element type is unbounded, so entries come back as Object and must be checked or
         * cast by the caller; through a List<?> reference nothing but null can be added.
         */
        private List<?> businessLicenseAppendixList;
        /**
         * A field and its Desc partner, such as this one and businessLicenseTypeDesc, are stored
         * independently: changing one never updates the other, so a caller writing a new value
         * must set both to keep them in step.
         */
        private String businessLicenseType;
        private String businessLicenseTypeDesc;
        /**
         * No consistency between the province, city, district, street and address values is
         * checked here; any combination is accepted, including a city with a null province.
         */
        private String businessRegistrationAddress;
        private String businessRegistrationCity;
        private String businessRegistrationCityDesc;
        private String businessRegistrationDistrict;
        private String businessRegistrationDistrictDesc;
        private String businessRegistrationProvince;
        private String businessRegistrationProvinceDesc;
        private String businessRegistrationStreet;
        private String businessRegistrationStreetDesc;
        private String businessScope;
        private String businessStatus;
        private String businessStatusDesc;
        private String businessTypeDesc;
        /**
         * Held as one String even though the name is plural; this class never splits or parses it,
         * so any separation into individual ids is left to the caller.
         */
        private String businessTypeIds;
        private String createBy;
        /**
         * A primitive long, so a missing value reads as 0 rather than null, and a caller cannot
         * tell an absent date from an explicit 0. The unit of the number is not fixed by this
         * class.
         */
        private long createDate;
        /**
         * Kept as a String rather than a boolean, so any check against it must compare exact text;
         * this class defines no allowed values and accepts null.
         */
        private String delFlag;
        private String deploymentStatus;
        private String deploymentStatusDesc;
        private String economicType;
        private String economicTypeDesc;
        /**
         * A count-like value typed as String. Arithmetic needs parsing by the caller, which must
         * handle null and non-numeric text because nothing here validates it; the same holds for
         * the full-time and part-time manager counts.
         */
        private String employeeNumber;
        private String enterpriseName;
        private String fullTimeSafetyProductionManagerNumber;
        private String id;
        private String industryAttribute;
        private String industryAttributeDesc;
        /**
         * Because the type is String, the getter is getIsAboveDesignatedSize rather than
         * isAboveDesignatedSize, so the bean property name keeps the is prefix; renaming the field
         * or its accessors changes the property name a binder sees.
         */
        private String isAboveDesignatedSize;
        /**
         * Reuses SuperiorDepartmentListBean as its element type, so labels and superior
         * departments share the same four fields; changing that nested class changes the shape of
         * both lists.
         */
        private List<SuperiorDepartmentListBean> labelList;
        /**
         * Coordinates are Strings, so the caller must parse them and handle null or malformed text
         * before any numeric use. Latitude and longitude are separate fields, and nothing checks
         * that both are set together.
         */
        private String latitude;
        private String legalRepresentative;
        private String legalRepresentativeMail;
        private String legalRepresentativePhone;
        private String longitude;
        /**
         * Typed Object, so the stored value keeps whatever runtime type it was given, and the
         * getter returns it unchanged.
         */
        private Object nationalEconomicClassification;
        private String nationalEconomicClassificationDesc;
        /**
         * The operation-address group has the same shape as the registration group but is stored
         * separately; nothing copies one group to the other, so the two may differ or one may be
         * null.
         */
        private String operationAddress;
        private String operationCity;
        private String operationCityDesc;
        private String operationDistrict;
        private String operationDistrictDesc;
        private String operationProvince;
        private String operationProvinceDesc;
        private String operationStreet;
        private String operationStreetDesc;
        private String partTimeSafetyProductionManagerNumber;
        /**
         * Each attachment element has a long createDate but Object-typed updateBy and updateDate,
         * so the creation and update audit values need different handling.
         */
        private List<PlanOrFourColorAppendixListBean> planOrFourColorAppendixList;
        /**
         * Each contact role keeps its name, mail and phone as three separate Strings with no
         * format check, and any of them can be null on its own.
         */
        private String principalPerson;
        private String principalPersonMail;
        private String principalPersonPhone;
        private String safetyChargePerson;
        private String safetyChargePersonMail;
        private String safetyChargePersonPhone;
        private String safetyManagementPerson;
        private String safetyManagementPersonMail;
        private String safetyManagementPersonPhone;
        /**
         * Another String-valued flag: comparisons need exact text, and a null value is as possible
         * as any set one.
         */
        private String safetyProductionManagementOrganizationFlag;
        /**
         * Like the other code and Desc pairs, scale and scaleDesc are set independently and are
         * never cross-checked.
         */
        private String scale;
        private String scaleDesc;
        /**
         * Shares its element type with labelList, so an element can be moved between the two lists
         * without conversion.
         */
        private List<SuperiorDepartmentListBean> superiorDepartmentList;
        /**
         * Stored exactly as given; no length, character or format validation takes place here.
         */
        private String unifiedSocialCreditCode;
        private String updateBy;
        /**
         * The same primitive default as createDate applies: unset reads 0. No ordering between
         * createDate and updateDate is enforced.
         */
        private long updateDate;

        public String getAuthId() {
            return authId;
        }

        /**
         * Returns the stored list itself, or null if none was set; the wildcard type means the
         * caller only gets Object elements back.
         */
        public List<?> getBusinessLicenseAppendixList() {
            return businessLicenseAppendixList;
        }

        public String getBusinessLicenseType() {
            return businessLicenseType;
        }

        public String getBusinessLicenseTypeDesc() {
            return businessLicenseTypeDesc;
        }

        public String getBusinessRegistrationAddress() {
            return businessRegistrationAddress;
        }

        public String getBusinessRegistrationCity() {
            return businessRegistrationCity;
        }

        public String getBusinessRegistrationCityDesc() {
            return businessRegistrationCityDesc;
        }

        public String getBusinessRegistrationDistrict() {
            return businessRegistrationDistrict;
        }

        public String getBusinessRegistrationDistrictDesc() {
            return businessRegistrationDistrictDesc;
        }

        public String getBusinessRegistrationProvince() {
            return businessRegistrationProvince;
        }

        public String getBusinessRegistrationProvinceDesc() {
            return businessRegistrationProvinceDesc;
        }

        public String getBusinessRegistrationStreet() {
            return businessRegistrationStreet;
        }

        public String getBusinessRegistrationStreetDesc() {
            return businessRegistrationStreetDesc;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }

        public String getBusinessStatusDesc() {
            return businessStatusDesc;
        }

        public String getBusinessTypeDesc() {
            return businessTypeDesc;
        }

        public String getBusinessTypeIds() {
            return businessTypeIds;
        }

        public String getCreateBy() {
            return createBy;
        }

        /**
         * Never null; 0 comes back when no date was ever set.
         */
        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeploymentStatus() {
            return deploymentStatus;
        }

        public String getDeploymentStatusDesc() {
            return deploymentStatusDesc;
        }

        public String getEconomicType() {
            return economicType;
        }

        public String getEconomicTypeDesc() {
            return economicTypeDesc;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getFullTimeSafetyProductionManagerNumber() {
            return fullTimeSafetyProductionManagerNumber;
        }

        public String getId() {
            return id;
        }

        public String getIndustryAttribute() {
            return industryAttribute;
        }

        public String getIndustryAttributeDesc() {
            return industryAttributeDesc;
        }

        public String getIsAboveDesignatedSize() {
            return isAboveDesignatedSize;
        }

        /**
         * Returns the live list reference, not a copy: adding or removing elements through it
         * changes this bean, and the result is null when the list was never set.
         */
        public List<SuperiorDepartmentListBean> getLabelList() {
            return labelList;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public String getLegalRepresentativeMail() {
            return legalRepresentativeMail;
        }

        public String getLegalRepresentativePhone() {
            return legalRepresentativePhone;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Callers need an instanceof check before casting, since the matching setter accepts any
         * Object.
         */
        public Object getNationalEconomicClassification() {
            return nationalEconomicClassification;
        }

        public String getNationalEconomicClassificationDesc() {
            return nationalEconomicClassificationDesc;
        }

        public String getOperationAddress() {
            return operationAddress;
        }

        public String getOperationCity() {
            return operationCity;
        }

        public String getOperationCityDesc() {
            return operationCityDesc;
        }

        public String getOperationDistrict() {
            return operationDistrict;
        }

        public String getOperationDistrictDesc() {
            return operationDistrictDesc;
        }

        public String getOperationProvince() {
            return operationProvince;
        }

        public String getOperationProvinceDesc() {
            return operationProvinceDesc;
        }

        public String getOperationStreet() {
            return operationStreet;
        }

        public String getOperationStreetDesc() {
            return operationStreetDesc;
        }

        public String getPartTimeSafetyProductionManagerNumber() {
            return partTimeSafetyProductionManagerNumber;
        }

        /**
         * Returns the live list, so element edits made by the caller change this bean; the result
         * is null if nothing was set.
         */
        public List<PlanOrFourColorAppendixListBean> getPlanOrFourColorAppendixList() {
            return planOrFourColorAppendixList;
        }

        public String getPrincipalPerson() {
            return principalPerson;
        }

        public String getPrincipalPersonMail() {
            return principalPersonMail;
        }

        public String getPrincipalPersonPhone() {
            return principalPersonPhone;
        }

        public String getSafetyChargePerson() {
            return safetyChargePerson;
        }

        public String getSafetyChargePersonMail() {
            return safetyChargePersonMail;
        }

        public String getSafetyChargePersonPhone() {
            return safetyChargePersonPhone;
        }

        public String getSafetyManagementPerson() {
            return safetyManagementPerson;
        }

        public String getSafetyManagementPersonMail() {
            return safetyManagementPersonMail;
        }

        public String getSafetyManagementPersonPhone() {
            return safetyManagementPersonPhone;
        }

        public String getSafetyProductionManagementOrganizationFlag() {
            return safetyProductionManagementOrganizationFlag;
        }

        public String getScale() {
            return scale;
        }

        public String getScaleDesc() {
            return scaleDesc;
        }

        /**
         * Same live-reference behaviour as getLabelList: no defensive copy, and null when never
         * set.
         */
        public List<SuperiorDepartmentListBean> getSuperiorDepartmentList() {
            return superiorDepartmentList;
        }

        public String getUnifiedSocialCreditCode() {
            return unifiedSocialCreditCode;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        /**
         * Never null; 0 means either never set or explicitly set to 0, and the two cannot be told
         * apart.
         */
        public long getUpdateDate() {
            return updateDate;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        /**
         * Accepts a list of any element type and stores the reference; passing null clears the
         * field.
         */
        public void setBusinessLicenseAppendixList(List<?> businessLicenseAppendixList) {
            this.businessLicenseAppendixList = businessLicenseAppendixList;
        }

        public void setBusinessLicenseType(String businessLicenseType) {
            this.businessLicenseType = businessLicenseType;
        }

        public void setBusinessLicenseTypeDesc(String businessLicenseTypeDesc) {
            this.businessLicenseTypeDesc = businessLicenseTypeDesc;
        }

        public void setBusinessRegistrationAddress(String businessRegistrationAddress) {
            this.businessRegistrationAddress = businessRegistrationAddress;
        }

        public void setBusinessRegistrationCity(String businessRegistrationCity) {
            this.businessRegistrationCity = businessRegistrationCity;
        }

        public void setBusinessRegistrationCityDesc(String businessRegistrationCityDesc) {
            this.businessRegistrationCityDesc = businessRegistrationCityDesc;
        }

        public void setBusinessRegistrationDistrict(String businessRegistrationDistrict) {
            this.businessRegistrationDistrict = businessRegistrationDistrict;
        }

        public void setBusinessRegistrationDistrictDesc(String businessRegistrationDistrictDesc) {
            this.businessRegistrationDistrictDesc = businessRegistrationDistrictDesc;
        }

        public void setBusinessRegistrationProvince(String businessRegistrationProvince) {
            this.businessRegistrationProvince = businessRegistrationProvince;
        }

        public void setBusinessRegistrationProvinceDesc(String businessRegistrationProvinceDesc) {
            this.businessRegistrationProvinceDesc = businessRegistrationProvinceDesc;
        }

        public void setBusinessRegistrationStreet(String businessRegistrationStreet) {
            this.businessRegistrationStreet = businessRegistrationStreet;
        }

        public void setBusinessRegistrationStreetDesc(String businessRegistrationStreetDesc) {
            this.businessRegistrationStreetDesc = businessRegistrationStreetDesc;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setBusinessStatusDesc(String businessStatusDesc) {
            this.businessStatusDesc = businessStatusDesc;
        }

        public void setBusinessTypeDesc(String businessTypeDesc) {
            this.businessTypeDesc = businessTypeDesc;
        }

        public void setBusinessTypeIds(String businessTypeIds) {
            this.businessTypeIds = businessTypeIds;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Takes a primitive, so null cannot be passed; resetting the date means writing 0.
         */
        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeploymentStatus(String deploymentStatus) {
            this.deploymentStatus = deploymentStatus;
        }

        public void setDeploymentStatusDesc(String deploymentStatusDesc) {
            this.deploymentStatusDesc = deploymentStatusDesc;
        }

        public void setEconomicType(String economicType) {
            this.economicType = economicType;
        }

        public void setEconomicTypeDesc(String economicTypeDesc) {
            this.economicTypeDesc = economicTypeDesc;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setFullTimeSafetyProductionManagerNumber(String fullTimeSafetyProductionManagerNumber) {
            this.fullTimeSafetyProductionManagerNumber = fullTimeSafetyProductionManagerNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndustryAttribute(String industryAttribute) {
            this.industryAttribute = industryAttribute;
        }

        public void setIndustryAttributeDesc(String industryAttributeDesc) {
            this.industryAttributeDesc = industryAttributeDesc;
        }

        public void setIsAboveDesignatedSize(String isAboveDesignatedSize) {
            this.isAboveDesignatedSize = isAboveDesignatedSize;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list
         * appear here too.
         */
        public void setLabelList(List<SuperiorDepartmentListBean> labelList) {
            this.labelList = labelList;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public void setLegalRepresentativeMail(String legalRepresentativeMail) {
            this.legalRepresentativeMail = legalRepresentativeMail;
        }

        public void setLegalRepresentativePhone(String legalRepresentativePhone) {
            this.legalRepresentativePhone = legalRepresentativePhone;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Accepts any object with no type check, so the getter's callers cannot assume a
         * particular class.
         */
        public void setNationalEconomicClassification(Object nationalEconomicClassification) {
            this.nationalEconomicClassification = nationalEconomicClassification;
        }

        public void setNationalEconomicClassificationDesc(String nationalEconomicClassificationDesc) {
            this.nationalEconomicClassificationDesc = nationalEconomicClassificationDesc;
        }

        public void setOperationAddress(String operationAddress) {
            this.operationAddress = operationAddress;
        }

        public void setOperationCity(String operationCity) {
            this.operationCity = operationCity;
        }

        public void setOperationCityDesc(String operationCityDesc) {
            this.operationCityDesc = operationCityDesc;
        }

        public void setOperationDistrict(String operationDistrict) {
            this.operationDistrict = operationDistrict;
        }

        public void setOperationDistrictDesc(String operationDistrictDesc) {
            this.operationDistrictDesc = operationDistrictDesc;
        }

        public void setOperationProvince(String operationProvince) {
            this.operationProvince = operationProvince;
        }

        public void setOperationProvinceDesc(String operationProvinceDesc) {
            this.operationProvinceDesc = operationProvinceDesc;
        }

        public void setOperationStreet(String operationStreet) {
            this.operationStreet = operationStreet;
        }

        public void setOperationStreetDesc(String operationStreetDesc) {
            this.operationStreetDesc = operationStreetDesc;
        }

        public void setPartTimeSafetyProductionManagerNumber(String partTimeSafetyProductionManagerNumber) {
            this.partTimeSafetyProductionManagerNumber = partTimeSafetyProductionManagerNumber;
        }

        /**
         * Stores the caller's list without copying, so the caller and this bean share the same
         * list afterwards.
         */
        public void setPlanOrFourColorAppendixList(List<PlanOrFourColorAppendixListBean> planOrFourColorAppendixList) {
            this.planOrFourColorAppendixList = planOrFourColorAppendixList;
        }

        public void setPrincipalPerson(String principalPerson) {
            this.principalPerson = principalPerson;
        }

        public void setPrincipalPersonMail(String principalPersonMail) {
            this.principalPersonMail = principalPersonMail;
        }

        public void setPrincipalPersonPhone(String principalPersonPhone) {
            this.principalPersonPhone = principalPersonPhone;
        }

        public void setSafetyChargePerson(String safetyChargePerson) {
            this.safetyChargePerson = safetyChargePerson;
        }

        public void setSafetyChargePersonMail(String safetyChargePersonMail) {
            this.safetyChargePersonMail = safetyChargePersonMail;
        }

        public void setSafetyChargePersonPhone(String safetyChargePersonPhone) {
            this.safetyChargePersonPhone = safetyChargePersonPhone;
        }

        public void setSafetyManagementPerson(String safetyManagementPerson) {
            this.safetyManagementPerson = safetyManagementPerson;
        }

        public void setSafetyManagementPersonMail(String safetyManagementPersonMail) {
            this.safetyManagementPersonMail = safetyManagementPersonMail;
        }

        public void setSafetyManagementPersonPhone(String safetyManagementPersonPhone) {
            this.safetyManagementPersonPhone = safetyManagementPersonPhone;
        }

        public void setSafetyProductionManagementOrganizationFlag(String safetyProductionManagementOrganizationFlag) {
            this.safetyProductionManagementOrganizationFlag = safetyProductionManagementOrganizationFlag;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public void setScaleDesc(String scaleDesc) {
            this.scaleDesc = scaleDesc;
        }

        /**
         * Reference stored as given; the same list object could be passed to setLabelList as well,
         * and both fields would then share it.
         */
        public void setSuperiorDepartmentList(List<SuperiorDepartmentListBean> superiorDepartmentList) {
            this.superiorDepartmentList = superiorDepartmentList;
        }

        public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
            this.unifiedSocialCreditCode = unifiedSocialCreditCode;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Primitive parameter; nothing compares the value with createDate.
         */
        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * A four-String record used for the elements of both labelList and superiorDepartmentList.
         * It does not override equals or hashCode, so two instances with identical fields compare
         * unequal, and duplicates are not merged when placed in a set.
         */
        public static class SuperiorDepartmentListBean {
            /**
             * id : string
             * name : string
             * realOrgId : string
             * realOrgName : string
             */

            private String id;
            private String name;
            /**
             * id, realOrgId and realOrgName are independent; the class never checks that the name
             * matches the id or that any of them is set.
             */
            private String realOrgId;
            private String realOrgName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRealOrgId() {
                return realOrgId;
            }

            public String getRealOrgName() {
                return realOrgName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRealOrgId(String realOrgId) {
                this.realOrgId = realOrgId;
            }

            public void setRealOrgName(String realOrgName) {
                this.realOrgName = realOrgName;
            }
        }

        /**
         * Attachment record. Like the other beans it has no equals override, so identical entries
         * in the list stay distinct, and every field starts null except createDate, which starts
         * at 0.
         */
        public static class PlanOrFourColorAppendixListBean {
            /**
             * createBy : string
             * createDate : 0
             * fileName : string
             * fileUrl : string
             * id : string
             * updateBy : string
             * updateDate : 0
             */

            private String createBy;
            /**
             * A primitive that reads 0 when absent, unlike updateDate below, which is Object and
             * reads null.
             */
            private long createDate;
            private String fileName;
            /**
             * Kept as plain text; nothing here checks that it is a well-formed address or matches
             * fileName.
             */
            private String fileUrl;
            private String id;
            /**
             * Typed Object, so any value type is accepted; a caller that wants text must check the
             * runtime type and cast.
             */
            private Object updateBy;
            /**
             * Typed Object rather than long, so an absent value reads as null instead of 0, and a
             * numeric value comes back boxed. Callers must check for null and the runtime type
             * before using it as a date.
             */
            private Object updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the stored Object unchanged; it may be null or of any class the setter
             * received.
             */
            public Object getUpdateBy() {
                return updateBy;
            }

            /**
             * May return null or a boxed number, or any other object, so callers must not unbox it
             * without checking first.
             */
            public Object getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Primitive, so unlike setUpdateDate this cannot be cleared to null.
             */
            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * No type restriction, so the value read back through getUpdateBy can be of any class.
             */
            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Accepts null, a boxed number or any other object, which is why this date's getter
             * returns Object.
             */
            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
