/*
 * Holds a list of building choices, each an id with a building name and a floor name, plus a
 * success flag. Here data is a List directly, with no paging counters around it.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class BuildInfoSelectDto extends BaseResponse {

    private boolean success;
    /**
     * This is null until setData is called, and getData returns this same list object rather than
     * a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String id;
        private String buildingName;
        private String floorName;

        public String getId() {
            return id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }
}
