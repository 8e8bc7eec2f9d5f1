/*
 * Shows one material or equipment row. The type string set through setType chooses both the icon
 * and which name field becomes the title. The row then shows the first bound organisation's name
 * and the quantity unit, each with "--" as the fallback.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;

/**
 * 材料，设备信息
 *
 */

public class MaterialOrEquipmentAdapter extends BaseQuickAdapter<EquipmentOrMaterialDto.DataBean.ListBean, BaseViewHolder> {


    /**
     * Read on every bind, so setType must be called before rows are bound; only "material" and
     * "equipment" change the icon and title.
     */
    private String type;  // material 材料 equipment 设备

    public MaterialOrEquipmentAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentOrMaterialDto.DataBean.ListBean item) {
        if(type.equals("material")){
            helper.setImageResource(R.id.iv_item_icon,R.mipmap.item_material_small_icon);
            helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getMaterialEquipName(),"--"));



        }else if(type.equals("equipment")) {
            helper.setImageResource(R.id.iv_item_icon,R.mipmap.item_equipment_small_icon);
            helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getEmergencyEquipName(),"--"));

        }

        // Only the first organisation in the bound list is shown; a null or empty list gives "--".
        if(item.getBindOrgList()!=null && item.getBindOrgList().size()>0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(item.getBindOrgList().get(0).getName(),"--"));
        }else {
            helper.setText(R.id.tv_belong_grid,"--");
        }

        helper.setText(R.id.tv_type, CommonUtils.avoidNullStringDefault(item.getQuantityUnit(),"--"));

    }

    public void setType(String type) {
        this.type = type;
    }

}
