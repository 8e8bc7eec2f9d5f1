/*
 * Binds one exam record row. The status string set through setStatus lays out the same holder in
 * one of three ways: not yet open, in progress, or finished. Each branch sets the visibility of
 * the same six views because holders are recycled and must not keep the previous row's layout.
 * Credit, pass mark and score share one display rule: format to one decimal and drop a trailing
 * ".0". The finished branch adds actual time, a score coloured against the pass mark, submission
 * method, pass icon and submission time.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ExamPersonalRecordDto;

/**
 * 在线考试
 *
 */

public class OnlineExamAdapter extends BaseQuickAdapter<ExamPersonalRecordDto.DataBean.ListBean, BaseViewHolder> {


    /**
     * Must be set before binding; a value other than "0", "1" or "2" changes none of the
     * status-specific views.
     */
    private String status;  // 状态(0-未开放 1-进行中 2-已完成)

    public OnlineExamAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPersonalRecordDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_item_exam_name, CommonUtils.avoidNullStringDefault(item.getName(),"--"));

        // 是否有学时
        if(CommonUtils.avoidNullStringDefault(item.getCreditFlag(),"0").equals("0")){
            helper.setGone(R.id.ll_study_score,false);

        }else {
            helper.setGone(R.id.ll_study_score,true);
            if(TextUtils.isEmpty(item.getCredit())){
                helper.setText(R.id.tv_study_score,"--");
            }else {
                // The formatted value only decides what is displayed. "2" formats to "2.0" and
                // shows "2", while "2.50" formats to "2.5" and the raw "2.50" is shown, because
                // the non-integral branch uses the original string.
                String value = String.format("%.1f",Double.parseDouble(item.getCredit()));
                if(!value.endsWith(".0")){
                    helper.setText(R.id.tv_study_score,""  + item.getCredit());
                }else {
                    helper.setText(R.id.tv_study_score,""  + value.substring(0,value.length()-2));
                }

            }
        }




        // 时间--待开放
        if(status.equals("0")){
            helper.setGone(R.id.ll_open_time,true);
            helper.setGone(R.id.ll_actuall_time,false);
            helper.setGone(R.id.ll_get_score,false);
            helper.setGone(R.id.ll_have_exam,false);
            helper.setGone(R.id.iv_exam_pass,false);
            helper.setGone(R.id.tv_go_to_exam,true);

            // Start and end times go to CommonUtils.secondToTimeStr as seconds with "--" as the
            // fallback, joined by "~" and a line break.
            helper.setText(R.id.tv_open_time,CommonUtils.secondToTimeStr(item.getStartTime(), DateTypeEnum.SECOND,"--")  + "~ \n" + CommonUtils.secondToTimeStr(item.getEndTime(), DateTypeEnum.SECOND,"--"));
            helper.setText(R.id.tv_exam_time,item.getExamDuration() + "分钟");

            helper.setText(R.id.tv_open_time_key,"");
            helper.setText(R.id.tv_exam_time_key,"");
            helper.setText(R.id.tv_study_score_key,"时长");

        }else if(status.equals("1")) {

            helper.setGone(R.id.ll_open_time,true);
            helper.setGone(R.id.ll_actuall_time,false);
            helper.setGone(R.id.ll_get_score,false);
            helper.setGone(R.id.ll_have_exam,true);
            helper.setGone(R.id.iv_exam_pass,false);
            helper.setGone(R.id.tv_go_to_exam,true);

            // 已答题数
            if(item.getFinishCount()>0){
                helper.setTextColor(R.id.tv_answer_count, Color.parseColor("#FF4D4F"));
            }else {
                helper.setTextColor(R.id.tv_answer_count, Color.parseColor("#D9000000"));
            }
            helper.setText(R.id.tv_answer_count,item.getFinishCount() + "");
            helper.setText(R.id.tv_answer_total,"/" + item.getQuestionCount());
            helper.setText(R.id.tv_open_time,CommonUtils.secondToTimeStr(item.getStartTime(), DateTypeEnum.SECOND,"--")  + "~ \n" + CommonUtils.secondToTimeStr(item.getEndTime(), DateTypeEnum.SECOND,"--"));
            helper.setText(R.id.tv_exam_time,item.getExamDuration() + "分钟");

            helper.setText(R.id.tv_open_time_key,"时长为/");
            helper.setText(R.id.tv_exam_time_key,"时长为/");
            helper.setText(R.id.tv_study_score_key,"时长为总分/");

        }else if(status.equals("2")){
            // A finished exam swaps the open-time block and the go-to-exam button for actual time,
            // score and the pass icon.
            helper.setGone(R.id.ll_open_time,false);
            helper.setGone(R.id.ll_actuall_time,true);
            helper.setGone(R.id.ll_get_score,true);
            helper.setGone(R.id.ll_have_exam,false);
            helper.setGone(R.id.iv_exam_pass,true);
            helper.setGone(R.id.tv_go_to_exam,false);

            // 实际用时
            helper.setText(R.id.tv_actuall_time,item.getActualExamDuration() + "分钟");
            helper.setText(R.id.tv_exam_time,item.getExamDuration() + "分钟");

            double pass = item.getPassScore();   // 及格分数
            // A pass mark of 60.0 formats to "60.0" and becomes "60", giving "60分/100分" for a
            // total of 100; 59.5 stays "59.5".
            String value = String.format("%.1f",pass);
            if(!value.endsWith(".0")){
                helper.setText(R.id.tv_score_status, value  + "分/" + item.getTotalScore() + "分");
            }else {
                helper.setText(R.id.tv_score_status, value.substring(0,value.length()-2)  + "分/" + item.getTotalScore() + "分");
            }

            helper.setText(R.id.tv_actuall_time_key,"/试");
            helper.setText(R.id.tv_exam_time_key,"/试");
            helper.setText(R.id.tv_get_score_key,"/试");
            helper.setText(R.id.tv_jiaojuan_method_key,"/试");
            helper.setText(R.id.tv_jiaojuan_time_key,"/试");
            helper.setText(R.id.tv_study_score_key,"/开放时");



            // 得分
            double score = item.getScore();
            String value1 = String.format("%.1f",score);
            if(!value1.endsWith(".0")){
                helper.setText(R.id.tv_get_score, value1);
            }else {
                helper.setText(R.id.tv_get_score, value1.substring(0,value1.length()-2));
            }

            // The colour compares the numeric score with the pass mark, independently of
            // qualifiedFlag, which alone chooses the pass or fail icon further down.
            if(score>=pass){
                helper.setTextColor(R.id.tv_get_score, Color.parseColor("#4EDC87"));
            }else {
                helper.setTextColor(R.id.tv_get_score, Color.parseColor("#FF4D4F"));
            }



            // 交卷方式
            String jiaoType = CommonUtils.avoidNullStringDefault(item.getFinishType(),"--");
            // finishType "1" is shown as manual submission and "2" as system-forced submission;
            // any other or missing value shows "--".
            if("1".equals(jiaoType)){
                helper.setText(R.id.tv_jiaojuan_method, "人工交卷");
            }else if("2".equals(jiaoType)){
                helper.setText(R.id.tv_jiaojuan_method, "系统强制交卷");
            }else {
                helper.setText(R.id.tv_jiaojuan_method, "--");
            }

            // 是否及格

            if("1".equals(CommonUtils.avoidNullStringDefault(item.getQualifiedFlag(),"0"))){ // 1 合格 0 不合格
                helper.setImageResource(R.id.iv_exam_pass, R.mipmap.hege_icon);
            }else {
                helper.setImageResource(R.id.iv_exam_pass, R.mipmap.buhege_icon);
            }


            // 交卷时间
            helper.setText(R.id.tv_jiaojuan_time,CommonUtils.secondToTimeStr(item.getFinishTime(), DateTypeEnum.SECOND,"--"));


        }


    }

    public void setStatus(String status) {
        this.status = status;
    }


}
