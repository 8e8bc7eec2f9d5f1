/*
 * Pairs an enterprise id with a list of hazard file strings, both plain mutable fields with
 * accessors and no checks; the list is stored and returned by reference.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class HiddenListDto {
    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public List<String> getHiddenDangerFiles() {
        return hiddenDangerFiles;
    }

    public void setHiddenDangerFiles(List<String> hiddenDangerFiles) {
        this.hiddenDangerFiles = hiddenDangerFiles;
    }

    private String enterpriseId;
    private List<String> hiddenDangerFiles;

}
