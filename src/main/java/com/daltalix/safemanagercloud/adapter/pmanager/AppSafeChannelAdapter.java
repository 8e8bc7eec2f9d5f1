/*
 * Binds escape-route rows. Each row shows the route name and, when the route has graphs, a
 * horizontal strip of photos that opens a full-screen preview on tap. Without graphs, the strip is
 * hidden and the tv_photos text is shown instead. The preview is built from the whole graph list,
 * so tapping one photo lets the user page through all of them.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EvaRouteDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AppSafeChannelAdapter extends BaseQuickAdapter<EvaRouteDto.DataBean, BaseViewHolder> {

    public AppSafeChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaRouteDto.DataBean itemData) {
        helper.setText(R.id.tv_building_id, CommonUtils.avoidNullStringDefault(itemData.getName(), "--"));
        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        TextView tvPhoto = helper.getView(R.id.tv_photos);
        // The two branches set opposite visibility on rvPhoto and tvPhoto, so exactly one of them
        // is visible, whatever the recycled row showed before.
        if (itemData.getEmergencyEscapeRouteGraphList() != null && itemData.getEmergencyEscapeRouteGraphList().size() > 0) {
            rvPhoto.setVisibility(View.VISIBLE);
            tvPhoto.setVisibility(View.GONE);
            // The layout manager and photo adapter are rebuilt on every bind, so each bind
            // replaces the previous item's photos and click handler.
            LinearLayoutManager planLayoutManager = new LinearLayoutManager(mContext);
            planLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
            rvPhoto.setLayoutManager(planLayoutManager);
            rvPhoto.setAdapter(photoAdapter);
            //只看图不操作
            photoAdapter.setCanNoSubmit(true);
            photoAdapter.setNewData(itemData.getEmergencyEscapeRouteGraphList());
            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview list is rebuilt from itemData's graphs at tap time, in the same
                    // order as the photo adapter's data, so the tapped position also indexes the
                    // preview. For example, tapping the third photo gives position 2, and the
                    // preview opens on the third URL.
                    int selectSize = itemData.getEmergencyEscapeRouteGraphList().size();
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < selectSize; i++) {
                        LocalMedia phoneMedia = new LocalMedia();
                        phoneMedia.setPath(itemData.getEmergencyEscapeRouteGraphList().get(i).getFileUrl());
                        selectList.add(phoneMedia);
                    }
                    // The Activity cast sits inside the try, so a context that is not an Activity,
                    // or any other failure while opening the preview, is swallowed and the tap
                    // does nothing.
                    try {
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .openExternalPreview(position, selectList);
                    } catch (Exception e) {
                    }

                }
            });
        } else {
            rvPhoto.setVisibility(View.GONE);
            tvPhoto.setVisibility(View.VISIBLE);
        }
    }
}
