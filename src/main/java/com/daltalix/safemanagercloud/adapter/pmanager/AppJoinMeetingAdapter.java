/*
 * Binds meeting list rows. Each row gets the meeting name, the first bound organisation, the
 * place, a start–end time and the content. The lower part of the row then switches on joinMode:
 * with it set, the row shows how the user joined (signWay) and when; without it, the row shows an
 * icon for the meeting's status. convert reads the flag on every bind, so setJoinMode must be
 * called before rows are bound, and a change reaches only rows bound after it.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;

public class AppJoinMeetingAdapter extends BaseQuickAdapter<SafeMeetingDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Chooses between the attendance-record layout and the status-icon layout; it defaults to
     * false, which gives the status-icon layout.
     */
    boolean joinMode;

    OnMyItemPmClick itemClickListener;

    public AppJoinMeetingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeMeetingDto.DataBean.ListBean itemData) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(itemData.getMeetingName(), "--"));
        // Only the first bound organisation is shown. A null or empty list writes "--", so a
        // recycled row never keeps the previous item's grid name.
        if (itemData.getBindOrgList() != null && itemData.getBindOrgList().size() > 0) {
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(itemData.getBindOrgList().get(0).getName(), "--"));
        } else {
            helper.setText(R.id.tv_belong_grid, "--");
        }
        helper.setText(R.id.tv_meeting_place, CommonUtils.avoidNullStringDefault(itemData.getMeetingPlace(), "--"));
        // Start and end are each formatted at MINUTER precision with "--" as the fallback, so a
        // missing end still renders, for example as "<start> ~ --".
        helper.setText(R.id.tv_meeting_time, CommonUtils.secondToTimeStr(itemData.getMeetingDate(), DateTypeEnum.MINUTER, "--") + " ~ " + CommonUtils.secondToTimeStr(itemData.getMeetingEndDate(), DateTypeEnum.MINUTER, "--"));
        helper.setText(R.id.tv_meeting_content, CommonUtils.avoidNullStringDefault(itemData.getMeetingContent(), "--"));
        // Both values fall back to "--", which matches none of the keywords compared below, so
        // missing data always ends in the final else branches.
        String meetingStatus = CommonUtils.avoidNullStringDefault(itemData.getMeetingStatus(), "--");//会议状态
        String signWay = CommonUtils.avoidNullStringDefault(itemData.getSignWay(), "--");//签到方式

        if (joinMode) {
            helper.setGone(R.id.ll_join_status, false);
            //参会记录
            helper.setGone(R.id.iv_meeting_status, false);//不用显示会议开会状态 显示参会状态
            // Only "fillIn" and "scanCode" fill the join detail. They differ only in the source
            // text and the time label, and both format signTime at SECOND precision. Any other
            // sign way, including "--", hides ll_join_content.
            if (signWay.equals("fillIn")) {
                helper.setGone(R.id.ll_join_content, true);
                helper.setText(R.id.tv_join_source, "后台添加");
                helper.setText(R.id.tv_join_time_key, "添加时间：");
                helper.setText(R.id.tv_join_time, CommonUtils.secondToTimeStr(itemData.getSignTime(), DateTypeEnum.SECOND, "--"));
            } else if (signWay.equals("scanCode")) {
                helper.setGone(R.id.ll_join_content, true);
                helper.setText(R.id.tv_join_source, "扫码签到");
                helper.setText(R.id.tv_join_time_key, "签到时间：");
                helper.setText(R.id.tv_join_time, CommonUtils.secondToTimeStr(itemData.getSignTime(), DateTypeEnum.SECOND, "--"));
            } else {
                helper.setGone(R.id.ll_join_content, false);
            }
        } else {
            helper.setGone(R.id.ll_join_status, true);
            helper.setGone(R.id.ll_join_content, false);
            // Each known status shows iv_meeting_status with its own icon. An unknown or missing
            // status hides the whole ll_join_status block instead.
            if ("before".equals(meetingStatus)) {
                //未开始
                helper.setGone(R.id.iv_meeting_status, true);
                helper.setImageResource(R.id.iv_meeting_status, R.mipmap.before_meeting_icon);
            } else if ("ing".equals(meetingStatus)) {
                //进行中
                helper.setGone(R.id.iv_meeting_status, true);
                helper.setImageResource(R.id.iv_meeting_status, R.mipmap.ing_meeting_icon);
            } else if ("end".equals(meetingStatus)) {
                //已结束
                helper.setGone(R.id.iv_meeting_status, true);
                helper.setImageResource(R.id.iv_meeting_status, R.mipmap.end_meeting_icon);
            } else {
                //其他状态
                helper.setGone(R.id.ll_join_status, false);
            }
        }
    }

    public void setJoinMode(boolean joinMode) {
        this.joinMode = joinMode;
    }

    public void setItemClickListener(OnMyItemPmClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
