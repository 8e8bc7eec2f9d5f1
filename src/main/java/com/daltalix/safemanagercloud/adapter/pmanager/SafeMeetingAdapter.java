/*
 * Renders one safety meeting per row: the name, the first bound organization, a start to end time
 * range at minute precision, and the content. Whether the organization row shows is decided by a
 * flag shared by all rows and set through setShowOrgName.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

/**
 * 安全会议
 *
 */

public class SafeMeetingAdapter extends BaseQuickAdapter<SafeMeetingDto.DataBean.ListBean, BaseViewHolder> {


    /**
     * One flag for the whole list; rows already bound keep the old visibility until they are
     * rebound.
     */
    private boolean showOrgName;

    public SafeMeetingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SafeMeetingDto.DataBean.ListBean entity) {

        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(entity.getMeetingName(),"--"));
        // setGone takes a visibility flag, so the row shows when showOrgName is true.
        helper.setGone(R.id.ll_org_name,showOrgName);
        // Only the first bound organization is shown; a null or empty list writes "--".
        if (entity.getBindOrgList() != null && entity.getBindOrgList().size() > 0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(entity.getBindOrgList().get(0).getName(),"--"));
        }else {
            helper.setText(R.id.tv_belong_grid, "--");
        }

        // Each end of the range is formatted on its own with "--" as the fallback, so a missing
        // end date reads like "start ~ --".
        helper.setText(R.id.tv_meeting_time, CommonUtils.secondToTimeStr(entity.getMeetingDate(), DateTypeEnum.MINUTER, "--") + " ~ " + CommonUtils.secondToTimeStr(entity.getMeetingEndDate(), DateTypeEnum.MINUTER, "--"));
        helper.setText(R.id.tv_meeting_content, CommonUtils.avoidNullStringDefault(entity.getMeetingContent(), "--"));


    }

    public void setShowOrgName(boolean showOrgName) {
        this.showOrgName = showOrgName;
    }
}
