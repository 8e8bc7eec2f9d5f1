/*
 * Binds building rows. The first photo is loaded into the row icon through Glide, and the name,
 * type, structure and storey count are set as text with "--" fallbacks.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.BuildInfoPageDto;

public class BuildMainListAdapter extends BaseQuickAdapter<BuildInfoPageDto.DataBean.ListBean, BaseViewHolder> {

    public BuildMainListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildInfoPageDto.DataBean.ListBean itemData) {
        ImageView ivIcon = helper.getView(R.id.iv_building_icon);
        // Only the first attachment's URL is used. Without attachments, pathUrl stays empty and
        // Glide is still called with it.
        String pathUrl = "";
        if (itemData.getPhotosAppendixList() != null && itemData.getPhotosAppendixList().size() > 0) {
            pathUrl = itemData.getPhotosAppendixList().get(0).getFileUrl();
        }
        // The placeholder and error image are both the default building icon, so a recycled view
        // shows that icon rather than the previous item's image while loading or after a failed
        // load. DATA caches the original downloaded data on disk, and the memory cache stays
        // enabled.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.item_building_default_icon)
                .error(R.mipmap.item_building_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        Glide.with(mContext)
                .asBitmap()
                .load(pathUrl)
                .apply(options)
                .into(ivIcon);
        helper.setText(R.id.tv_building_name, CommonUtils.avoidNullStringDefault(itemData.getBuildingName(), "--"));

        helper.setText(R.id.tv_building_type, CommonUtils.avoidNullStringDefault(itemData.getBuildingTypeDesc(), "--"));
        helper.setText(R.id.tv_building_jigou, CommonUtils.avoidNullStringDefault(itemData.getBuildingStructureDesc(), "--"));

        helper.setText(R.id.tv_building_count, CommonUtils.avoidNullStringDefault(itemData.getBuildingStorey(), "--"));
    }

}
