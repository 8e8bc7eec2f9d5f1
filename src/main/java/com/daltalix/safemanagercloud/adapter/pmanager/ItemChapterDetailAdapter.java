/*
 * Renders one courseware row in a chapter list. The row whose id equals the id passed to
 * setSelectedId gets bold text, a highlight colour and the selected video or document icon. Every
 * row also shows a duration and a completion bar whose percent comes from the item's complete
 * rate.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ChapterSectionListBean;

/**
 * 课程详情列表
 *
 */

public class ItemChapterDetailAdapter extends BaseQuickAdapter<ChapterSectionListBean, BaseViewHolder> {

    /**
     * Id of the highlighted row; null or empty highlights nothing. The setter only stores the
     * value, so rows show a new selection only when they are bound again.
     */
    private String selectedId;  // 当前选中的ID

    public ItemChapterDetailAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterSectionListBean item) {
        String coursewareType = CommonUtils.avoidNullStringDefault(item.getCoursewareType(),"--");
        String id = CommonUtils.avoidNullStringDefault(item.getId(),"--");
        TextView tv = helper.getView(R.id.tv_chapter_item_name);
        tv.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareName(),"--"));
        // Both branches set colour, typeface and icon because a recycled holder keeps whatever the
        // previous row left. Any type other than "video", including the "--" fallback, gets the
        // document icon.
        if(!TextUtils.isEmpty(selectedId) && id.equals(selectedId)){
            tv.setTextColor(Color.parseColor("#377FF6"));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            if(coursewareType.equals("video")){
                helper.setImageResource(R.id.item_chapter_iv,R.mipmap.item_video_select_icon);
            }else {
                helper.setImageResource(R.id.item_chapter_iv,R.mipmap.item_doc_select_icon);
            }
        }else {
            tv.setTextColor(Color.parseColor("#D9000000"));
            tv.setTypeface(Typeface.DEFAULT);
            if(coursewareType.equals("video")){
                helper.setImageResource(R.id.item_chapter_iv,R.mipmap.item_video_no_select_icon);
            }else {
                helper.setImageResource(R.id.item_chapter_iv,R.mipmap.item_doc_no_select_icon);
            }
        }

        // 设置时长
        if(TextUtils.isEmpty(item.getMinDuration())){
            helper.setText(R.id.tv_during,"");
        }else {
            // Expects minDuration to be an integer string; the parsed number is passed to
            // CommonUtils.getHourMinuterSecond for display.
            helper.setText(R.id.tv_during, CommonUtils.getHourMinuterSecond(Integer.parseInt(item.getMinDuration())));
        }

        // 进度
        String completeRate  = CommonUtils.avoidNullString(item.getCompleteRate());
        if(!TextUtils.isEmpty(completeRate)) {
            double completeRateD = Double.parseDouble(completeRate);
            // The rate is a fraction scaled to percent and truncated, for example "0.756" becomes
            // 75.6, then 75, shown as "75%".
            int rate = (int)(completeRateD*100);

            helper.setProgress(R.id.progressBar,rate);
            helper.setText(R.id.tv_progress_desc,rate + "%");
        }else {
            helper.setProgress(R.id.progressBar,0);
            helper.setText(R.id.tv_progress_desc,0 + "%");
        }



    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

}
