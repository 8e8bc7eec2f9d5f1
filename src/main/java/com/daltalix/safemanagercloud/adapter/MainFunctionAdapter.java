/*
 * Binds a home function tile: an icon, a title and a badge with the pending count.
 */
package com.daltalix.safemanagercloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainFunctionDto;

/**
 * @Description: 首页功能模块
 */

public class MainFunctionAdapter extends BaseQuickAdapter<MainFunctionDto, BaseViewHolder> {

    public MainFunctionAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFunctionDto item) {

        helper.setImageResource(R.id.iv_main_hint, item.getIamgeId());
        helper.setText(R.id.tv_main_hint, item.getTitlename());
        int count = item.getCount();
        // Example: a count of 5 shows "5"; 0 or a negative count hides the badge without clearing
        // its old text.
        if (count > 0) {
            // "" + count passes text, not an int that setText would take as a string resource id.
            helper.setText(R.id.tv_need_join_in_count, "" + count);
            helper.setGone(R.id.tv_need_join_in_count, true);
        } else {
            helper.setGone(R.id.tv_need_join_in_count, false);
        }

    }
}
