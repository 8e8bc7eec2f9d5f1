/*
 * Holds a list of chapter entries as a response object. CourseChapterDto keeps a List of DataBean,
 * and each DataBean has a name, a course id, an id, an orderIndex and a nested list of section
 * entries. All members are plain accessors with no logic, so values come back exactly as last set
 * and unset references read as null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CourseChapterDto extends BaseResponse{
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
             * getData hands back this same list reference, so edits made through it change what
             * later getData calls see.
             */
            private List<DataBean> data;
            private boolean success;

            public static class DataBean {

                private String chapterName;
                private List<ChapterSectionListBean> chapterSectionList;
                private String courseId;
                private String id;
                /**
                 * orderIndex defaults to 0 and is never used to sort chapters here; callers that
                 * want ordered chapters must sort the list themselves.
                 */
                private int orderIndex;

                public String getChapterName() {
                    return chapterName;
                }

                public List<ChapterSectionListBean> getChapterSectionList() {
                    return chapterSectionList;
                }

                public String getCourseId() {
                    return courseId;
                }

                public String getId() {
                    return id;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public void setChapterSectionList(List<ChapterSectionListBean> chapterSectionList) {
                    this.chapterSectionList = chapterSectionList;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }


            }
}
