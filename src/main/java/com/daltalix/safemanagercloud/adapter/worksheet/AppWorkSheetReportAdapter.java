/*
 * Binds each monitoring work-sheet entry to a row: a type logo loaded with Glide, the type text,
 * the collecting device, the dispatch reason, the location and the update time, followed by an
 * optional responsibility row and a status icon. The responsibility and status logic follow the
 * fire-alarm ticket adapter, except for the name separator and how an unknown responsibility type
 * hides the row. responsibilityType must be set before binding because convert calls equals on it.
 * showStatusIcon starts as false, so the icon stays hidden until it is enabled.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.GlobalOrganizationVo;
import com.daltalix.safemanagercloud.entitle.WorkSheetDto;

import java.util.List;

public class AppWorkSheetReportAdapter extends BaseQuickAdapter<WorkSheetDto, BaseViewHolder> {
    private boolean showStatusIcon;
    private String responsibilityType;// 1 责任方 2 运营单位
    public AppWorkSheetReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSheetDto item) {
        // The logo is loaded asynchronously into the reused ImageView. The placeholder fills the
        // view while loading and also replaces a logo that fails to load.
        ImageView ivType = helper.getView(R.id.iv_status_icon);
        // DiskCacheStrategy.DATA caches the original downloaded data on disk rather than
        // transformed results, and the memory cache stays enabled. These options are rebuilt on
        // every bind.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getMonitorTypeLogoUrl())
                .apply(options)
                .into(ivType);

        // The type text uses avoidNullString with no "--" default, unlike the other text fields.
        helper.setText(R.id.tv_type_name, CommonUtils.avoidNullString(item.getSecretKey()));
        helper.setText(R.id.tv_caiji_equip, CommonUtils.avoidNullStringDefault(item.getDeviceName(),"--"));
        helper.setText(R.id.tv_paifa_reason, CommonUtils.avoidNullStringDefault(item.getReason(),"--"));
        helper.setText(R.id.tv_area_location, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(),"--"));
        helper.setText(R.id.tv_create_time, CommonUtils.secondToTimeStr(item.getUpdateOrderDate(), DateTypeEnum.SECOND,"--"));

        if (responsibilityType.equals("1")){    //所属责任方
            helper.setVisible(R.id.ll_responsible,true);
            helper.setText(R.id.tv_belong_key_name,"所属责任方：");

            // Names are joined with a full-width comma "，": entries A and B give "A，B", and a
            // single entry gets no separator. A null or empty list leaves the string empty before
            // the default is applied.
            List<GlobalOrganizationVo> globalOrganizationVo = item.getGlobalOrganizationVo();
            String responsName = "";
            if (globalOrganizationVo!=null && globalOrganizationVo.size()>0){
                int size = globalOrganizationVo.size();
                for (int i = 0; i <size ; i++) {
                    if (i == size-1)
                        responsName = responsName + globalOrganizationVo.get(i).getName();
                    else
                        responsName = responsName + globalOrganizationVo.get(i).getName() +"，";
                }
            }
            helper.setText(R.id.tv_belong_respons,CommonUtils.avoidNullStringDefault(responsName,"--"));
        }else if (responsibilityType.equals("2")){ //运营单位
            helper.setVisible(R.id.ll_responsible,true);
            helper.setText(R.id.tv_belong_key_name,"生产经营单位：");
            helper.setText(R.id.tv_belong_respons,CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
        }else
            helper.setVisible(R.id.ll_responsible,false);

        if (showStatusIcon){
            // Ended entries choose an icon by processResults "0", "1" or "2", with the generic
            // finished icon for any other result. Entries that have not ended get the waiting
            // icon.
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
