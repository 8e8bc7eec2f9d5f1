/*
 * Holds a hidden danger's id, description and status as three plain strings, with no checks.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * A hidden danger reported during a check record (status "1" to "4").
 */
public class HiddenDangerBean {

    private String id;
    private String description;
    /**
     * Text, so a test for status 2 must be "2".equals(status); it is null until set.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
