/*
 * Binds one responsible person per row, showing the full name ("--" when missing) and the phone
 * number, which is left blank when missing.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ResponsibleDetailDto;

public class PeopleAdapter extends BaseQuickAdapter<ResponsibleDetailDto.DataBean.GlobalSelAuthUserDtosBean, BaseViewHolder> {

    public PeopleAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ResponsibleDetailDto.DataBean.GlobalSelAuthUserDtosBean item) {
        helper.setText(R.id.tv_people_name, CommonUtils.avoidNullStringDefault(item.getFullName(),"--"));
        // The phone number falls back to an empty string, not "--", so a row without a number
        // shows no placeholder.
        helper.setText(R.id.tv_phone, CommonUtils.avoidNullStringDefault(item.getPhoneNumber(),""));
    }
}
