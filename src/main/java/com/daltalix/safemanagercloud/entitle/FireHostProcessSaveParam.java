/*
 * Holds five values that are set and read through plain accessors, with id and ids kept as
 * separate Strings and fileIds as a list held by reference; toString renders all five on one line.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class FireHostProcessSaveParam extends BaseResponse {

    private List<String> fileIds;
    private String id;
    private String ids;
    private String processResults;
    private String resultsRemark;

    public List<String> getFileIds() {
        return fileIds;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getProcessResults() {
        return processResults;
    }

    public String getResultsRemark() {
        return resultsRemark;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setProcessResults(String processResults) {
        this.processResults = processResults;
    }

    public void setResultsRemark(String resultsRemark) {
        this.resultsRemark = resultsRemark;
    }

    /**
     * Concatenation prints null fields as null and the list through its own toString, and quotes
     * inside values are not escaped. For example, with id 7, fileIds [f1] and the rest unset, it
     * gives ProcessSaveParam{fileIds=[f1], id='7', ids='null', processResults='null',
     * resultsRemark='null'}.
     */
    @Override
    public String toString() {
        return "ProcessSaveParam{" +
                "fileIds=" + fileIds +
                ", id='" + id + '\'' +
                ", ids='" + ids + '\'' +
                ", processResults='" + processResults + '\'' +
                ", resultsRemark='" + resultsRemark + '\'' +
                '}';
    }
}
