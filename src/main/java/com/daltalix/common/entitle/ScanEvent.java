/*
 * Carries a tag, a code value and a boolean flag as one object. The only constructor takes all
 * three, so there is no empty instance, but the setters can change any field afterwards.
 */
package com.daltalix.common.entitle;

public class ScanEvent {

    public ScanEvent(String tag,String codeValue,boolean isUp) {
        this.tag = tag;
        this.codeValue = codeValue;
        this.isUp = isUp;
    }
    /**
     * 应用Tag
     */
    private String tag;
    /**
     * 扫码value
     */
    private String codeValue;
    private boolean isUp;

    public String getCodeValue() {
        return codeValue;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
