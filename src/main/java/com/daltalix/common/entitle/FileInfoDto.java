/*
 * Response type that adds a list of PhotoInfo entries and a success flag to BaseResponse; the list
 * stays null and the flag false until set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class FileInfoDto extends BaseResponse {
    private List<PhotoInfo> data;

    private boolean success;

    public List<PhotoInfo> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<PhotoInfo> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
