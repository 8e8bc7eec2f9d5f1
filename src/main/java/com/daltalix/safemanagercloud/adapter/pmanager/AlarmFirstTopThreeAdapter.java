/*
 * Binds alarm entries to rows with name, alarm count and location. Items of type "fire_host" show
 * the name followed by circuit and place numbers, e.g. name "H1", circuit "2", place "15" gives
 * "H1 2-15"; every other type shows the name alone, or "--" when missing.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

public class AlarmFirstTopThreeAdapter extends BaseQuickAdapter<MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean, BaseViewHolder> {

    /**
     * Passes layout id 0 to the base adapter; being protected, the constructor is only reachable
     * from this package or subclasses.
     */
    protected AlarmFirstTopThreeAdapter() {
        super(0);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean item) {
        String itemType = CommonUtils.avoidNullString(item.getItemType());
        if (itemType.equals("fire_host")) {
            helper.setText(R.id.tv_equip_name_value,
                    CommonUtils.avoidNullString(item.getItemName()) + " " +
                    CommonUtils.avoidNullStringDefault(item.getCircuitNumber(), "--") + "-" +
                    CommonUtils.avoidNullStringDefault(item.getPlaceNumber(), "--")
            );
            helper.setText(R.id.tv_report_count, CommonUtils.avoidNullStringDefault(item.getAlarmCount(), "--"));
        } else {
            helper.setText(R.id.tv_equip_name_value, CommonUtils.avoidNullStringDefault(item.getItemName(), "--"));
            helper.setText(R.id.tv_report_count, CommonUtils.avoidNullStringDefault(item.getAlarmCount(), "--"));
        }
        helper.setText(R.id.tv_location, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(), "--"));
    }
}
