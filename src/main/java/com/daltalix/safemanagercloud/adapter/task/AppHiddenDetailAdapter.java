/*
 * Shows a hidden-danger detail page as one list of mixed row kinds. The constructor maps item
 * types 1 to 5 to layouts. convert casts each entity to HiddenDangerInfo and fills the row by its
 * type: an icon heading, a vertical or horizontal key/value pair, or a titled photo strip whose
 * tap opens a full-screen preview; dividers need no binding. Every item in the data must be a
 * HiddenDangerInfo, because the cast runs before the type is checked.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @projectName: SafeManagerCloud
 */
public class AppHiddenDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The list given to super is the one displayed. Each item's getItemType must be one of the
     * five registered types so a layout can be found for it.
     */
    public AppHiddenDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.common_base_iamge_icon_and_text_layout);  //带头部图标
        addItemType(2, R.layout.common_base_text_vertical_layout);  //纵向表格左右结构
        addItemType(3, R.layout.common_base_text_horizontal_layout); //横向表格左右结构
        addItemType(4, R.layout.common_base_photo_list_and_text_layout); //图片类型布局
        addItemType(5, R.layout.common_divide_line); //分割线

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item2) {
        helper.getItemViewType();
        // The cast runs for every row, dividers included. Any MultiItemEntity that is not a
        // HiddenDangerInfo throws ClassCastException here.
        HiddenDangerInfo item = (HiddenDangerInfo) item2;

        // Types 2 and 3 bind the same key and content fields and differ only in layout and view
        // ids. Type 5 has no case, so divider rows are left as inflated.
        switch (item2.getItemType()) {
            case 1:
                // getViewImagerIcon is used as a drawable resource id.
                helper.setImageResource(R.id.tv_hint_icon, item.getViewImagerIcon());
                helper.setText(R.id.tv_title_name, CommonUtils.avoidNullString(item.getContent()));
                break;
            case 2:
                helper.setText(R.id.tv_check_key, CommonUtils.avoidNullString(item.getKey()));
                helper.setText(R.id.tv_check_responsible, CommonUtils.avoidNullString(item.getContent()));
                break;
            case 3:
                helper.setText(R.id.tv_hor_name, CommonUtils.avoidNullString(item.getKey()));
                helper.setText(R.id.tv_direct_reason, CommonUtils.avoidNullString(item.getContent()));
                break;
            case 4:
                helper.setText(R.id.tv_photo_title_name, CommonUtils.avoidNullString(item.getKey()));
                // The photo strip gets a new layout manager and adapter on each bind, so a
                // recycled row shows only this item's photos.
                RecyclerView mRvAddPhotos = helper.getView(R.id.rv_hidden_danger);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mRvAddPhotos.setLayoutManager(linearLayoutManager);
                CommonPhotoAdapter mPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                // Turns off nested scrolling for the inner horizontal strip, so it does not take
                // part in nested scrolling with the enclosing vertical list.
                mRvAddPhotos.setNestedScrollingEnabled(false);
                mRvAddPhotos.setAdapter(mPhotoAdapter);
                mPhotoAdapter.setCanNoSubmit(true);
                mPhotoAdapter.setNewData(item.getPhotoInfoList());
                mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Builds one LocalMedia per photo URL so the preview can page through
                        // every photo from the tapped index i. Nothing here catches errors, so
                        // mContext must be an Activity.
                        List<PhotoInfo> photos = item.getPhotoInfoList();
                        int size = photos.size();
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int j = 0; j < size; j++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photos.get(j).getFileUrl());
                            selectList.add(localMedia);
                        }

                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(i, selectList);
                    }
                });
                break;
        }
    }
}
