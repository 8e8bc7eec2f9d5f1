/*
 * Holds a flat set of weekly counters and flags for one entry, with a getter and setter per field
 * and no logic between them. Callers fill it through the setters and read it back through the
 * getters; nothing is computed, checked or derived inside the class. Most counters are int and
 * start at 0. The fields id, count, checkTaskRate and showType are Strings that stay null until
 * set, and the two booleans start false.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * No constructor is declared, so only the implicit no-argument one exists; an instance is usable
 * at once, but every field keeps its Java default until a setter runs.
 */
public class WeekLyMapCount {

    private String id;
    /**
     * Stored as text even though the other tallies are int, so a caller that adds or compares it
     * must parse it first and handle null or non-numeric content.
     */
    private String count;
    /**
     * Every int counter defaults to 0 and every setter accepts any int, negatives included, so a 0
     * here can mean either none or never set.
     */
    private int weeklyAlarmWorkOrderCount;
    private int weeklyAlarmWorkOrderSolvedCount;
    private int checkedTaskCount;
    private int majorJudgmentSubmitCount;
    private int majorHiddenReportEnterpriseCount;
    private int weeklyWarningCount;
    private int weeklyWarningEnterpriseCount;
    private int needCheckedTaskCount;
    /**
     * A ready-made text value rather than a number. The class never derives it from
     * checkedTaskCount and needCheckedTaskCount, so whoever fills the object must keep the three
     * consistent.
     */
    private String checkTaskRate;
    private int offlineCount;
    private int needCheckOverdueTaskCount;
    /**
     * Plain int with default 0, so an unset position cannot be told apart from an explicit
     * position 0.
     */
    private int position;
    /**
     * Free-form String; the class places no limit on which values it may hold.
     */
    private String showType;
    /**
     * Under JavaBeans naming, the accessor pair isHidden/setHidden describes a property called
     * hidden, while the field itself is isHidden. Tooling that maps by field name and tooling that
     * maps by accessor therefore see different keys.
     */
    private boolean isHidden; //当前实体是否是隐患
    /**
     * Follows the same pattern as isHidden: the accessors isWulian/setWulian expose it as a
     * property named wulian.
     */
    private boolean isWulian;
    private int acceptSuccessHiddenCount;
    private int hiddenAcceptCount;
    private int hiddenRectifyCount;
    private int hiddenReportCount;
    private int hiddenReportEnterpriseCount;
    private int hiddenRectifyEnterpriseCount;
    private int onlineProcessProduceCount;
    private int onlineProcessConsumeCount;
    private int faultProcessProduceCount;
    private int faultProcessConsumeCount;
    private int faultCount;
    private int alarmProcessProduceCount;
    private int alarmProcessConsumeCount;
    private int repairProcessProduceCount;
    private int repairProcessConsumeCount;
    private int eventAlarmCount;
    private int eventWarningCount;
    private int eventWarningEnterpriseCount;
    private int alarmCount;

