/*
 * Describes one warning strategy range: a condition notation and value, a duration with its
 * description, a message type, a status and a warning level, each code paired with a Desc string.
 * It also holds a list of grouped conditions kept in the inner bean. All members are plain getters
 * and setters with no validation, so the list and strings stay null until set and duration stays
 * 0.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class ParamRangesBean {
    private String conditionNotation;
    /**
     * The condition value is kept as a String, so any numeric comparison against a reading must
     * parse it first.
     */
    private String conditionValue;
    private long duration;
    private String durationDesc;
    private String messageType;
    private String messageTypeDesc;
    private String status;
    private String statusDesc;
    /**
     * Null until set; each element repeats the notation and value pair, so one range can carry
     * several conditions besides the top-level pair.
     */
    private List<StrategyParamRangeGroupVoListBean> strategyParamRangeGroupVoList;
    private String warningLevel;
    private String warningLevelDesc;

    public String getConditionNotation() {
        return conditionNotation;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationDesc() {
        return durationDesc;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageTypeDesc() {
        return messageTypeDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public List<StrategyParamRangeGroupVoListBean> getStrategyParamRangeGroupVoList() {
        return strategyParamRangeGroupVoList;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public String getWarningLevelDesc() {
        return warningLevelDesc;
    }

    public void setConditionNotation(String conditionNotation) {
        this.conditionNotation = conditionNotation;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationDesc(String durationDesc) {
        this.durationDesc = durationDesc;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeDesc(String messageTypeDesc) {
        this.messageTypeDesc = messageTypeDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStrategyParamRangeGroupVoList(List<StrategyParamRangeGroupVoListBean> strategyParamRangeGroupVoList) {
        this.strategyParamRangeGroupVoList = strategyParamRangeGroupVoList;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public void setWarningLevelDesc(String warningLevelDesc) {
        this.warningLevelDesc = warningLevelDesc;
    }

    /**
     * A non-static inner class: each instance is tied to an enclosing ParamRangesBean and is
     * created as outer.new StrategyParamRangeGroupVoListBean(). Its implicit constructor takes the
     * outer instance as a hidden argument, unlike the static DataBean in ParamRealTimeDto.
     */
    public class StrategyParamRangeGroupVoListBean {
        private String conditionNotation;
        private String conditionValue;

        public String getConditionNotation() {
            return conditionNotation;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionNotation(String conditionNotation) {
            this.conditionNotation = conditionNotation;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }
    }
}
