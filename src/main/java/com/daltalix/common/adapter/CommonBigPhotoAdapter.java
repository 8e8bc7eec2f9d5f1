/*
 * Loads each PhotoInfo's file URL into the row's image view through Glide and shows a shared
 * placeholder while the image loads and when loading fails.
 */
package com.daltalix.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PhotoInfo;

public class CommonBigPhotoAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    public CommonBigPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // DiskCacheStrategy.DATA keeps the fetched source data on disk and the memory cache stays
        // enabled; the placeholder is also the error image, so a broken URL still fills the slot.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder).
                        diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
        // asBitmap decodes the source as a still bitmap, and the request is started with the
        // adapter's context.
        Glide.with(mContext).asBitmap().load(item.getFileUrl()).apply(requestOptions).into(ivPhoto);
    }
}
