/*
 * Binds each ParamRealTimeDto.DataBean row to a value label and a description label.
 */
package com.daltalix.safemanagercloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;

public class ParamBaseAdapter extends BaseQuickAdapter<ParamRealTimeDto.DataBean, BaseViewHolder> {
    public ParamBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamRealTimeDto.DataBean item) {
        // An empty or null value shows "--" directly, without calling avoidNullStringDefault.
        if (!TextUtils.isEmpty(item.getValue())) {
            helper.setText(R.id.tv_name, CommonUtils.avoidNullStringDefault(item.getValue(), "--"));

        }else {
            helper.setText(R.id.tv_name, "--");
        }
        // propDesc and unit are joined with no separator, and the "--" fallback is applied to the
        // joined text.
        helper.setText(R.id.tv_staus, CommonUtils.avoidNullStringDefault(CommonUtils.avoidNullString(item.getPropDesc()) + CommonUtils.avoidNullString(item.getUnit()), "--"));

    }
}
