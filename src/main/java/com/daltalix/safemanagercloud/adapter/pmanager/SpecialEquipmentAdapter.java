/*
 * Renders one special equipment item per row: the name, the joined type names, the operating
 * status, the first bound organization, the location, and the next inspection, service life and
 * maintenance dates. Three separate status codes set the colors and suffixes: expiration for the
 * next inspection date, operation status for the circle and label, and the age limit state for the
 * service life date. Every branch of the first two writes both color and visibility, so a recycled
 * row does not keep stale styling.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SpecialEquipmentDto;

public class SpecialEquipmentAdapter extends BaseQuickAdapter<SpecialEquipmentDto.DataBean.ListBean, BaseViewHolder> {

    public SpecialEquipmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialEquipmentDto.DataBean.ListBean entity) {
        String expirationStatus = CommonUtils.avoidNullString(entity.getExpirationStatus());
        helper.setText(R.id.tv_equipment_name, CommonUtils.avoidNullStringDefault(entity.getSpecialEquipmentName(), "--"));

        // iv_is_expire is set to GONE in every expiration branch, so it never shows in this row.
        ImageView ivIsExpire = helper.getView(R.id.iv_is_expire);
        // "1" colors the inspection date red with the "(已过期)" suffix, "3" colors it orange with
        // "(即将到期)", and "2" or any other value uses the default color and hides the suffix.
        if (expirationStatus.equals("1")) {
            ivIsExpire.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#F63737"));
            helper.setText(R.id.tv_next_check_state, "(已过期)");
            helper.setTextColor(R.id.tv_next_check_state, Color.parseColor("#F63737"));
            helper.setGone(R.id.tv_next_check_state, true);
        } else if (expirationStatus.equals("2")) {
            ivIsExpire.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#D9000000"));
            helper.setGone(R.id.tv_next_check_state, false);

        } else if (expirationStatus.equals("3")) {
            ivIsExpire.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#F6AA37"));

            helper.setText(R.id.tv_next_check_state, "(即将到期)");
            helper.setTextColor(R.id.tv_next_check_state, Color.parseColor("#F6AA37"));
            helper.setGone(R.id.tv_next_check_state, true);

        } else {
            ivIsExpire.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_next_check, Color.parseColor("#D9000000"));
            helper.setGone(R.id.tv_next_check_state, false);
        }

        helper.setText(R.id.tv_sheshi_type_key, "设备类型：");
        String sheshiType = "";
        // Type names are joined with "/" and no trailing separator: names A, B and C give "A/B/C".
        // A null name adds an empty piece, so A and null give "A/".
        if (entity.getSpecialEquipmentTypeNameList() != null && entity.getSpecialEquipmentTypeNameList().size() > 0) {
            int size = entity.getSpecialEquipmentTypeNameList().size();

            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    sheshiType = sheshiType + CommonUtils.avoidNullString(entity.getSpecialEquipmentTypeNameList().get(i).getName());

                } else {
                    sheshiType = sheshiType + CommonUtils.avoidNullString(entity.getSpecialEquipmentTypeNameList().get(i).getName()) + "/";
                }

            }

        }
        helper.setText(R.id.tv_sheshi_type, CommonUtils.avoidNullStringDefault(sheshiType, "--"));

        String operationStatus = CommonUtils.avoidNullString(entity.getSpecialEquipmentOperationStatus());
        TextView tvShenpiStatus = helper.getView(R.id.tv_shenpi_status);
        ImageView ivCircle = helper.getView(R.id.iv_circle);
        tvShenpiStatus.setText(CommonUtils.avoidNullStringDefault(entity.getSpecialEquipmentOperationStatusName(), "--"));
        // "1", "2" and "3" show the circle and label tinted green, red and orange; the circle is
        // recolored with a color filter rather than a new image. Any other value hides both.
        if (operationStatus.equals("1")) {
            ivCircle.setVisibility(View.VISIBLE);
            tvShenpiStatus.setVisibility(View.VISIBLE);
            tvShenpiStatus.setTextColor(Color.parseColor("#4EDC87"));

            ivCircle.setColorFilter(Color.parseColor("#4EDC87"));
        } else if (operationStatus.equals("2")) {
            ivCircle.setVisibility(View.VISIBLE);
            tvShenpiStatus.setVisibility(View.VISIBLE);
            tvShenpiStatus.setTextColor(Color.parseColor("#F63737"));

            ivCircle.setColorFilter(Color.parseColor("#F63737"));
        } else if (operationStatus.equals("3")) {
            ivCircle.setVisibility(View.VISIBLE);
            tvShenpiStatus.setVisibility(View.VISIBLE);
            tvShenpiStatus.setTextColor(Color.parseColor("#F6AA37"));
            ivCircle.setColorFilter(Color.parseColor("#F6AA37"));
        } else {
            ivCircle.setVisibility(View.GONE);
            tvShenpiStatus.setVisibility(View.GONE);
        }


        // Only the first bound organization is shown; a null or empty list writes "--".
        if (entity.getBindOrgList() != null && entity.getBindOrgList().size() > 0) {
            helper.setText(R.id.tv_delong_grid, CommonUtils.avoidNullStringDefault(entity.getBindOrgList().get(0).getName(), "--"));
        } else {
            helper.setText(R.id.tv_delong_grid, "--");
        }
        helper.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(entity.getLocationDetailReal(), "--"));
        helper.setText(R.id.tv_next_check_key, "下次检验日期：");
        // The null check sends "--" straight to the view, without formatting a missing time.
        if (entity.getSpecialEquipmentNextInspectTime() != null) {
            helper.setText(R.id.tv_next_check, CommonUtils.secondToTimeStr(entity.getSpecialEquipmentNextInspectTime(), DateTypeEnum.DAY, "--"));
        } else {
            helper.setText(R.id.tv_next_check, "--");
        }

        // The special state row is always visible for this adapter.
        helper.setGone(R.id.ll_special_state, true);

        String ageLimitStateName = CommonUtils.avoidNullString(entity.getAgeLimitStateName());


        // The service life and maintenance expiry values are both formatted at day precision, with
        // "--" as the fallback.
        helper.setText(R.id.tv_use_year_state, CommonUtils.secondToTimeStr(entity.getAgeLimitState(), DateTypeEnum.DAY, "--"));
        helper.setText(R.id.tv_weibao_date, CommonUtils.secondToTimeStr(entity.getMaintenanceRecordExpireTime(), DateTypeEnum.DAY, "--"));
        // An empty age limit state and "2" both reset to the default color with no suffix, "1"
        // gives red with "(已过期)", and "3" gives orange with "(即将到期)".
        if (TextUtils.isEmpty(ageLimitStateName)) {
            helper.setTextColor(R.id.tv_use_year_state, Color.parseColor("#D9000000"));
            helper.setTextColor(R.id.tv_use_year_state_name, Color.parseColor("#D9000000"));
            helper.setText(R.id.tv_use_year_state_name, "");
        } else if (ageLimitStateName.equals("1")) {
            //不在期限内
            helper.setTextColor(R.id.tv_use_year_state, Color.parseColor("#F63737"));
            helper.setTextColor(R.id.tv_use_year_state_name, Color.parseColor("#F63737"));

            helper.setText(R.id.tv_use_year_state_name, "(已过期)");
        } else if (ageLimitStateName.equals("2")) {
            helper.setTextColor(R.id.tv_use_year_state, Color.parseColor("#D9000000"));
            helper.setTextColor(R.id.tv_use_year_state_name, Color.parseColor("#D9000000"));
            helper.setText(R.id.tv_use_year_state_name, "");
        } else if (ageLimitStateName.equals("3")) {
            helper.setTextColor(R.id.tv_use_year_state, Color.parseColor("#F6AA37"));
            helper.setTextColor(R.id.tv_use_year_state_name, Color.parseColor("#F6AA37"));

            helper.setText(R.id.tv_use_year_state_name, "(即将到期)");
        }
    }
}
