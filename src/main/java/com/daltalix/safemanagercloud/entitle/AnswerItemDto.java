/*
 * Holds one answer option as key, answer and value strings, plus a selection flag that callers
 * toggle through setSelect.
 */
package com.daltalix.safemanagercloud.entitle;

public class AnswerItemDto {

    private String key;
    private String answer;
    private String value;
    /**
     * Defaults to false, and its accessors are isSelect and setSelect.
     */
    private boolean isSelect;

    public String getAnswer() {
        return answer;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
