/*
 * Response of the post-list request, read as a page. Its data holds a total and a list of posts,
 * each naming its post and organisation by id and name, with a user count.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of posts (岗位) with their organisation and number of users.
 */
public class ResponsibleListDto extends BaseResponse {

    /**
     * No class here has setters or constructors with arguments, so values can only reach these
     * fields by reflection, as a JSON parser does.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String orgId;
            private String orgName;
            private String postId;
            private String postName;
            /**
             * Reads 0 when absent from the response.
             */
            private int userCount;

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getPostId() {
                return postId;
            }

            public String getPostName() {
                return postName;
            }

            public int getUserCount() {
                return userCount;
            }
        }
    }
}