    public int getFaultCount() {
        return faultCount;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    /**
     * Returns the field as stored, which is false when setWulian was never called.
     */
    public boolean isWulian() {
        return isWulian;
    }

    public void setWulian(boolean wulian) {
        // The parameter drops the is prefix, so the bare name on the left can only be the field
        // and no this qualifier is needed.
        isWulian = wulian;
    }

    public int getAlarmProcessProduceCount() {
        return alarmProcessProduceCount;
    }

    public void setAlarmProcessProduceCount(int alarmProcessProduceCount) {
        this.alarmProcessProduceCount = alarmProcessProduceCount;
    }

    public int getAlarmProcessConsumeCount() {
        return alarmProcessConsumeCount;
    }

    public void setAlarmProcessConsumeCount(int alarmProcessConsumeCount) {
        this.alarmProcessConsumeCount = alarmProcessConsumeCount;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        // The parameter is named hidden, so the bare isHidden on the left resolves to the field.
        isHidden = hidden;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getOnlineProcessProduceCount() {
        return onlineProcessProduceCount;
    }

    public void setOnlineProcessProduceCount(int onlineProcessProduceCount) {
        this.onlineProcessProduceCount = onlineProcessProduceCount;
    }

    public int getOnlineProcessConsumeCount() {
        return onlineProcessConsumeCount;
    }

    public void setOnlineProcessConsumeCount(int onlineProcessConsumeCount) {
        this.onlineProcessConsumeCount = onlineProcessConsumeCount;
    }

    public int getFaultProcessProduceCount() {
        return faultProcessProduceCount;
    }

    public void setFaultProcessProduceCount(int faultProcessProduceCount) {
        this.faultProcessProduceCount = faultProcessProduceCount;
    }

    public int getFaultProcessConsumeCount() {
        return faultProcessConsumeCount;
    }

    public void setFaultProcessConsumeCount(int faultProcessConsumeCount) {
        this.faultProcessConsumeCount = faultProcessConsumeCount;
    }

    public int getRepairProcessProduceCount() {
        return repairProcessProduceCount;
    }

    public void setRepairProcessProduceCount(int repairProcessProduceCount) {
        this.repairProcessProduceCount = repairProcessProduceCount;
    }

    public int getRepairProcessConsumeCount() {
        return repairProcessConsumeCount;
    }

    public void setRepairProcessConsumeCount(int repairProcessConsumeCount) {
        this.repairProcessConsumeCount = repairProcessConsumeCount;
    }

    public int getEventAlarmCount() {
        return eventAlarmCount;
    }

    public void setEventAlarmCount(int eventAlarmCount) {
        this.eventAlarmCount = eventAlarmCount;
    }

    public int getEventWarningCount() {
        return eventWarningCount;
    }

    public void setEventWarningCount(int eventWarningCount) {
        this.eventWarningCount = eventWarningCount;
    }

    public int getEventWarningEnterpriseCount() {
        return eventWarningEnterpriseCount;
    }

    public void setEventWarningEnterpriseCount(int eventWarningEnterpriseCount) {
        this.eventWarningEnterpriseCount = eventWarningEnterpriseCount;
    }

    public int getHiddenReportCount() {
        return hiddenReportCount;
    }

    public void setHiddenReportCount(int hiddenReportCount) {
        this.hiddenReportCount = hiddenReportCount;
    }

    public int getHiddenReportEnterpriseCount() {
        return hiddenReportEnterpriseCount;
    }

    public void setHiddenReportEnterpriseCount(int hiddenReportEnterpriseCount) {
        this.hiddenReportEnterpriseCount = hiddenReportEnterpriseCount;
    }

    public int getHiddenRectifyEnterpriseCount() {
        return hiddenRectifyEnterpriseCount;
    }

    public void setHiddenRectifyEnterpriseCount(int hiddenRectifyEnterpriseCount) {
        this.hiddenRectifyEnterpriseCount = hiddenRectifyEnterpriseCount;
    }

    public int getHiddenRectifyCount() {
        return hiddenRectifyCount;
    }

    public void setHiddenRectifyCount(int hiddenRectifyCount) {
        this.hiddenRectifyCount = hiddenRectifyCount;
    }

    public int getAcceptSuccessHiddenCount() {
        return acceptSuccessHiddenCount;
    }

    public void setAcceptSuccessHiddenCount(int acceptSuccessHiddenCount) {
        this.acceptSuccessHiddenCount = acceptSuccessHiddenCount;
    }

    public int getHiddenAcceptCount() {
        return hiddenAcceptCount;
    }

    public void setHiddenAcceptCount(int hiddenAcceptCount) {
        this.hiddenAcceptCount = hiddenAcceptCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the raw String, possibly null; no conversion to a number happens here.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getWeeklyAlarmWorkOrderCount() {
        return weeklyAlarmWorkOrderCount;
    }

    public void setWeeklyAlarmWorkOrderCount(int weeklyAlarmWorkOrderCount) {
        this.weeklyAlarmWorkOrderCount = weeklyAlarmWorkOrderCount;
    }

    public int getWeeklyAlarmWorkOrderSolvedCount() {
        return weeklyAlarmWorkOrderSolvedCount;
    }

    public void setWeeklyAlarmWorkOrderSolvedCount(int weeklyAlarmWorkOrderSolvedCount) {
        this.weeklyAlarmWorkOrderSolvedCount = weeklyAlarmWorkOrderSolvedCount;
    }

    public int getCheckedTaskCount() {
        return checkedTaskCount;
    }

    public void setCheckedTaskCount(int checkedTaskCount) {
        this.checkedTaskCount = checkedTaskCount;
    }

    public int getMajorJudgmentSubmitCount() {
        return majorJudgmentSubmitCount;
    }

    public void setMajorJudgmentSubmitCount(int majorJudgmentSubmitCount) {
        this.majorJudgmentSubmitCount = majorJudgmentSubmitCount;
    }

    public int getMajorHiddenReportEnterpriseCount() {
        return majorHiddenReportEnterpriseCount;
    }

    public void setMajorHiddenReportEnterpriseCount(int majorHiddenReportEnterpriseCount) {
        this.majorHiddenReportEnterpriseCount = majorHiddenReportEnterpriseCount;
    }

    public int getWeeklyWarningCount() {
        return weeklyWarningCount;
    }

    public void setWeeklyWarningCount(int weeklyWarningCount) {
        this.weeklyWarningCount = weeklyWarningCount;
    }

    public int getWeeklyWarningEnterpriseCount() {
        return weeklyWarningEnterpriseCount;
    }

    public void setWeeklyWarningEnterpriseCount(int weeklyWarningEnterpriseCount) {
        this.weeklyWarningEnterpriseCount = weeklyWarningEnterpriseCount;
    }

    public int getNeedCheckedTaskCount() {
        return needCheckedTaskCount;
    }

    public void setNeedCheckedTaskCount(int needCheckedTaskCount) {
        this.needCheckedTaskCount = needCheckedTaskCount;
    }

    /**
     * Returns exactly what setCheckTaskRate stored. For example, with checkedTaskCount 3 and
     * needCheckedTaskCount 4 this still returns null unless setCheckTaskRate was called.
     */
    public String getCheckTaskRate() {
        return checkTaskRate;
    }

    public void setCheckTaskRate(String checkTaskRate) {
        this.checkTaskRate = checkTaskRate;
    }

    public int getOfflineCount() {
        return offlineCount;
    }

    public void setOfflineCount(int offlineCount) {
        this.offlineCount = offlineCount;
    }

    public int getNeedCheckOverdueTaskCount() {
        return needCheckOverdueTaskCount;
    }

    public void setNeedCheckOverdueTaskCount(int needCheckOverdueTaskCount) {
        this.needCheckOverdueTaskCount = needCheckOverdueTaskCount;
    }

    /**
     * The identifier is a String and is null on a fresh instance.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
