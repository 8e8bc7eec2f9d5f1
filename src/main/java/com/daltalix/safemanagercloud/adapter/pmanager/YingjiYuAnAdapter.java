/*
 * Binds one row of the emergency-plan list. It shows the plan name, the plan type label and the
 * first bound organisation's name, falling back to "--" when a value is missing. It also shows an
 * expiry-status label whose text colour, and a coloured dot beside it, are chosen from the item's
 * status code.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.YingjiYuanListDto;

/**
 * @projectName: SafeManagerCloud
 * @description: 应急预案列表数据
 */
public class YingjiYuAnAdapter extends BaseQuickAdapter<YingjiYuanListDto.DataBean.ListBean, BaseViewHolder> {


    public YingjiYuAnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YingjiYuanListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getEmergencyPlanName(), "--"));
        // The status goes through avoidNullString before the equals calls below. Code "1" gives
        // blue, "0" gives red and "2" gives yellow; every other code takes the final branch.
        String  status= CommonUtils.avoidNullString(item.getExpireStatus());
        ImageView mIvStatus = helper.getView(R.id.iv_circle);
        helper.setText(R.id.tv_shenpi_status, CommonUtils.avoidNullStringDefault(item.getExpireStatusLabel(), "--"));

        if (status.equals("1")){  //蓝色
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.iv_blue_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#377FF6"));
        }else if (status.equals("0")){  //红色
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.iv_red_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#F63737"));
        }else if (status.equals("2")){  //黄色
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.iv_yellow_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#F6AA37"));
        }else {
            // Rows are recycled, so an unknown status must hide the dot and reset the text colour
            // explicitly, or the previous item's colour would remain.
            mIvStatus.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#D9000000"));
        }

        helper.setText(R.id.tv_type, CommonUtils.avoidNullStringDefault(item.getEmergencyPlanTypeLabel(), "--"));
        // Only the first bound organisation is shown, even when the list holds several. A null or
        // empty list shows "--".
        if (item.getBindOrgList()!=null && item.getBindOrgList().size()>0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(item.getBindOrgList().get(0).getName(), "--"));
        }else {
            helper.setText(R.id.tv_belong_grid,  "--");
        }
    }
}
