/*
 * Holds one page of per-enterprise report rows: the response owns a DataBean with a total and a
 * list of ListBean rows, each pairing an enterprise's id and name with five counts. Every member
 * is stored and returned as given, with no parsing, copying or checks.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of per-enterprise statistics (hidden dangers reported, rectified, major, IoT alarms,
 * event warnings). Counts arrive as text.
 */
public class CompanyReportDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is an int while the row counts below are strings, so total needs no parsing but
         * the row values do.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so rows can be built without an outer DataBean; each row stands alone and
         * carries its own enterprise id.
         */
        public static class ListBean {
                /**
                 * enterpriseId is the row's key; enterpriseName is only a label, and nothing here
                 * stops two rows from sharing one.
                 */
                private String enterpriseId;
                private String enterpriseName;
                /**
                 * Each count is a String that is null until set; Integer.parseInt throws
                 * NumberFormatException on null or on text such as "12.0" or "abc", so a caller
                 * doing arithmetic has to handle those cases.
                 */
                private String hiddenReportCount;
                private String hiddenRectifyCount;
                private String majorJudgmentSubmitCount;
                /**
                 * alarmCount and eventWarningCount are two separate fields; nothing here adds them
                 * together.
                 */
                private String alarmCount;
                private String eventWarningCount;

                public String getEnterpriseId() {
                    return enterpriseId;
                }

                public void setEnterpriseId(String enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                public String getEnterpriseName() {
                    return enterpriseName;
                }

                public void setEnterpriseName(String enterpriseName) {
                    this.enterpriseName = enterpriseName;
                }

                public String getHiddenReportCount() {
                    return hiddenReportCount;
                }

                public void setHiddenReportCount(String hiddenReportCount) {
                    this.hiddenReportCount = hiddenReportCount;
                }

                public String getHiddenRectifyCount() {
                    return hiddenRectifyCount;
                }

                public void setHiddenRectifyCount(String hiddenRectifyCount) {
                    this.hiddenRectifyCount = hiddenRectifyCount;
                }

                public String getMajorJudgmentSubmitCount() {
                    return majorJudgmentSubmitCount;
                }

                public void setMajorJudgmentSubmitCount(String majorJudgmentSubmitCount) {
                    this.majorJudgmentSubmitCount = majorJudgmentSubmitCount;
                }

                public String getAlarmCount() {
                    return alarmCount;
                }

                public void setAlarmCount(String alarmCount) {
                    this.alarmCount = alarmCount;
                }

                public String getEventWarningCount() {
                    return eventWarningCount;
                }

                public void setEventWarningCount(String eventWarningCount) {
                    this.eventWarningCount = eventWarningCount;
                }
        }
    }
}
