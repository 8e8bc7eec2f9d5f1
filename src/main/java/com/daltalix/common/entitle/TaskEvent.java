/*
 * Groups a tag, a check content string and a check result string, which the single constructor
 * sets together, plus an int position that the constructor leaves out.
 */
package com.daltalix.common.entitle;

public class TaskEvent {
    public TaskEvent(String tag, String checkContent, String checkResult) {
        this.tag = tag;
        this.checkContent = checkContent;
        this.checkResult = checkResult;
    }

    private String tag;
    private String checkContent;
    private String checkResult;
    /**
     * The constructor does not set this, so it stays 0 until setPosition is called, and a reader
     * cannot tell an unset position from a real position 0.
     */
    private int position;//位置标记

    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
