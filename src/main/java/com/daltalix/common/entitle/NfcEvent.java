/*
 * Carries one NFC reading's code value together with an up flag, both set through the constructor
 * and changeable later through the setters.
 */
package com.daltalix.common.entitle;

public class NfcEvent {

    private String codeValue;

    public String getCodeValue() {
        return codeValue;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    private boolean isUp;

    public NfcEvent(String codeValue, boolean isUp) {
        this.codeValue = codeValue;
        this.isUp = isUp;
    }
}
