/*
 * Binds one public notice row: name and publishing agency with "--" for missing values, the
 * publish time to the second and the deadline to the day.
 */
package com.daltalix.safemanagercloud.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NoticePublicDto;

/**
 * Holds no state beyond the row layout id, so each row depends only on its own item.
 */
public class AppNoticeItemAdapter  extends BaseQuickAdapter<NoticePublicDto.DataBean.ListBean, BaseViewHolder> {
    public AppNoticeItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticePublicDto.DataBean.ListBean item) {

        helper.setText(R.id.tv_head_name, CommonUtils.avoidNullStringDefault( item.getNoticeName(),"--"));
        helper.setText(R.id.tv_fabu, CommonUtils.avoidNullStringDefault(item.getPublishingAgency(),"--"));

        helper.setText(R.id.tv_fabu_date, CommonUtils.secondToTimeStr(item.getPublishTime(), DateTypeEnum.SECOND,"--"));
        helper.setText(R.id.tv_jiezhi_date, CommonUtils.secondToTimeStr(item.getDeadline(), DateTypeEnum.DAY,"--"));

    }
}
