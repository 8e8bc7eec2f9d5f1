/*
 * Binds one tile of the hidden-danger summary. The item's own position toggles two empty views,
 * and showType chooses the background, icon and label for codes "0" to "3", with the count written
 * below.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DailyMapCount;

public class HiddenMainAdapter extends BaseQuickAdapter<DailyMapCount, BaseViewHolder> {


    public HiddenMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyMapCount item) {

        String showType = item.getShowType();
        // position is read from the item, not from the holder, so it must be set on each
        // DailyMapCount before the list is shown.
        int position = item.getPosition();

        View ivEmpty1 = helper.getView(R.id.iv_empty1);
        View ivEmpty2 = helper.getView(R.id.iv_empty2);

        // Even positions hide iv_empty1 and show iv_empty2, and odd ones do the reverse: position
        // 0 shows iv_empty2, position 1 shows iv_empty1, and position 2 shows iv_empty2 again.
        if(position%2==0) {

            ivEmpty1.setVisibility(View.GONE);
            ivEmpty2.setVisibility(View.VISIBLE);

        } else {

            ivEmpty1.setVisibility(View.VISIBLE);
            ivEmpty2.setVisibility(View.GONE);
        }

        TextView tv_hidden_name = helper.getView(R.id.tv_hidden_name);
        ImageView iv_hidden_icon = helper.getView(R.id.iv_hidden_icon);
        TextView tv_hidden_count = helper.getView(R.id.tv_hidden_count);

        RelativeLayout rlBg =  helper.getView(R.id.rl_bg);

        // showType must not be null; codes other than "0" to "3" leave the background, icon and
        // label untouched.
        if(showType.equals("0")) {

            rlBg.setBackgroundResource(R.drawable.light_yellow_bg);
            iv_hidden_icon.setImageResource(R.mipmap.report_hidden_daily_icon);
            tv_hidden_name.setText("隐患上报数量");

        } else if(showType.equals("1")) {

            rlBg.setBackgroundResource(R.drawable.light_blue_bg);
            iv_hidden_icon.setImageResource(R.mipmap.retify_hidden_daily_icon);
            tv_hidden_name.setText("隐患整改次数");

        } else if(showType.equals("2")) {
            rlBg.setBackgroundResource(R.drawable.light_green_bg);
            iv_hidden_icon.setImageResource(R.mipmap.accept_hidden_daily_icon);
            tv_hidden_name.setText("隐患验收次数");

        } else if(showType.equals("3")) {

            rlBg.setBackgroundResource(R.drawable.light_purpose_bg);
            iv_hidden_icon.setImageResource(R.mipmap.major_hidden_daily_icon);
            tv_hidden_name.setText("重大隐患升级");

        }
        // A missing count is shown as "0" rather than "--".
        tv_hidden_count.setText( CommonUtils.avoidNullStringDefault(item.getCount(),"0" ) );

    }
}
