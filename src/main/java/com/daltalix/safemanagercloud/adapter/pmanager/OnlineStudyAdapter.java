/*
 * Binds one course row of the online study list: name, knowledge type, a required or elective tag,
 * an optional credit block with its deadline, an optional progress bar and an ended marker. The
 * view mode string set through setViewMode decides whether progress shows. Together with the
 * credit flag, it also decides which ended marker appears.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;

/**
 * 线上学习
 *
 */

public class OnlineStudyAdapter extends BaseQuickAdapter<CourseInfoItemDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Read on every bind, so setViewMode must be called before rows are bound; only "1" shows the
     * progress bar.
     */
    private String viewMode;  // 列表样式

    public OnlineStudyAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoItemDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_course_name, CommonUtils.avoidNullStringDefault(item.getCourseName(),"--"));
        helper.setText(R.id.tv_knowledge_type, CommonUtils.avoidNullStringDefault(item.getKnowledgeTypeName(),"--"));

        helper.setText(R.id.tv_knowledge_type, CommonUtils.avoidNullStringDefault(item.getKnowledgeTypeName(),"--"));

        String needXiu = CommonUtils.avoidNullStringDefault(item.getRequiredFlag(),"--");

        TextView tv = helper.getView(R.id.tv_is_need);
        // requiredFlag "1" shows the required tag, "0" shows the elective tag, and any other or
        // null value hides the tag.
        if("1".equals(needXiu)){
            tv.setVisibility(View.VISIBLE);
            tv.setText("必修");
            tv.setBackgroundResource(R.drawable.bg_solid_light_red_10_corner);
            tv.setTextColor(Color.parseColor("#F56626"));
        }else if("0".equals(needXiu)){
            tv.setVisibility(View.VISIBLE);
            tv.setText("选修");
            tv.setBackgroundResource(R.drawable.bg_solid_light_blue_10_corner);
            tv.setTextColor(Color.parseColor("#377FF6"));

        }else {
            helper.setGone(R.id.ll_need_xiu,false);
            tv.setVisibility(View.GONE);


        }

        String hasXueshi =  CommonUtils.avoidNullStringDefault(item.getCreditFlag(),"--");


        // This check sets ll_need_xiu in both branches, so its final visibility follows creditFlag
        // rather than the tag branch above.
        if(hasXueshi.equals("1")){  // 有学时
            helper.setGone(R.id.ll_need_xiu,true);
            if(TextUtils.isEmpty(item.getCredit())){
                helper.setText(R.id.tv_study_score,"--");
            }else {
                // Same display rule as the exam list: "3" shows as "3", while "2.50" shows as the
                // raw "2.50".
                String value = String.format("%.1f",Double.parseDouble(item.getCredit()));
                if(!value.endsWith(".0")){
                    helper.setText(R.id.tv_study_score,""  + item.getCredit());
                }else {
                    helper.setText(R.id.tv_study_score,""  + value.substring(0,value.length()-2));
                }

            }

            // 学时取证截止时间
            helper.setText(R.id.tv_score_endtime,CommonUtils.secondToTimeStr(item.getCreditDeadline(), DateTypeEnum.SECOND,"--"));

        }else {
            helper.setGone(R.id.ll_need_xiu,false);
        }


        // 列表样式为1时显示学习进度
        if(viewMode.equals("1")){
            helper.setGone(R.id.ll_study_rate,true);

            String completeRate  = CommonUtils.avoidNullString(item.getCompleteRate());
            if(!TextUtils.isEmpty(completeRate)) {
                double completeRateD = Double.parseDouble(completeRate);
                // Truncates the fraction to a whole percent, for example "0.5" gives 50 and
                // "0.999" gives 99.
                int rate = (int)(completeRateD*100);

                helper.setProgress(R.id.progressBar,rate);
                helper.setText(R.id.tv_study_percent,rate + "%");
            }else {
                helper.setProgress(R.id.progressBar,0);
                helper.setText(R.id.tv_study_percent,0 + "%");
            }

        }else {

            helper.setGone(R.id.ll_study_rate,false);
        }


        String isEnd = CommonUtils.avoidNullString(item.getStatus());
        // Status "2" shows the view_bg overlay. Rows with credit or with progress show
        // tv_end_desc, and other rows show tv_special. Any other status hides all three, so a
        // recycled holder loses the marker.
        if("2".equals(isEnd)){
            // 是否显示结束Tag
            helper.setGone(R.id.view_bg,true);

            if(hasXueshi.equals("1") || viewMode.equals("1")){
                helper.setGone(R.id.tv_special,false);
                helper.setGone(R.id.tv_end_desc,true);

            }else {
                helper.setGone(R.id.tv_special,true);
                helper.setGone(R.id.tv_end_desc,false);

            }



        }else {
            helper.setGone(R.id.tv_special,false);
            helper.setGone(R.id.view_bg,false);
            helper.setGone(R.id.tv_end_desc,false);


        }



    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

}
