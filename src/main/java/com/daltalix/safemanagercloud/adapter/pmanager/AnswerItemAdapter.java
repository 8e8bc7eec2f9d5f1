/*
 * Binds a question's options as "key. value" rows and colors them by state. With showAnswer off,
 * only the user's selection is highlighted; with it on, options whose key appears in the answer
 * string are marked correct, selected options outside it are marked wrong, and the rest stay
 * neutral.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.AnswerItemDto;

public class AnswerItemAdapter extends BaseQuickAdapter<AnswerItemDto, BaseViewHolder> {

    /**
     * Read on each bind, so a change shows only after the rows are bound again.
     */
    private boolean showAnswer;

    public AnswerItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, AnswerItemDto item) {
        helper.setText(R.id.tv_item_name, CommonUtils.avoidNullString(item.getKey()) + ". " + CommonUtils.avoidNullStringDefault(item.getValue(), "--"));
        //显示答案时标出正确项
        if (showAnswer) {
            String answer = CommonUtils.avoidNullString(item.getAnswer());
            // The empty-key check matters because contains of an empty string is always true; the
            // substring test lets an answer such as "AC" mark both A and C as correct.
            if (!TextUtils.isEmpty(item.getKey()) && answer.contains(item.getKey())) {
                helper.setBackgroundRes(R.id.tv_item_name, R.drawable.common_green_2_stroke_green_solid_5_corner_bg);
                helper.setTextColor(R.id.tv_item_name, Color.parseColor("#1F982F"));
            } else {
                // A selected option that isn't in the answer gets the error style.
                boolean currentSelected = item.isSelect();
                helper.setBackgroundRes(R.id.tv_item_name, currentSelected ?
                        R.drawable.common_red_2_stroke_red_solid_5_corner_bg :
                        R.drawable.bg_grey_stroke_empty_solid);
                helper.setTextColor(R.id.tv_item_name, currentSelected ? Color.parseColor("#F83329") : Color.parseColor("#D9000000"));
            }
        } else {
            boolean currentSelected = item.isSelect();
            helper.setBackgroundRes(R.id.tv_item_name, currentSelected ?
                    R.drawable.bg_blue_stroke_light_blue_solid_5_corner :
                    R.drawable.common_grey_2_stroke_white_solid_bg);
            helper.setTextColor(R.id.tv_item_name, currentSelected ? Color.parseColor("#377FF6") : Color.parseColor("#D9000000"));
        }

    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
