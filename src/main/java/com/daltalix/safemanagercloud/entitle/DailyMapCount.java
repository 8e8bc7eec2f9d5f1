/*
 * One class serves as both server data and screen tile state, so a tile object may carry a whole
 * section's counts next to the single count it displays. Values pass through unchanged, and none
 * is computed here.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * One section of the daily report (the value under a report code such as
 * "dailyReport.riskmanager.depart", or the "id" entry), and also one count tile of the daily
 * report screen: showType, position and count are set by the screen, the rest come from the
 * server as text.
 */
public class DailyMapCount {

    /**
     * id has only a getter, so no method in this class can assign it; it stays null unless the
     * field is filled from outside these methods.
     */
    private String id;
    private String showType;
    /**
     * position is an int that reads 0 until setPosition is called, so an unset tile looks the same
     * as one placed at 0.
     */
    private int position;
    /**
     * count is the one value a tile shows and is kept separate from the named server counts below;
     * being a String, any of those counts can be stored in it as is.
     */
    private String count;
    /**
     * These counts have getters only; being strings, each is null when never filled, and parsing
     * one with Integer.parseInt throws on null.
     */
    private String hiddenReportEnterpriseCount;
    private String hiddenRectifyEnterpriseCount;
    private String majorHiddenReportEnterpriseCount;
    private String alarmEnterpriseCount;
    private String eventAlarmEnterpriseCount;
    private String hiddenReportCount;
    private String hiddenRectifyCount;
    private String hiddenAcceptCount;
    private String majorJudgmentSubmitCount;
    private String needCheckOverdueTaskCount;
    private String checkedTaskCount;
    /**
     * The process counts come in Consume/Produce pairs for alarm, fault, online and repair; each
     * pair is two independent fields, and nothing here adds or compares them.
     */
    private String alarmProcessConsumeCount;
    private String alarmProcessProduceCount;
    private String faultProcessConsumeCount;
    private String faultProcessProduceCount;
    private String onlineProcessConsumeCount;
    private String onlineProcessProduceCount;
    private String repairProcessConsumeCount;
    private String repairProcessProduceCount;

    public String getId() {
        return id;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getHiddenReportEnterpriseCount() {
        return hiddenReportEnterpriseCount;
    }

    public String getHiddenRectifyEnterpriseCount() {
        return hiddenRectifyEnterpriseCount;
    }

    public String getMajorHiddenReportEnterpriseCount() {
        return majorHiddenReportEnterpriseCount;
    }

    public String getAlarmEnterpriseCount() {
        return alarmEnterpriseCount;
    }

    public String getEventAlarmEnterpriseCount() {
        return eventAlarmEnterpriseCount;
    }

    public String getHiddenReportCount() {
        return hiddenReportCount;
    }

    public String getHiddenRectifyCount() {
        return hiddenRectifyCount;
    }

    public String getHiddenAcceptCount() {
        return hiddenAcceptCount;
    }

    public String getMajorJudgmentSubmitCount() {
        return majorJudgmentSubmitCount;
    }

    public String getNeedCheckOverdueTaskCount() {
        return needCheckOverdueTaskCount;
    }

    public String getCheckedTaskCount() {
        return checkedTaskCount;
    }

    public String getAlarmProcessConsumeCount() {
        return alarmProcessConsumeCount;
    }

    public String getAlarmProcessProduceCount() {
        return alarmProcessProduceCount;
    }

    public String getFaultProcessConsumeCount() {
        return faultProcessConsumeCount;
    }

    public String getFaultProcessProduceCount() {
        return faultProcessProduceCount;
    }

    public String getOnlineProcessConsumeCount() {
        return onlineProcessConsumeCount;
    }

    public String getOnlineProcessProduceCount() {
        return onlineProcessProduceCount;
    }

    public String getRepairProcessConsumeCount() {
        return repairProcessConsumeCount;
    }

    public String getRepairProcessProduceCount() {
        return repairProcessProduceCount;
    }
}
