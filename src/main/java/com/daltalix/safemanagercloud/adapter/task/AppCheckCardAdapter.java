/*
 * Binds inspection-card rows: enterprise name, card number, location text, a location icon and a
 * horizontal strip of attached photos. The icon is shown and made clickable only when both
 * latitude and longitude are non-empty; the host screen receives that tap as a child click.
 * Tapping a photo opens a full-screen preview of every photo on that card, starting at the tapped
 * one. The company-name flag is read on each bind, so it must be set before rows are bound.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CardManagerDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @projectName: SafeManagerCloud
 */
public class AppCheckCardAdapter extends BaseQuickAdapter<CardManagerDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Read on every bind. Rows already on screen keep their current visibility until they are
     * bound again.
     */
    private boolean companyNameGone;

    public AppCheckCardAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardManagerDto.DataBean.ListBean item) {
        // In this view-holder helper, setGone's boolean is the visible flag. True makes the view
        // VISIBLE and false makes it GONE, so a true companyNameGone shows the company row.
        helper.setGone(R.id.ll_company_name, companyNameGone);
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        helper.setText(R.id.tv_card_no, CommonUtils.avoidNullStringDefault(item.getCardNumber(), "--"));
        helper.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(item.getRegionalLocation(), "--"));

        if (!TextUtils.isEmpty(item.getLatitude()) && !TextUtils.isEmpty(item.getLongitude())) {
            helper.setGone(R.id.iv_location, true);
            // Registered only when coordinates exist, so an item without them cannot trigger the
            // location child click.
            helper.addOnClickListener(R.id.iv_location);
        } else {
            helper.setGone(R.id.iv_location, false);
        }

        // A fresh layout manager and CommonPhotoAdapter are attached on each bind. The nested list
        // travels with the recycled row and must show this item's photos, not the previous item's.
        RecyclerView photos = helper.getView(R.id.rv_photo);
        if (item.getPhotosAppendixList() != null && item.getPhotosAppendixList().size() > 0) {
            photos.setVisibility(View.VISIBLE);
            // Photos present: the strip is shown and the tv_current_photo view is hidden. The else
            // branch swaps them.
            helper.setGone(R.id.tv_current_photo, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            CommonPhotoAdapter mPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
            photos.setLayoutManager(linearLayoutManager);
            photos.setAdapter(mPhotoAdapter);
            mPhotoAdapter.setCanNoSubmit(true);
            mPhotoAdapter.setNewData(item.getPhotosAppendixList());
            mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Uses the item captured when the row was bound. Every photo becomes a
                    // LocalMedia holding only its file URL, so the preview can page through all of
                    // them; i is the tapped index, e.g. a tap on the third photo of five opens at
                    // index 2.
                    List<PhotoInfo> photosAppendixList = item.getPhotosAppendixList();
                    int size = photosAppendixList.size();
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(photosAppendixList.get(j).getFileUrl());
                        selectList.add(localMedia);
                    }
                    try {
                        // The (Activity) cast requires mContext to be an Activity. Any exception
                        // raised while opening the preview is caught, so the tap then has no
                        // effect.
                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).isCompress(true).openExternalPreview(i, selectList);
                    }catch (Exception e){

                    }
                }
            });
        } else {
            photos.setVisibility(View.GONE);
            helper.setGone(R.id.tv_current_photo, true);
        }

    }


    public void setCompanyNameGone(boolean gone) {
        companyNameGone = gone;
    }
}
