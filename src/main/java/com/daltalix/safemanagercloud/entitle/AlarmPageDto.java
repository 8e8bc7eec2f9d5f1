/*
 * Wraps a paged alarm result: the response holds a DataBean whose total and list of WorkSheetDto
 * rows are stored by the setters and handed back by the getters without copying.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * One page of device alarm, fault or offline work orders.
 */
public class AlarmPageDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total is a separate int and is not derived from list.size(); until set, total reads 0 and
     * list is null.
     */
    public static class DataBean {
        private int total;
        private List<WorkSheetDto> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<WorkSheetDto> getList() {
            return list;
        }

        public void setList(List<WorkSheetDto> list) {
            this.list = list;
        }
    }
}
