package com.daltalix.safemanagercloud.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;

/**
 * Rows of the message centre: one message model with its unread badge. The notice model shows
 * the count of notices still to confirm (setNoReadCount) instead of its unread count.
 */
public class MessageMainAdapter extends BaseQuickAdapter<MessageMainTotalDto.DataBean, BaseViewHolder> {

    private String noReadCount = "0";

    public MessageMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMainTotalDto.DataBean item) {
        helper.setText(R.id.tv_model_name, CommonUtils.avoidNullStringDefault(item.getMessageModelDesc(), "--"));
        String count;
        if ("messgae:messageNotice".equals(item.getMessageModel())) {
            count = CommonUtils.avoidNullStringDefault(noReadCount, "0");
        } else {
            count = String.valueOf(item.getMessageUnreadCount());
        }
        // The badge shows only a count above zero.
        boolean hasUnread = !"0".equals(count) && !count.isEmpty();
        helper.setGone(R.id.tv_unread_count, hasUnread);
        helper.setText(R.id.tv_unread_count, hasUnread ? count : "");
    }

    public void setNoReadCount(String noReadCount) {
        this.noReadCount = noReadCount;
    }
}
