/*
 * Binds a mixed list of group and child rows into two layouts. convert picks the binding by the
 * item's class, while the layout comes from the item type registered in the constructor, so each
 * item's type must match its class. Group rows show the title and expose ll_desc as a child click;
 * child rows show four channel lines whose status strings map through statusText.
 */
package com.daltalix.safemanagercloud.adapter.message;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SubscribeChildItem;
import com.daltalix.safemanagercloud.entitle.SubscribeMainItem;

import java.util.List;

/**
 * Subscribed message types: a group row per message model (its ll_desc row is a child-click
 * target that shows the model's prompt) and a row per message type with its app, in-station, SMS
 * and phone subscription states ("1" subscribed).
 */
public class SubscribeMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SubscribeMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(SubscribeMainItem.TYPE_GROUP, R.layout.item_subscribe_main_layout);
        // Child rows use item type 2, so a SubscribeChildItem must report this type to get the
        // child layout.
        addItemType(2, R.layout.item_subscribe_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof SubscribeMainItem) {
            SubscribeMainItem group = (SubscribeMainItem) item;
            helper.setText(R.id.tv_group_name, CommonUtils.avoidNullStringDefault(group.getTitle(), "--"));
            // Registers ll_desc for the adapter's child-click listener, so only taps on that view
            // reach it.
            helper.addOnClickListener(R.id.ll_desc);
        } else if (item instanceof SubscribeChildItem) {
            SubscribeChildItem child = (SubscribeChildItem) item;
            helper.setText(R.id.tv_type_name, CommonUtils.avoidNullStringDefault(child.getDesc(), "--"));
            helper.setText(R.id.tv_app_status, "APP：" + statusText(child.getAppSubStatus()));
            helper.setText(R.id.tv_station_status, "站内：" + statusText(child.getStationSubStatus()));
            // The SMS line reads the phone-text status, and the phone line the phone-call status.
            helper.setText(R.id.tv_sms_status, "短信：" + statusText(child.getPhoneTextSubStatus()));
            helper.setText(R.id.tv_phone_status, "电话：" + statusText(child.getPhoneCallSubStatus()));
        }
    }

    private static String statusText(String status) {
        // Only the exact string "1" counts as subscribed; null, "0" or any other value shows as
        // not subscribed.
        return "1".equals(status) ? "已订阅" : "未订阅";
    }
}
