/*
 * Binds one grid cell: an image from the item's resource id and the item's name.
 */
package com.daltalix.safemanagercloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;

public class MainDocItemAdapter extends BaseQuickAdapter<MainDocItemDto, BaseViewHolder> {



    public MainDocItemAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDocItemDto item) {
        // getImageId must return a drawable resource id, as setImageResource expects.
        helper.setImageResource(R.id.iv_main_doc, item.getImageId());
        helper.setText(R.id.tv_main_doc, item.getName());
    }


}
