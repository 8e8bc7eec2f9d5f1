/*
 * Binds one post duty per row as a numbered line, with the number taken from the row's position
 * and the remark ("--" when missing) as text.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ResponsibleDetailDto;

public class ResponsibilyAdapter extends BaseQuickAdapter<ResponsibleDetailDto.DataBean.PostDescDtosBean, BaseViewHolder> {
    public ResponsibilyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsibleDetailDto.DataBean.PostDescDtosBean item) {
        // The int position plus one is added first and then joined with the separator, so the
        // first row reads "1、", the second "2、".
        helper.setText(R.id.tv_pos, helper.getLayoutPosition()+1 + "、");
        helper.setText(R.id.tv_content, CommonUtils.avoidNullStringDefault(item.getPostRemark(),"--"));
    }
}
