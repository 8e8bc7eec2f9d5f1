/*
 * Holds a paged list of building records. The outer object has a success flag and a DataBean, the
 * DataBean has paging counters and a list of ListBean entries, and each entry has a building's
 * names, its type and structure codes with their descriptions, a photo list, a map region and two
 * flags. Everything is plain get and set with no logic. Every list and object reference can
 * therefore be null until set, and getters return the stored reference itself.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class BuildInfoPageDto extends BaseResponse {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The paging values are independent ints that default to 0, and none is computed from the
     * list. A page can therefore report total 0 while carrying a non-empty list, if it was set
     * that way.
     */
    public static class DataBean {

        private int size;
        private int total;
        private int pageNum;
        private int pageSize;
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One building. buildingType and buildingStructure each sit beside a matching Desc field;
         * each pair is set separately, and nothing here maps a code to its description.
         */
        public static class ListBean {

            /**
             * The storey count is held as a String, so comparing or summing it needs a parse by
             * the caller.
             */
            private String buildingStorey;
            private String buildingType;
            private String buildingTypeDesc;
            private String buildingStructure;
            private String buildingStructureDesc;
            private String buildingName;
            private String enterpriseName;
            private String id;
            /**
             * This is null until set, and the getter returns the same list object, so edits made
             * through it change this entry.
             */
            private List<PhotoInfo> photosAppendixList;
            /**
             * planAreaFlag and mapRegionFlag are plain booleans that default to false, and neither
             * is derived from mapRegion. mapRegionFlag can therefore be true while mapRegion is
             * null, if set that way.
             */
            private boolean planAreaFlag;
            /**
             * Typed as Object, so its runtime type must be checked before a cast.
             */
            private Object mapRegion;
            private boolean mapRegionFlag;

            public String getBuildingStorey() {
                return buildingStorey;
            }

            public String getBuildingType() {
                return buildingType;
            }

            public String getBuildingTypeDesc() {
                return buildingTypeDesc;
            }

            public String getBuildingStructure() {
                return buildingStructure;
            }

            public String getBuildingStructureDesc() {
                return buildingStructureDesc;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getId() {
                return id;
            }

            public List<PhotoInfo> getPhotosAppendixList() {
                return photosAppendixList;
            }

            public boolean isPlanAreaFlag() {
                return planAreaFlag;
            }

            public Object getMapRegion() {
                return mapRegion;
            }

            public boolean isMapRegionFlag() {
                return mapRegionFlag;
            }

            public void setBuildingStorey(String buildingStorey) {
                this.buildingStorey = buildingStorey;
            }

            public void setBuildingType(String buildingType) {
                this.buildingType = buildingType;
            }

            public void setBuildingTypeDesc(String buildingTypeDesc) {
                this.buildingTypeDesc = buildingTypeDesc;
            }

            public void setBuildingStructure(String buildingStructure) {
                this.buildingStructure = buildingStructure;
            }

            public void setBuildingStructureDesc(String buildingStructureDesc) {
                this.buildingStructureDesc = buildingStructureDesc;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
                this.photosAppendixList = photosAppendixList;
            }

            public void setPlanAreaFlag(boolean planAreaFlag) {
                this.planAreaFlag = planAreaFlag;
            }

            public void setMapRegion(Object mapRegion) {
                this.mapRegion = mapRegion;
            }

            public void setMapRegionFlag(boolean mapRegionFlag) {
                this.mapRegionFlag = mapRegionFlag;
            }
        }
    }
}
