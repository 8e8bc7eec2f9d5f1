package com.daltalix.common.entitle;

/**
 * A failed server answer (code other than success), thrown from the Rx chains so that it reaches
 * the error consumer; its message is what the screens toast.
 */
public class Fault extends Exception {
    private final int errorCode;

    public Fault(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
