/*
 * Wraps one page of teams. DataBean holds the overall total and the rows, and each row nests its
 * own BindOrgListBean for the organisations the team is bound to. All fields are read-only through
 * getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of emergency teams (应急队伍).
 */
public class EmergencyTeamDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts all teams, not only this page, and reads 0 when absent.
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

            private String id;
            private String emergencyContingentName;
            private List<BindOrgListBean> bindOrgList;
            /**
             * Leader and phone arrive combined in one string, and nothing here splits them.
             */
            private String leaderAndTell;
            /**
             * Int member count that reads 0 when absent.
             */
            private int contingentMember;

            public String getId() {
                return id;
            }

            public String getEmergencyContingentName() {
                return emergencyContingentName;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public String getLeaderAndTell() {
                return leaderAndTell;
            }

            public int getContingentMember() {
                return contingentMember;
            }

            public static class BindOrgListBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
