/*
 * Draws the answer-sheet grid: each cell shows a question's position number, and its select flag
 * picks between the answered and unanswered background and text color.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ProblemSingleDto;

public class AnswerCardAdapter extends BaseQuickAdapter<ProblemSingleDto, BaseViewHolder> {

    public AnswerCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProblemSingleDto item) {
        // Concatenating with an empty string hands setText text rather than a number it could take
        // as a string resource id.
        helper.setText(R.id.tv_iten_name, "" + item.getPosition());
        //选中项
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_iten_name, R.mipmap.have_answer_big_icon);
            helper.setTextColor(R.id.tv_iten_name, Color.parseColor("#377FF6"));
        } else {
            helper.setBackgroundRes(R.id.tv_iten_name, R.mipmap.no_answer_big_icon);
            helper.setTextColor(R.id.tv_iten_name, Color.parseColor("#FFFFFF"));
        }
    }
}
