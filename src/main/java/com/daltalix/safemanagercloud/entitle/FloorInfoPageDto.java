/*
 * Holds a paged response of floor records: the outer object has a success flag and a DataBean, the
 * DataBean has paging numbers and a ListBean list, and each ListBean holds ids, names and two
 * attachment lists. Every member is a stored field with a plain getter and setter, and nothing is
 * computed or checked. The paging ints default to 0, and the references to null, until set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class FloorInfoPageDto extends BaseResponse{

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

    public static class DataBean {

        private int pageNum;
        private int pageSize;
        /**
         * size is stored next to total and pageSize with no link between them. Nothing here sets
         * it from list.size(), so it can differ from the real list length.
         */
        private int size;
        private int total;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String buildingId;
            private String floorCode;
            private String floorName;
            private String id;
            /**
             * Typed Object while photosAppendixList is a typed List, so its runtime form is
             * whatever was stored and needs an instanceof check before use.
             */
            private Object safeEvacuationRouteAppendixList;
            /**
             * Holds PhotoInfo elements by reference; the getter returns this same list, so edits
             * made through it change the record.
             */
            private List<PhotoInfo> photosAppendixList;

            public String getBuildingId() {
                return buildingId;
            }

            public String getFloorCode() {
                return floorCode;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getId() {
                return id;
            }

            public Object getSafeEvacuationRouteAppendixList() {
                return safeEvacuationRouteAppendixList;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public void setFloorCode(String floorCode) {
                this.floorCode = floorCode;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSafeEvacuationRouteAppendixList(Object safeEvacuationRouteAppendixList) {
                this.safeEvacuationRouteAppendixList = safeEvacuationRouteAppendixList;
            }

            /**
             * Declared after the other accessors but behaves like them, returning null if the list
             * was never set.
             */
            public List<PhotoInfo> getPhotosAppendixList() {
                return photosAppendixList;
            }

            public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
                this.photosAppendixList = photosAppendixList;
            }
        }
    }
}
