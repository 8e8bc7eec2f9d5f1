/*
 * Binds each safety-facility list entry to a card showing its name, classification, first bound
 * organization, location and next detection date. The expiration status colors the next-date text.
 * The facility state colors a badge made of a dot and a text, or hides it. Each of these views is
 * set on every bind, so a recycled row carries nothing over from its previous item.
 */
package com.daltalix.safemanagercloud.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SafeMeasureDto;

public class SafeMeasureAdapter extends BaseQuickAdapter<SafeMeasureDto.DataBean.ListBean, BaseViewHolder> {
    public SafeMeasureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeMeasureDto.DataBean.ListBean item) {
        String expirationStatus = CommonUtils.avoidNullString(item.getExpirationStatus());
        helper.setText(R.id.tv_equipment_name, CommonUtils.avoidNullStringDefault(item.getSecurityFacilityName(), "--"));
        ImageView imageView = helper.getView(R.id.iv_is_expire);
        // "1" colors the next-date text #F63737 and "3" colors it #F6AA37, while "2" and any other
        // value use #D9000000. The expire icon is GONE in every branch.
        if (expirationStatus.equals("1")) {
            imageView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#F63737"));
        } else if (expirationStatus.equals("2")) {
            imageView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#D9000000"));
        } else if (expirationStatus.equals("3")) {
            imageView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#F6AA37"));
        } else {
            imageView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#D9000000"));
        }
        helper.setText(R.id.tv_special_status_key, "设施状态：");

        String securityFacilityState = CommonUtils.avoidNullString(item.getSecurityFacilityState());
        TextView tvShenpi = helper.getView(R.id.tv_shenpi_status);
        ImageView ivCirecle=helper.getView(R.id.iv_circle);
        // The state name is written before the branch, but for states other than "1", "2" or "3"
        // both the text and the dot are hidden, so it is not seen.
        tvShenpi.setText(CommonUtils.avoidNullStringDefault(item.getSecurityFacilityStateName(),"--"));
        // States "1", "2" and "3" show the dot and the text and tint both with one color each:
        // #4EDC87, #F63737 and #F6AA37.
        if (securityFacilityState.equals("1")) {
            ivCirecle.setVisibility(View.VISIBLE);
            tvShenpi.setVisibility(View.VISIBLE);
            tvShenpi.setTextColor(Color.parseColor("#4EDC87"));
            ivCirecle.setColorFilter(Color.parseColor("#4EDC87"));
        } else if (securityFacilityState.equals("2")) {
            ivCirecle.setVisibility(View.VISIBLE);
            tvShenpi.setVisibility(View.VISIBLE);
            tvShenpi.setTextColor(Color.parseColor("#F63737"));
            ivCirecle.setColorFilter(Color.parseColor("#F63737"));
        } else if (securityFacilityState.equals("3")) {
            ivCirecle.setVisibility(View.VISIBLE);
            tvShenpi.setVisibility(View.VISIBLE);
            tvShenpi.setTextColor(Color.parseColor("#F6AA37"));
            ivCirecle.setColorFilter(Color.parseColor("#F6AA37"));
        } else {
            ivCirecle.setVisibility(View.GONE);
            tvShenpi.setVisibility(View.GONE);
        }
        // Only the first bound organization's name is shown; a null or empty list shows "--".
        if (item.getBindOrgList() != null && item.getBindOrgList().size() > 0) {
            helper.setText(R.id.tv_delong_grid, CommonUtils.avoidNullStringDefault(item.getBindOrgList().get(0).getName(), "--"));
        } else {
            helper.setText(R.id.tv_delong_grid, "--");
        }
        helper.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(),"--"));

        // A non-null time is formatted at day precision through secondToTimeStr with "--" as its
        // fallback, and a null time shows "--" without the call. The color chosen earlier stays,
        // since text and color are set independently.
        if (item.getNextDetectTime() != null) {
            helper.setText(R.id.tv_next_check, CommonUtils.secondToTimeStr(item.getNextDetectTime(), DateTypeEnum.DAY,"--"));
        } else {
            helper.setText(R.id.tv_next_check, "--");
        }

        helper.setText(R.id.tv_next_check_key, "下次检测日期：");
        // setVisible makes the type row VISIBLE on every bind, so a reused holder cannot keep it
        // hidden.
        helper.setVisible(R.id.ll_sheshi_type,true);
        helper.setText(R.id.tv_sheshi_type,CommonUtils.avoidNullStringDefault(item.getSecurityFacilityClassifyName(),"--"));
    }
}
