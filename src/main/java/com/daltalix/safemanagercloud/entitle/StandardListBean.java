/*
 * Holds one check item: identifiers linking it to an evaluation item, item, plan and standard,
 * display names, an order index, a hidden-danger flag and a nested CheckRecordDetailBean, all read
 * and written through plain accessors. Unlike the response classes it does not extend
 * BaseResponse.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * 自查任务详情检查项的实体类
 */
public class StandardListBean {

    /**
     * Null until set; this class never creates one, so callers must check it before reading record
     * details.
     */
    private CheckRecordDetailBean   checkRecordDetail;
    private String  evaluationItemId;
    /**
     * Primitive boolean, so it reads false unless set; its getter follows the isX form,
     * isHiddenDangerFlag, not getHiddenDangerFlag.
     */
    private boolean hiddenDangerFlag;
    private String  id;
    private String  itemId;
    private String  itemName;
    /**
     * Reads 0 when unset, so several unset items share index 0 and any sort by it leaves their
     * relative order to the sorting routine.
     */
    private int     orderIndex;
    private String  planId;
    private String  standardBasis;
    private String  standardId;
    private String  standardName;
    /**
     * A free string; no set of allowed standard types is defined here.
     */
    private String  standardType;

    public CheckRecordDetailBean getCheckRecordDetail() {
        return checkRecordDetail;
    }

    public String getEvaluationItemId() {
        return evaluationItemId;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getPlanId() {
        return planId;
    }

    public String getStandardBasis() {
        return standardBasis;
    }

    public String getStandardId() {
        return standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public boolean isHiddenDangerFlag() {
        return hiddenDangerFlag;
    }

    public void setCheckRecordDetail(CheckRecordDetailBean checkRecordDetail) {
        this.checkRecordDetail = checkRecordDetail;
    }

    public void setEvaluationItemId(String evaluationItemId) {
        this.evaluationItemId = evaluationItemId;
    }

    public void setHiddenDangerFlag(boolean hiddenDangerFlag) {
        this.hiddenDangerFlag = hiddenDangerFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setStandardBasis(String standardBasis) {
        this.standardBasis = standardBasis;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }


}
