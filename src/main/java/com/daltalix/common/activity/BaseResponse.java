package com.daltalix.common.activity;

/**
 * Common part of every server answer: a code (200 means success) and a message.
 */
public class BaseResponse {
    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True when the server did not answer with code 200.
     */
    public boolean isFailed() {
        return code != 200;
    }
}
