/*
 * Holds a reply listing posts, each with an id, an owning org id, a name, a type and a sort index,
 * plus a success flag, on top of BaseResponse; a parser fills the nested DataBean entries through
 * their setters.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class GangweiListDto extends BaseResponse {

    /**
     * data : [{"id":"1052305","orderIndex":12,"orgId":"1048420","postName":"企业总经理","postType":"2"}]
     * success : true
     */

    private List<DataBean> data;
    private boolean success;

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

     /**
      * Describes one post; it is a static nested class, so a parser can create it without an outer
      * GangweiListDto instance.
      */
     public static class DataBean {
        /**
         * id : 1052305
         * orderIndex : 12
         * orgId : 1048420
         * postName : 企业总经理
         * postType : 2
         */

        private String id;
        /**
         * A primitive int, so a post whose orderIndex is never set reads as 0 rather than null.
         */
        private int orderIndex;
        private String orgId;
        private String postName;
        /**
         * Kept as a String even though the sample value looks numeric, so callers compare it as
         * text, not as a number.
         */
        private String postType;

        public String getId() {
            return id;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPostName() {
            return postName;
        }

        public String getPostType() {
            return postType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }
    }
}
