/*
 * Renders one safety index entry, whose itemType picks between a scored heading ("1") and a
 * heading that lists why no index was computed ("2"). A scored entry shows the total in its title
 * and the score on a blue or red badge. Every entry then builds a nested list of its reason
 * strings with SafeItemAdapter.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.PointSafeItemDto;

/**
 * 安全指数。子列表。条目
 * PointSafeItemDto
 */

public class SafePointItemAdapter extends BaseQuickAdapter<PointSafeItemDto, BaseViewHolder> {


    public SafePointItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, PointSafeItemDto entity) {
        String itemType = CommonUtils.avoidNullString(entity.getItemType());

        // Type "1" shows the main name with the total in brackets, for example "Fire(20 分)", shows
        // the score badge, and shows tv_desc only when there is at least one reason.
        if (itemType.equals("1")){
            //分子
            int score = entity.getScore();
            //底数
            int totalScore = entity.getTotalScore();
            helper.setGone(R.id.tv_item_name,true);
            helper.setGone(R.id.tv_item_second_name,false);
            helper.setText(R.id.tv_item_name, CommonUtils.avoidNullString(entity.getBigObject()) + "(" + totalScore + " 分)");
            helper.setGone(R.id.ll_remark,true);

            if (entity.getReasons() != null && entity.getReasons().size() > 0){
                helper.setGone(R.id.tv_desc,true);
            }else {
                helper.setGone(R.id.tv_desc,false);
            }


            // The pass mark uses integer math: total 10 gives 30/5 = 6, so 6 is blue and 5 is red,
            // and total 7 gives 21/5 = 4. A score of 0 is always red, even when the total is 0.
            if (score >= (totalScore* 3 /5) && score != 0 ){
                helper.setBackgroundRes(R.id.ll_remark,R.mipmap.blue_score_icon);
            }else {
                helper.setBackgroundRes(R.id.ll_remark,R.mipmap.red_score_icon);
            }

            helper.setText(R.id.tv_point_score, score + "");


        }else{
            // Type "2" swaps in the second heading with its fixed text and hides the badge and
            // description. Any other type changes no visibility here.
            if (itemType.equals("2")){
                helper.setGone(R.id.tv_item_name,false);
                helper.setGone(R.id.tv_item_second_name,true);
                helper.setText(R.id.tv_item_second_name,"未计算安全指数的原因如下：");
                helper.setGone(R.id.ll_remark,false);
                helper.setGone(R.id.tv_desc,false);

            }
        }

        // A new layout manager and a new SafeItemAdapter are created on every bind, so the nested
        // list always shows this entry's reasons and never the reasons of a recycled row.
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter baseQuickAdapter = new SafeItemAdapter(R.layout.item_safe_item_layout);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(entity.getReasons());

    }


}
