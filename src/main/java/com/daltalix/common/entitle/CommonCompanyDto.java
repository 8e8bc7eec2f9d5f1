package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Response wrapper with one page of units: the rows in data.list and the count of all rows in
 * data.total.
 */
public class CommonCompanyDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;

        private List<CompanySelectDto> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CompanySelectDto> getList() {
            return list;
        }

        public void setList(List<CompanySelectDto> list) {
            this.list = list;
        }
    }
}
