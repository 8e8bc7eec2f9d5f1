/*
 * Binds one message-settings row in one of three modes chosen by type. Mode "0" shows the three
 * send intervals, while modes "1" and "2" show a parameter name, a hint in brackets and a nested
 * vertical list of parameter ranges. The nested list gets a new LinearLayoutManager and a new
 * ItemMessageCategoryAdapter on every bind, configured with the item's unit. Mode "1" passes
 * eventFlag false and mode "2" passes true, and setType must be called before rows are bound.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MessageMultiItemInfoDto;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;

import java.util.List;

public class MessageCategoryAdapter extends BaseQuickAdapter<MessageMultiItemInfoDto, BaseViewHolder> {

    /**
     * Read on each bind, so rows already bound keep their mode until they are bound again.
     */
    private String type;

    public MessageCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMultiItemInfoDto item) {

        LinearLayout ll_first_message =  helper.getView(R.id.ll_first_message);
        LinearLayout ll_second_message =  helper.getView(R.id.ll_second_message);

        // Comparing from the literal lets a null type pass without throwing; null or any other
        // code leaves both containers as the layout or a recycled row had them.
        if("0".equals(type)) {

            ll_first_message.setVisibility(View.VISIBLE);
            ll_second_message.setVisibility(View.GONE);

            // Each interval is shown with a minute suffix; a missing value shows "--" followed by
            // the suffix.
            helper.setText(R.id.tv_report_fire_time, "报警类消息间隔： " + CommonUtils.avoidNullStringDefault(item.getMessageSendIntervalWarning(), "--") + " 分钟");
            helper.setText(R.id.tv_report_fault_time, "故障类消息间隔： " + CommonUtils.avoidNullStringDefault(item.getMessageSendIntervalFault(), "--") + " 分钟");
            helper.setText(R.id.tv_report_message_time, "信息类消息间隔： " + CommonUtils.avoidNullStringDefault(item.getMessageSendIntervalInfo(), "--") + " 分钟");

        } else if("1".equals(type)) {

            ll_first_message.setVisibility(View.GONE);
            ll_second_message.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_cate_name, CommonUtils.avoidNullStringDefault(item.getParamName(), "--"));
            // Mode "1" builds the hint from attributeDesc, while mode "2" uses eventTypeDesc.
            helper.setText(R.id.tv_hint_name, "("+CommonUtils.avoidNullStringDefault(item.getAttributeDesc(), "--")+")");

            List<ParamRangesBean> list =  item.getParamRanges();

            RecyclerView rvCategory =   helper.getView(R.id.rv_category);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCategory.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, the inner list leaves scrolling to the outer list.
            rvCategory.setNestedScrollingEnabled(false);

            final ItemMessageCategoryAdapter mCategoryAdapter = new ItemMessageCategoryAdapter(R.layout.item_message_category_param_layout);

            String hint = CommonUtils.avoidNullString(item.getWarningLevelDesc()) + CommonUtils.avoidNullString( item.getMessageTypeDesc());
            // false lists a range only when both its notation and its value are present; the unit
            // is null-guarded here because the inner adapter appends it as is.
            mCategoryAdapter.configure(CommonUtils.avoidNullString(item.getUnit()), false);
            mCategoryAdapter.setNewData(list);
            rvCategory.setAdapter(mCategoryAdapter);

        } else if("2".equals(type)) {

            ll_first_message.setVisibility(View.GONE);
            ll_second_message.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_cate_name, CommonUtils.avoidNullStringDefault(item.getParamName(), "--"));
            helper.setText(R.id.tv_hint_name, "("+CommonUtils.avoidNullStringDefault(item.getEventTypeDesc(), "--")+")");

            List<ParamRangesBean> list =  item.getParamRanges();

            RecyclerView rvCategory =   helper.getView(R.id.rv_category);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCategory.setLayoutManager(linearLayoutManager);
            rvCategory.setNestedScrollingEnabled(false);

            final ItemMessageCategoryAdapter mCategoryAdapter = new ItemMessageCategoryAdapter(R.layout.item_message_category_param_layout);

            String hint = CommonUtils.avoidNullString(item.getWarningLevelDesc()) + CommonUtils.avoidNullString( item.getMessageTypeDesc());
            // true lists a range when either its notation or its value is present.
            mCategoryAdapter.configure(CommonUtils.avoidNullString(item.getUnit()), true);
            mCategoryAdapter.setNewData(list);
            rvCategory.setAdapter(mCategoryAdapter);
        }
    }

    /**
     * Values other than "0", "1" and "2" change no visibility and bind no text.
     */
    public void setType(String type) {
        this.type = type;
    }
}
