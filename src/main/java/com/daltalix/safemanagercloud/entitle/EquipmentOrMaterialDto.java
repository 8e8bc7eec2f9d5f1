/*
 * One class serves both lists. Each row has both a materialEquipName and an emergencyEquipName,
 * and a response fills the one for its kind while the other stays null. DataBean holds the overall
 * total and the rows, and everything is read-only through getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of emergency materials (materialEquipName) or emergency equipment (emergencyEquipName).
 */
public class EquipmentOrMaterialDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Total of all rows, not just this page, and it reads 0 when absent.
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
            private String materialEquipName;
            private String emergencyEquipName;
            private List<BindOrgListBean> bindOrgList;
            /**
             * Quantity and unit arrive together as one string, and nothing here parses the number
             * out.
             */
            private String quantityUnit;

            public String getId() {
                return id;
            }

            public String getMaterialEquipName() {
                return materialEquipName;
            }

            public String getEmergencyEquipName() {
                return emergencyEquipName;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public String getQuantityUnit() {
                return quantityUnit;
            }
        }
    }
}
