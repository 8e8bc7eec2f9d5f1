/*
 * Bundles an id, an ids string, a result code, a remark and a list of file id strings, with a
 * toString that prints all five. It shares id, processResults and resultsRemark with
 * ProcessAdapterParam, but refers to files by id strings instead of PhotoInfo objects; ProcessDto
 * also returns this type as its data.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * description: 保存处置结果的参数
 */
public class ProcessSaveParam extends BaseResponse {
    private List<String> fileIds;
    private String id;
    /**
     * A single string beside id; nothing here splits it, so its format is set by whoever fills it.
     */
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
     * fileIds prints through the list's own toString, and null string fields appear as 'null'
     * inside the quotes.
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
