/*
 * Shows each CompanySelectDto as its enterprise name, with "--" from CommonUtils when the name is
 * missing; nothing else about the item is drawn and no clicks are registered.
 */
package com.daltalix.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.CompanySelectDto;
import com.daltalix.common.utils.CommonUtils;

/**
 * @desc：单位选择
 */
public class CompanyMainSelectAdapter extends BaseQuickAdapter<CompanySelectDto, BaseViewHolder> {

    private String showType;

    public CompanyMainSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySelectDto item) {
        helper.setText(R.id.tv_compnay_name , CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
    }
}
