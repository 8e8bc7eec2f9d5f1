/*
 * Binds each CustomerSaveDto to a project card that shows the app name or "--", with a hint view
 * when the name is empty, and switches between a selected and an unselected look driven by
 * isSelect.
 */
package com.daltalix.safemanagercloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.CustomerSaveDto;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

public class ManagerSettingAdapter extends BaseQuickAdapter<CustomerSaveDto, BaseViewHolder> {
    public ManagerSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSaveDto item) {
        String appName = CommonUtils.avoidNullString(item.getAppName());
        // In this library setGone(id, true) makes a view VISIBLE and false makes it GONE, so the
        // hint shows only when the name is empty.
        if (TextUtils.isEmpty(appName)) {
            helper.setGone(R.id.hint, true);
            helper.setText(R.id.tv_project_name, "--");
        } else {
            helper.setGone(R.id.hint, false);
            helper.setText(R.id.tv_project_name, appName);
        }
        if (item.isSelect()) {//默认的
            helper.setGone(R.id.iv_default, true);
            helper.setGone(R.id.tv_hint_content, true);
            helper.setGone(R.id.ll_button, false);
            helper.setBackgroundRes(R.id.ll_customer, R.drawable.bg_blue_stroke_empty_solid);

        } else {
            helper.setGone(R.id.iv_default, false);
            helper.setGone(R.id.tv_hint_content, false);
            helper.setGone(R.id.ll_button, true);
            // The remove and set-default buttons become child click targets only on unselected
            // items, which are the only ones whose button row is shown.
            helper.addOnClickListener(R.id.tv_remove, R.id.tv_default);
            helper.setBackgroundRes(R.id.ll_customer, R.drawable.bg_new_grey_stroke_empty_solid);
        }

    }
}
