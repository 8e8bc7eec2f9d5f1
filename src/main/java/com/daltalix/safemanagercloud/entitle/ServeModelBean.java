/*
 * Describes one service module as a flat set of fields (button colour, creator and dates, flags,
 * ids, description, key, version) with plain accessors and no logic. It extends BaseResponse
 * itself, and ServeModelBeanDto holds a list of these objects.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 服务模块的实体类
 */
public class ServeModelBean extends BaseResponse {

    private String buttonColor;
    private String createBy;
    /**
     * A primitive long, so an unset creation time reads 0 rather than null; no unit is fixed here.
     */
    private long createDate;
    /**
     * delFlag and showIndexFlag are strings and enable and loading are ints; none of them is
     * limited to a set of values here, so any value passes through unchanged.
     */
    private String delFlag;
    private int enable;
    private String id;
    private int loading;
    private String productId;
    /**
     * remark, updateBy and updateDate are typed Object, so any value fits; callers must check the
     * runtime type before casting, and each stays null until set.
     */
    private Object remark;
    private String serveDesc;
    private String serveKey;
    private String showIndexFlag;
    private Object updateBy;
    private Object updateDate;
    /**
     * versionNo and versionType are free strings; no comparison or ordering of versions happens in
     * this class.
     */
    private String versionNo;
    private String versionType;

    public String getButtonColor() {
        return buttonColor;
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

    public int getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public int getLoading() {
        return loading;
    }

    public String getProductId() {
        return productId;
    }

    public Object getRemark() {
        return remark;
    }

    public String getServeDesc() {
        return serveDesc;
    }

    public String getServeKey() {
        return serveKey;
    }

    public String getShowIndexFlag() {
        return showIndexFlag;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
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

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoading(int loading) {
        this.loading = loading;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setServeDesc(String serveDesc) {
        this.serveDesc = serveDesc;
    }

    public void setServeKey(String serveKey) {
        this.serveKey = serveKey;
    }

    public void setShowIndexFlag(String showIndexFlag) {
        this.showIndexFlag = showIndexFlag;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
