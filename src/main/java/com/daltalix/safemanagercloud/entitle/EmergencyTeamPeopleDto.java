/*
 * Wraps one page of team members. DataBean gives the overall total and the rows, and each row
 * holds display strings for one member. All fields are read-only through getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of the members of an emergency team.
 */
public class EmergencyTeamPeopleDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts all members, so more pages remain while the rows loaded are fewer than it, for
         * example 10 of 23.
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

            private String memberName;
            private String memberStateName;
            private String tell;
            private String memberDuty;

            public String getMemberName() {
                return memberName;
            }

            public String getMemberStateName() {
                return memberStateName;
            }

            public String getTell() {
                return tell;
            }

            public String getMemberDuty() {
                return memberDuty;
            }
        }
    }
}
