/*
 * Binds each reason string to a single text view and shows "--" when the string is missing.
 * SafePointItemAdapter uses it for the nested list of reasons.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

/**
 * 安全指数描述
 * PointSafeItemDto
 */

public class SafeItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SafeItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, String entity) {

        helper.setText(R.id.tv_item_desc, CommonUtils.avoidNullStringDefault(entity, "--"));

    }


}
