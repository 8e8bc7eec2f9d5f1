/*
 * The payload is a list of DataBean directly, with no total or paging wrapper. Each entry pairs a
 * space id and name with its route images, and all fields are read-only through getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * Spaces of one level with their evacuation route images (not paged).
 */
public class EvaRouteDto extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * May be null, so check it before iterating.
         */
        private List<PhotoInfo> emergencyEscapeRouteGraphList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<PhotoInfo> getEmergencyEscapeRouteGraphList() {
            return emergencyEscapeRouteGraphList;
        }
    }
}
