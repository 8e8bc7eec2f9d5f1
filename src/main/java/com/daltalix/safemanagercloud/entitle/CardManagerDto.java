/*
 * Holds one paged card result as nested beans: the response owns a DataBean, which holds a total
 * and a list of ListBean rows, each describing one card with its enterprise, position and photos.
 * Every getter returns the stored reference itself and every setter keeps the reference it is
 * given, so lists are shared between whoever set them and whoever reads them.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * One page of QR check cards.
 */
public class CardManagerDto extends BaseResponse {

    private DataBean data;
    /**
     * A plain boolean that reads false until setSuccess stores a value.
     */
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

        /**
         * total is stored apart from list, so a page shorter than total is a normal state and
         * nothing here keeps the two in step.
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

        public static class ListBean {

            /**
             * id identifies the card row; enterpriseId links it to an enterprise whose display
             * name is carried alongside in enterpriseName.
             */
            private String id;
            private String enterpriseId;
            private String enterpriseName;
            private String cardNumber;
            private String regionalLocation;
            /**
             * Latitude and longitude are kept as text, so a caller needing numbers must parse
             * them; either may be null when not set.
             */
            private String latitude;
            private String longitude;
            /**
             * The photos list is null, not empty, until set, and the getter returns that same list
             * object.
             */
            private List<PhotoInfo> photosAppendixList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public String getRegionalLocation() {
                return regionalLocation;
            }

            public void setRegionalLocation(String regionalLocation) {
                this.regionalLocation = regionalLocation;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public List<PhotoInfo> getPhotosAppendixList() {
                return photosAppendixList;
            }

            public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
                this.photosAppendixList = photosAppendixList;
            }
        }
    }
}
