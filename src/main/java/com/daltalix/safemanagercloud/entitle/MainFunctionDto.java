/*
 * Holds the data for one entry: type, title, image id, key and identifyStr, five boolean flags, an
 * int count, several count Strings and topPosition. It has no logic: each setter overwrites one
 * field and each getter returns it.
 */
package com.daltalix.safemanagercloud.entitle;

public class MainFunctionDto {
    private String  type;
    private String titlename;
    /**
     * The accessors getIamgeId and setIamgeId follow this field name, so renaming them means
     * updating every caller.
     */
    private int iamgeId;
    /**
     * With isX field names, the accessors become isHiddenDanger/setHiddenDanger,
     * isWaitSheet/setWaitSheet and isWaitCheck/setWaitCheck. The lower-case isxiaofangzhuji and
     * iscaijiCheck instead give isIsxiaofangzhuji and isIscaijiCheck.
     */
    private boolean isHiddenDanger;//是否是隐患
    private boolean isWaitSheet;//是否是待审核工单
    private boolean isWaitCheck;//是否是待审核检查
    private boolean isxiaofangzhuji;//待审核检查小图标
    private boolean iscaijiCheck;
    /**
     * An int defaulting to 0, separate from the String count fields below. Nothing keeps it
     * consistent with them.
     */
    private int count;
    private String showType;
    private String key;
    /**
     * A String, the same type that MainIconClickListenner.onItemclickListenner takes, though no
     * method here passes it along.
     */
    private String identifyStr;//标示

    /**
     * These counts are Strings, so they may be null or non-numeric and must be parsed before any
     * arithmetic.
     */
    private String hiddenDangerCount;//隐患排查
    private String sheetCount;//待审核工单
    private String waitCount;//已完成待审核
    private String caijiCount;//采集
    private String dianweiCount;//点位

    /**
     * Defaults to 0, and no range is enforced.
     */
    private int topPosition;//第几行

    public String getCaijiCount() {
        return caijiCount;
    }

    public int getCount() {
        return count;
    }

    public String getDianweiCount() {
        return dianweiCount;
    }

    public String getHiddenDangerCount() {
        return hiddenDangerCount;
    }

    public int getIamgeId() {
        return iamgeId;
    }

    public String getIdentifyStr() {
        return identifyStr;
    }

    public String getKey() {
        return key;
    }

    public String getSheetCount() {
        return sheetCount;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitlename() {
        return titlename;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public String getType() {
        return type;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public boolean isHiddenDanger() {
        return isHiddenDanger;
    }

    public boolean isIscaijiCheck() {
        return iscaijiCheck;
    }

    public boolean isIsxiaofangzhuji() {
        return isxiaofangzhuji;
    }

    public boolean isWaitCheck() {
        return isWaitCheck;
    }

    public boolean isWaitSheet() {
        return isWaitSheet;
    }

    public void setCaijiCount(String caijiCount) {
        this.caijiCount = caijiCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDianweiCount(String dianweiCount) {
        this.dianweiCount = dianweiCount;
    }

    public void setHiddenDanger(boolean hiddenDanger) {
        isHiddenDanger = hiddenDanger;
    }

    public void setHiddenDangerCount(String hiddenDangerCount) {
        this.hiddenDangerCount = hiddenDangerCount;
    }

    public void setIamgeId(int iamgeId) {
        this.iamgeId = iamgeId;
    }

    public void setIdentifyStr(String identifyStr) {
        this.identifyStr = identifyStr;
    }

    public void setIscaijiCheck(boolean iscaijiCheck) {
        this.iscaijiCheck = iscaijiCheck;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setIsxiaofangzhuji(boolean xiaofangzhuji) {
        isxiaofangzhuji = xiaofangzhuji;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSheetCount(String sheetCount) {
        this.sheetCount = sheetCount;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaitCheck(boolean waitCheck) {
        isWaitCheck = waitCheck;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }

    public void setWaitSheet(boolean waitSheet) {
        isWaitSheet = waitSheet;
    }
}
