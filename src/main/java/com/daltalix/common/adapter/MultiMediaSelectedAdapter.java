/*
 * Binds a list of MultiMediaItem entries to a multi-type quick adapter, choosing a layout per item
 * type and filling it in convert. Photo items load their local file through Glide, voice items
 * show a fixed voice icon, and the add entry shows an add icon. Photo and voice rows register
 * their delete icon as a clickable child view.
 */
package com.daltalix.common.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.MultiMediaItem;
import com.daltalix.common.utils.CommonUtils;

import java.util.List;

public class MultiMediaSelectedAdapter extends BaseMultiItemQuickAdapter<MultiMediaItem, BaseViewHolder> {
    private static final int SIZE = 100;

    public MultiMediaSelectedAdapter(List<MultiMediaItem> data) {
        super(data);
        //加号
        addItemType(MultiMediaItem.TYPE_ADD_SECOND, R.layout.common_recycler_multi_media_add_item);
        //图片和音频
        addItemType(MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO, R.layout.common_recycler_multi_media_item);
        // Photo and voice share one layout, so only the type checked in convert tells them apart.
        addItemType(MultiMediaItem.TYPE_MULTI_MEDIA_VOICE, R.layout.common_recycler_multi_media_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiMediaItem item) {

        switch (helper.getItemViewType()) {
            case MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO:
                // Registering the delete icon routes its taps to the adapter's item-child click
                // listener instead of the row click.
                helper.addOnClickListener(R.id.common_multi_media_delete_iv);
                ImageView photo = helper.getView(R.id.common_multi_media_photo_iv);
                // Integer.MIN_VALUE is the value Glide treats as its original-size marker for both
                // width and height.
                RequestOptions mRequestOptions = new RequestOptions()
                        //按原始尺寸加载
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                // The item's real path is turned into a URL string by CommonUtils.getFileUrl, then
                // parsed into a Uri for Glide to load.
                Glide.with(mContext).load(Uri.parse(CommonUtils.getFileUrl(item.getLocalMedia().getRealPath()))).apply(mRequestOptions).into(photo);
                break;

            case MultiMediaItem.TYPE_MULTI_MEDIA_VOICE:
                helper.addOnClickListener(R.id.common_multi_media_delete_iv);
                ImageView voice = helper.getView(R.id.common_multi_media_photo_iv);
                voice.setImageResource(R.mipmap.common_multi_media_voice);
                break;

            case MultiMediaItem.TYPE_ADD_SECOND:
                // The add entry uses a different view id from the media layout because it has its
                // own layout.
                ImageView add = helper.getView(R.id.iv_src);
                add.setImageResource(R.mipmap.common_multi_media_add_selected);
                break;

        }
    }
}
