/*
 * Fills each row of a simple selection list with the status name of an AppSendSelectVo, showing an
 * empty string when the name is missing.
 */
package com.daltalix.safemanagercloud.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

public class MyTabSelectAdapter extends BaseQuickAdapter<AppSendSelectVo, BaseViewHolder> {
    public MyTabSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSendSelectVo item) {
        helper.setText(R.id.tv_key,CommonUtils.avoidNullString(item.getStatusName()));
    }
}
