/*
 * Renders a list of event fields whose look depends on the item type: type 2 shows a plain label
 * and value, type 3 a horizontal strip of photos, and types 5 and 6 a strip of video or audio
 * files sharing one layout. Every item is cast to FaceEventDto, so the list may hold only that
 * class even though it is typed as MultiItemEntity. Photo and media values arrive as one
 * comma-separated URL string, which convert splits into PhotoInfo entries and hands to a fresh
 * CommonPhotoAdapter on each bind. Tapping a photo opens a full-screen image preview, and tapping
 * a media entry routes to a player screen.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.FaceEventDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventMultiAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public EventMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps each view type to its layout; the type value the item reports selects both the
        // layout and the branch in convert.
        addItemType(2, R.layout.app_new_item_three_text_layout);
        addItemType(3, R.layout.common_base_photo_list_text_new_layout);
        addItemType(5, R.layout.common_base_video_list_and_text_layout);
        addItemType(6, R.layout.common_base_video_list_and_text_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the item's registered type, so it chooses the binding branch
        // below; types other than 2, 3, 5 and 6 bind nothing.
        int type = helper.getItemViewType();
        FaceEventDto dto = (FaceEventDto) item;
        switch (type) {
            case 2:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(dto.getFieldDesc()) + ":");
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(dto.getValue()));
                // Plain fields never show the status text of the shared three-text layout, so it
                // is always removed here.
                helper.setGone(R.id.tv_data_status, false);
                break;
            case 3://照片
                helper.setText(R.id.tv_photo_title_name, CommonUtils.avoidNullString(dto.getFieldDesc()) + ":");
                // String.split on an empty value returns one empty string, which the loop below
                // skips so an empty field yields no entry.
                final String[] photoArray = CommonUtils.avoidNullString(dto.getValue()).split(",");
                List<String> photoInfoList = Arrays.asList(photoArray);
                List<PhotoInfo> fileThreeDtoList = new ArrayList<>();
                int length = photoInfoList.size();
                for (int i = 0; i < length; i++) {
                    if (photoInfoList.get(i).isEmpty()) {
                        continue;
                    }
                    PhotoInfo fileClassInnerDto = new PhotoInfo();
                    fileClassInnerDto.setFileUrl(photoInfoList.get(i));
                    fileThreeDtoList.add(fileClassInnerDto);
                }
                // The nested list gets a new layout manager and adapter on every bind, so a
                // recycled row never keeps the previous item's photos.
                RecyclerView mPhotoRecyclerView = helper.getView(R.id.rv_hidden_danger);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mPhotoRecyclerView.setLayoutManager(linearLayoutManager);
                mPhotoRecyclerView.setNestedScrollingEnabled(false);
                CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                mPhotoRecyclerView.setAdapter(photoAdapter);
                photoAdapter.setCanNoSubmit(true);
                photoAdapter.setNewData(fileThreeDtoList);
                // The tap builds the preview list from the nested adapter's current data instead
                // of the raw split array, so the tapped position indexes the same filtered list,
                // e.g. value "a,,b" yields two entries and tapping the second previews "b" at
                // index 1.
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        int length = photoAdapter.getData().size();
                        List<LocalMedia> data = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(photoAdapter.getData().get(i).getFileUrl());
                            data.add(media);
                        }
                        // mContext is cast to Activity here, so the list must be shown inside an
                        // Activity for the preview to open.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style)// 主题样式设置
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, data);
                    }
                });
                break;
            case 5:
            case 6:
                helper.setText(R.id.tv_photo_title_name, CommonUtils.avoidNullString(dto.getFieldDesc()) + ":");
                final String[] videoUrlArray = CommonUtils.avoidNullString(dto.getValue()).split(",");
                List<String> videoUrlList = Arrays.asList(videoUrlArray);
                List<PhotoInfo> fileThreeDtoList1 = new ArrayList<>();
                int length2 = videoUrlList.size();
                String showType;
                // Type 5 marks every entry as video and type 6 as audio; the same string is stored
                // on each PhotoInfo and given to the nested adapter through setType.
                if (type == 5) {
                    showType = "video";
                } else {
                    showType = "audio";
                }
                // Empty pieces from the split are skipped, so an empty value or a stray comma adds
                // no entry.
                for (int i = 0; i < length2; i++) {
                    if (videoUrlList.get(i).isEmpty()) {
                        continue;
                    }
                    PhotoInfo fileClassInnerDto = new PhotoInfo();
                    fileClassInnerDto.setFileUrl(videoUrlList.get(i));
                    fileClassInnerDto.setShowType(showType);
                    fileThreeDtoList1.add(fileClassInnerDto);
                }
                RecyclerView videoRecycler = helper.getView(R.id.rv_video_list);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
                linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                videoRecycler.setLayoutManager(linearLayoutManager2);
                videoRecycler.setNestedScrollingEnabled(false);
                CommonPhotoAdapter commonPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                videoRecycler.setAdapter(commonPhotoAdapter);
                commonPhotoAdapter.setCanNoSubmit(true);
                commonPhotoAdapter.setType(showType);
                commonPhotoAdapter.setNewData(fileThreeDtoList1);
                // The tapped entry is looked up in fileThreeDtoList1, the same list passed to
                // setNewData, so positions line up; its URL and show type become the playUrl and
                // myType extras of the route.
                commonPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PhotoInfo fileBean = fileThreeDtoList1.get(position);
                        String previewUrl = CommonUtils.avoidNullString(fileBean.getFileUrl());
                        //点击预览视频
                        ARouter.getInstance().build("/app/AppBaseVideoPlayActivity")
                                .withString("playUrl", previewUrl)
                                .withString("myType", fileBean.getShowType())
                                .navigation();
                    }
                });
                break;
            default:
                break;
        }
    }
}
