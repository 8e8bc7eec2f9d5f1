/*
 * Carries an id, a result code, a remark and attached PhotoInfo files, with accessors and a
 * toString that prints all four fields.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class ProcessAdapterParam {

    /**
     * files : []
     * id : c95df84fc67c4e0eaad7c9608d6d1aee
     * processResults :
     * resultsRemark :
     */

    private List<PhotoInfo> files;
    private String id;
    private String processResults;
    private String resultsRemark;

    /**
     * Returns the stored list itself; changes made through it alter this object.
     */
    public List<PhotoInfo> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public String getProcessResults() {
        return processResults;
    }

    public String getResultsRemark() {
        return resultsRemark;
    }

    public void setFiles(List<PhotoInfo> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcessResults(String processResults) {
        this.processResults = processResults;
    }

    public void setResultsRemark(String resultsRemark) {
        this.resultsRemark = resultsRemark;
    }

    /**
     * Builds text from each field in turn: the list uses its own toString, and a null string field
     * prints as 'null' inside the quotes, e.g. id='null', which looks the same as a literal "null"
     * value.
     */
    @Override
    public String toString() {
        return "ProcessAdapterParam{" +
                "files=" + files +
                ", id='" + id + '\'' +
                ", processResults='" + processResults + '\'' +
                ", resultsRemark='" + resultsRemark + '\'' +
                '}';
    }
}
