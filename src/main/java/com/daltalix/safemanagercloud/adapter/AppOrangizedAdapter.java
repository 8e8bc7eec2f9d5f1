/*
 * Binds organization rows that show the name beside a fixed organization icon.
 */
package com.daltalix.safemanagercloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.safemanagercloud.R;

public class AppOrangizedAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    public AppOrangizedAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {


        helper.setText(R.id.tv_role_name, item.getName());
        // Registers ll_next as a child view, so its clicks reach the adapter's item-child click
        // listener rather than the row click listener.
        helper.addOnClickListener(R.id.ll_next);
        helper.setBackgroundRes(R.id.tv_left_icon, R.mipmap.common_origation_icon);
    }
}
