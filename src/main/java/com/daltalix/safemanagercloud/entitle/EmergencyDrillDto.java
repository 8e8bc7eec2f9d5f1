/*
 * Wraps one page of drills. DataBean gives the overall total and the rows, and each row holds an
 * id, a plan name and its bound organisations. All fields are read-only through getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of emergency drills.
 */
public class EmergencyDrillDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts every drill, not just this page, and stays 0 when absent.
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
            private String emergencyDrillPlanName;
            /**
             * May be null, so check it before iterating.
             */
            private List<BindOrgListBean> bindOrgList;

            public String getId() {
                return id;
            }

            public String getEmergencyDrillPlanName() {
                return emergencyDrillPlanName;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }
        }
    }
}
