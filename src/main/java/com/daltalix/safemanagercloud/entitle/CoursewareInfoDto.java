/*
 * Holds one page of courseware list rows: the response owns a DataBean with a total and a list of
 * ListBean summaries. Each row carries only the id, name, type and knowledge category, without the
 * file or video references that appear in CoursewareDetailInfoDto.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of study courseware.
 */
public class CoursewareInfoDto extends BaseResponse {
    private DataBean data;
    /**
     * A plain boolean, false until setSuccess stores a value.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * total is kept apart from list, and nothing here ties it to the list's size, so total 40
         * with 10 rows is a valid state.
         */
        private int total;
        /**
         * The list is null rather than empty until set, and getList returns the stored list
         * itself.
         */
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

        /**
         * One courseware; coursewareType "video" is played, any other type is a document.
         */
        public static class ListBean {
            private String id;
            private String coursewareName;
            private String coursewareType;
            private String coursewareTypeDesc;
            /**
             * knowledgeTypeName is display text only; this class holds no category id to filter
             * by.
             */
            private String knowledgeTypeName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoursewareName() {
                return coursewareName;
            }

            public void setCoursewareName(String coursewareName) {
                this.coursewareName = coursewareName;
            }

            public String getCoursewareType() {
                return coursewareType;
            }

            public void setCoursewareType(String coursewareType) {
                this.coursewareType = coursewareType;
            }

            public String getCoursewareTypeDesc() {
                return coursewareTypeDesc;
            }

            public void setCoursewareTypeDesc(String coursewareTypeDesc) {
                this.coursewareTypeDesc = coursewareTypeDesc;
            }

            public String getKnowledgeTypeName() {
                return knowledgeTypeName;
            }

            public void setKnowledgeTypeName(String knowledgeTypeName) {
                this.knowledgeTypeName = knowledgeTypeName;
            }
        }
    }
}
