/*
 * Wraps a paged list: DataBean gives the overall total and the rows of the current page, each row
 * a ListBean with the fields a list item needs. Only getters exist, so the values can be read but
 * not changed through these classes. total counts all matching certificates, not just this page.
 * More pages remain while the rows loaded so far are fewer than total, for example 20 loaded of
 * 45.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of safety certificates of one kind (holder, certificate or document state, validity).
 */
public class EduCompanyAllDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive int, so it reads as 0 when absent.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id identifies the row. The string pairs that follow each hold a raw value and its
             * display label.
             */
            private String id;
            private String name;
            private String fullName;
            private String certStatus;
            private String certStatusLabel;
            private String documentState;
            private String documentStateName;
            private String occupationalDirectionName;
            private String effectiveStatus;
            private String effectiveStatusLabel;
            /**
             * Boxed Long that is null when absent, and unboxing it without a check throws
             * NullPointerException.
             */
            private Long effectiveDate;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getFullName() {
                return fullName;
            }

            public String getCertStatus() {
                return certStatus;
            }

            public String getCertStatusLabel() {
                return certStatusLabel;
            }

            public String getDocumentState() {
                return documentState;
            }

            public String getDocumentStateName() {
                return documentStateName;
            }

            public String getOccupationalDirectionName() {
                return occupationalDirectionName;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public String getEffectiveStatusLabel() {
                return effectiveStatusLabel;
            }

            public Long getEffectiveDate() {
                return effectiveDate;
            }
        }
    }
}
