/*
 * Response of the training-list request, read as a page. Its data holds a total and a list of
 * OutlineSignDetailBean entries, and a success flag sits beside it on this class.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of the offline trainings the user takes part in.
 */
public class TrainingNeedInvolvedPersonDto extends BaseResponse {
    private DataBean data;
    /**
     * A primitive, so it reads false whenever it was never set.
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
        private int total;
        /**
         * Null until set; nothing here creates an empty list.
         */
        private List<OutlineSignDetailBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<OutlineSignDetailBean> getList() {
            return list;
        }

        public void setList(List<OutlineSignDetailBean> list) {
            this.list = list;
        }
    }
}
