/*
 * Binds one message row. It shows a status tag whose text, fill and text colour come from the
 * item, a read-state marker, the title, body and send time, and a detail area whose visibility
 * depends on the source type and isUp set through configure.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MessageModeDto;

public class MessageAdapter   extends BaseQuickAdapter<MessageModeDto.DataBean.ListBean, BaseViewHolder> {

    private String sourceType;
    private boolean isUp;

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModeDto.DataBean.ListBean item) {

        TextView tvStatusName = helper.getView(R.id.tv_status_name);
        // mutate gives this view its own drawable state, so changing the fill does not recolour
        // other views sharing the background resource; the background must be a GradientDrawable
        // or the cast fails.
        GradientDrawable myGrad = (GradientDrawable) tvStatusName.getBackground().mutate();

        String type = CommonUtils.avoidNullString(item.getMessageType());

        tvStatusName.setText(CommonUtils.avoidNullStringDefault(item.getMessageTypeDesc(),"--"));

        // Colours arrive as strings, and Color.parseColor throws IllegalArgumentException for one
        // it cannot parse; the defaults apply only when the value is missing.
        myGrad.setColor(Color.parseColor( CommonUtils.avoidNullStringDefault(item.getBackerGroundColor(), "#4D00A5FB" ) ) );
        tvStatusName.setTextColor(Color.parseColor( CommonUtils.avoidNullStringDefault(item.getColor(),"#00A5FB" ) ));

        // ll_detail is hidden only for the "摄像头" source when isUp is true, where a tap opens
        // nothing. sourceType must not be null.
        if(sourceType.equals("摄像头") && isUp) {
            helper.setGone(R.id.ll_detail, false);
        } else {
            helper.setGone(R.id.ll_detail, true);
        }

        String status = CommonUtils.avoidNullString(item.getReadStatus());
        // A readStatus of "0" shows view_message; any other value, including a missing one, hides
        // it.
        if(status.equals("0")) {
            helper.setGone(R.id.view_message, true);
        } else {
            helper.setGone(R.id.view_message, false);
        }

        helper.setText(R.id.tv_message_hint, CommonUtils.avoidNullStringDefault(item.getTitle(), "--"));
        helper.setText(R.id.tv_message_content, CommonUtils.avoidNullStringDefault(item.getBody(), "--"));
        helper.setText(R.id.tv_time, CommonUtils.secondToTimeStr(item.getSendTime(), DateTypeEnum.SECOND,"--"));

    }

    /**
     * Must be called before the first bind, since convert calls equals on the stored type.
     */
    public void configure(String type, boolean isUp) {
        this.isUp = isUp;
        this.sourceType = type;
    }
}
