/*
 * Binds each fire-alarm ticket to a row: host device, component type and number, loop number,
 * location and order update time, followed by an optional responsibility row and a status icon.
 * responsibilityType and showStatusIcon are set from outside and read on every bind, so
 * responsibilityType must be set before the list binds. Type "1" lists the owning organizations,
 * type "2" shows the enterprise under a different label, and any other type removes the row. The
 * status icon shows whether the ticket has ended and, for ended tickets, its processing result.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.GlobalOrganizationVo;
import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import java.util.List;

/**
 * app 火警工单适配器
 */
public class AppReportHostFireAdapter extends BaseQuickAdapter<WorkHostFireDto.DataBean.ListBean, BaseViewHolder> {
    private boolean showStatusIcon;
    /**
     * Read with equals in convert, so it must be non-null when rows bind.
     */
    private String responsibilityType;// 1 责任方 2 运营单位
    public AppReportHostFireAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHostFireDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_host_equip, CommonUtils.avoidNullStringDefault(item.getDeviceName(),"--"));
        helper.setText(R.id.tv_bujian_type, CommonUtils.avoidNullStringDefault(item.getPartTypeDesc(),"--"));
        helper.setText(R.id.tv_bujian_no, CommonUtils.avoidNullStringDefault(item.getComponentNo(),"--"));
        helper.setText(R.id.tv_huilu_no, CommonUtils.avoidNullStringDefault(item.getLoopNo(),"--"));
        helper.setText(R.id.tv_location, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(),"--"));
        helper.setText(R.id.tv_create_time, CommonUtils.secondToTimeStr(item.getUpdateOrderDate(), DateTypeEnum.SECOND,"--"));

        if (responsibilityType.equals("1")){    //所属责任方
            helper.setVisible(R.id.ll_responsible,true);
            helper.setText(R.id.tv_belong_key_name,"所属责任方：");

            // Organization names are joined with an ASCII comma, and the separator is added after
            // every entry except the last index: A, B, C gives "A,B,C". A null or empty list
            // leaves responsName empty before the "--" default is applied.
            List<GlobalOrganizationVo> globalOrganizationVo = item.getGlobalOrganizationVo();
            String responsName = "";
            if (globalOrganizationVo!= null && globalOrganizationVo.size()>0){
                int size = globalOrganizationVo.size();
                for (int i = 0; i <size ; i++) {
                    if (i == (size -1))
                        responsName = responsName + globalOrganizationVo.get(i).getName();
                    else
                        responsName = responsName + globalOrganizationVo.get(i).getName() +",";
                }
            }
            helper.setText(R.id.tv_belong_respons,CommonUtils.avoidNullStringDefault(responsName,"--"));
        }else if (responsibilityType.equals("2")){ //运营单位
            helper.setVisible(R.id.ll_responsible,true);
            helper.setText(R.id.tv_belong_key_name,"生产经营单位：");
            helper.setText(R.id.tv_belong_respons,CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
        }else
            helper.setGone(R.id.ll_responsible,false);

        if (showStatusIcon){
            // Ended tickets map processResults "0", "1" and "2" to finish_real_fire_icon,
            // finish_mistake_fire_icon and finish_test_fire_icon. Any other result falls back to
            // the generic finished icon, and tickets that have not ended show the waiting icon.
            if (CommonUtils.avoidNullString(item.getStatus()).equals("end")){
                helper.setGone(R.id.iv_status,true);
                String status = CommonUtils.avoidNullString(item.getProcessResults());
                if (status.equals("0"))
                    helper.setImageResource(R.id.iv_status,R.mipmap.finish_real_fire_icon);
                else if (status.equals("1"))
                    helper.setImageResource(R.id.iv_status,R.mipmap.finish_mistake_fire_icon);
                else if (status.equals("2"))
                    helper.setImageResource(R.id.iv_status,R.mipmap.finish_test_fire_icon);
                else
                    helper.setImageResource(R.id.iv_status,R.mipmap.finishi_deal_status_icon);
            }else {
                helper.setGone(R.id.iv_status,true);
                helper.setImageResource(R.id.iv_status,R.mipmap.wait_deal_status_icon);
            }
        }else
            helper.setGone(R.id.iv_status,false);
    }

    public void setShowStatusIcon(boolean showStatusIcon) {
        this.showStatusIcon = showStatusIcon;
    }

    public void setResponsibilityType(String responsibilityType) {
        this.responsibilityType = responsibilityType;
    }
}
