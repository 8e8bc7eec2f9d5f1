/*
 * Binds contact rows: the full name, plus its first character on a head background picked from
 * five colors by adapter position.
 */
package com.daltalix.safemanagercloud.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

/**
 *@Description:   首页通讯录适配器
 */

public class ContactSortMainAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {
    private int[] headIconResIds = new int[]{R.mipmap.common_blue_head_icon,
            R.mipmap.common_red_head_icon, R.mipmap.common_green_head_icon,
            R.mipmap.common_yellow_head_icon, R.mipmap.common_purpuse_head_icon};


    public ContactSortMainAdapter(int layoutResId) {

        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {

        TextView tvHeadBg = helper.getView(R.id.tv_head_bg);
        String fullName = item.getFullName();
        // Requires a non-null, non-empty full name, or this call throws.
        String headImage = fullName.substring(0, 1);
        tvHeadBg.setText(headImage);
        helper.setText(R.id.tv_people_name, CommonUtils.avoidNullString(item.getFullName()));
        // Example: adapterPos 6 gives 6 % 5 = 1, the red icon; positions 1, 6 and 11 all share it.
        helper.setBackgroundRes(R.id.tv_head_bg, headIconResIds[item.getAdapterPos() % 5]);


    }
}
