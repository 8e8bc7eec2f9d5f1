/*
 * Shows a grid of attached media. With no type set, each PhotoInfo URL is loaded through Glide and
 * a delete button is offered unless canNoSubmit is set; once a non-empty type is set, every cell
 * shows a fixed video icon and the delete button is hidden. The setters only change fields read
 * while binding, so callers set them before data is shown or refresh afterwards.
 */
package com.daltalix.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PhotoInfo;

public class CommonPhotoAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    /**
     * When true, the delete button is hidden and its click is not registered, so the list cannot
     * be edited.
     */
    private boolean canNoSubmit;
    /**
     * Any non-empty value switches all cells to the video icon; null or empty means images.
     */
    private String type;

    public CommonPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public String getType() {
        return type;
    }

    public void setCanNoSubmit(boolean canNoSubmit) {
        this.canNoSubmit = canNoSubmit;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        ImageView ivPhoto = helper.getView(R.id.common_multi_media_photo_iv);
        if (TextUtils.isEmpty(type)) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.common_img_placeholder)
                    .error(R.mipmap.common_img_placeholder).
                            diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);

            Glide.with(mContext).asBitmap().load(item.getFileUrl()).apply(requestOptions).into(ivPhoto);
            if (canNoSubmit) {
                helper.setGone(R.id.common_multi_media_delete_iv, false);
            } else {
                helper.setGone(R.id.common_multi_media_delete_iv, true);
                // Delete taps reach the adapter's child click listener with the cell position,
                // leaving removal to the host.
                helper.addOnClickListener(R.id.common_multi_media_delete_iv);
            }
        } else {
            // No URL is loaded in this mode, so a cell never shows the item's own picture.
            ivPhoto.setImageResource(R.mipmap.video_media_type_icon);
            helper.setGone(R.id.common_multi_media_delete_iv, false);
        }
    }
}
