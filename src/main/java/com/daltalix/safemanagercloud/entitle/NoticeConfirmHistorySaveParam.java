/*
 * Request body pairing two String identifiers with no checks, so a field the caller does not set
 * stays null.
 */
package com.daltalix.safemanagercloud.entitle;

public class NoticeConfirmHistorySaveParam {

    /**
     * messageNoticeId : string
     * publishHistoryId : string
     */

    private String messageNoticeId; //公示信息ID
    private String publishHistoryId; //公示历史ID

    public String getMessageNoticeId() {
        return messageNoticeId;
    }

    public String getPublishHistoryId() {
        return publishHistoryId;
    }

    public void setMessageNoticeId(String messageNoticeId) {
        this.messageNoticeId = messageNoticeId;
    }

    public void setPublishHistoryId(String publishHistoryId) {
        this.publishHistoryId = publishHistoryId;
    }
}
