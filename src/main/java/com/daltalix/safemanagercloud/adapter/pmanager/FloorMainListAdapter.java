/*
 * Binds one floor row: it loads the floor's first photo into the status image with Glide and
 * writes the floor name, with "--" as the fallback for a missing name.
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
import com.daltalix.safemanagercloud.entitle.FloorInfoPageDto;

/**
 * 楼层列表
 */

public class FloorMainListAdapter extends BaseQuickAdapter<FloorInfoPageDto.DataBean.ListBean, BaseViewHolder> {

    public FloorMainListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, FloorInfoPageDto.DataBean.ListBean item) {
        // Only the first entry of the photo list is used. With a null or empty list the URL stays
        // an empty string, and the placeholder and error drawable, both the default floor icon,
        // cover the image.
        ImageView urlImg = helper.getView(R.id.iv_status);
        String url = "";
        if(item.getPhotosAppendixList()!=null && item.getPhotosAppendixList().size()>0){
            url = item.getPhotosAppendixList().get(0).getFileUrl();
        }

        // DATA disk caching stores the fetched source data rather than the decoded bitmap, and the
        // memory cache stays enabled.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.item_floor_default_icon)
                .error(R.mipmap.item_floor_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);


        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(urlImg);

        helper.setText(R.id.tv_floor_name,CommonUtils.avoidNullStringDefault(item.getFloorName(),"--"));



    }


}
