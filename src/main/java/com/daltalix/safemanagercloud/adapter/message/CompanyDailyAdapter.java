/*
 * Binds one tile of a company daily overview: showType picks the tile background, icon and label,
 * and the count is written underneath. Codes "0" to "5" each have a branch; codes "3", "4" and "5"
 * share the red background and the same icon and differ only in label.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DailyMapCount;

/**
 * 企业每日工作概览适配器
 */
public class CompanyDailyAdapter extends BaseQuickAdapter<DailyMapCount, BaseViewHolder> {


    public CompanyDailyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyMapCount item) {

        // showType must not be null, because each branch calls equals on it.
        String showType = item.getShowType();

        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_count = helper.getView(R.id.tv_count);

        LinearLayout llCompany =  helper.getView(R.id.ll_company);

        // Codes outside "0" to "5" set no background, icon or label, so the tile keeps whatever
        // the layout or a recycled row left in those views.
        if(showType.equals("0")) {

            llCompany.setBackgroundResource(R.drawable.light_yellow_bg);
            iv_status.setImageResource(R.mipmap.report_hidden_daily_icon);
            tv_status.setText("隐患上报单位（家）");

        } else if(showType.equals("1")) {

            llCompany.setBackgroundResource(R.drawable.light_blue_bg);
            iv_status.setImageResource(R.mipmap.overtime_no_retify_icon);
            tv_status.setText("隐患整改单位（家）");

        } else if(showType.equals("2")) {
            llCompany.setBackgroundResource(R.drawable.light_purpose_bg);
            iv_status.setImageResource(R.mipmap.major_hidden_danger_icon);
            tv_status.setText("重大隐患升级单位（家）");

        } else if(showType.equals("3")) {

            llCompany.setBackgroundResource(R.drawable.light_red_bg);
            iv_status.setImageResource(R.mipmap.report_small_icon);
            tv_status.setText("报警单位");

        }else if(showType.equals("4")) {

            llCompany.setBackgroundResource(R.drawable.light_red_bg);
            iv_status.setImageResource(R.mipmap.report_small_icon);
            tv_status.setText("阈值报警单位（家）");

        }else if(showType.equals("5")) {

            llCompany.setBackgroundResource(R.drawable.light_red_bg);
            iv_status.setImageResource(R.mipmap.report_small_icon);
            tv_status.setText("事件报警单位（家）");

        }
        // The count is set for every code, including unmatched ones, and uses avoidNullString
        // without a default text.
        tv_count.setText( CommonUtils.avoidNullString(item.getCount())  );

    }
}
