/*
 * Binds each reported reason as a row with its trigger time, its reason text and any attached
 * real-time data. The data's type picks how it is shown. Comma-separated URLs become a horizontal
 * strip, where picture previews open an image viewer and video or audio items open a player route.
 * A JSON array becomes a nested EventMultiAdapter list, with a display type chosen per field. Any
 * other case hides both areas. Each bind builds fresh nested adapters from the item's data, so
 * nothing is carried over between recycled rows.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.EventMultiAdapter;
import com.daltalix.safemanagercloud.entitle.FaceEventDto;
import com.daltalix.safemanagercloud.entitle.ProcessDetailReasonDto;
import com.daltalix.safemanagercloud.entitle.ProcessReasonDetailRealTimeData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 上报原因列表的adapter
 */
public class ReportReasonAdapter extends BaseQuickAdapter<ProcessDetailReasonDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * 初始化
     *
     * @param layoutResId
     */
    public ReportReasonAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessDetailReasonDto.DataBean.ListBean item) {
        //触发时间
        helper.setText(R.id.tv_chufa_time, CommonUtils.secondToTimeStr(Long.valueOf(item.getTriggerTime()), DateTypeEnum.SECOND, "--"));
        //触发理由
        helper.setText(R.id.tv_reason, CommonUtils.avoidNullStringDefault(item.getReason(), "--"));
        // When there is no real-time data, the final else hides both media areas. This stops a
        // recycled row from still showing an earlier item's media.
        ProcessReasonDetailRealTimeData processReasonDetailRealTimeData = item.getProcessReasonDetailRealTimeData();
        if (processReasonDetailRealTimeData != null) {
            ProcessReasonDetailRealTimeData dataBean = item.getProcessReasonDetailRealTimeData();
            String dataType = CommonUtils.avoidNullString(dataBean.getDataType());
            if ("picture".equals(dataType)) {
                // Each branch sets the visibility of both ll_photo and rv_object, because holders
                // are reused between items of different data types.
                helper.setGone(R.id.ll_photo, true);
                helper.setGone(R.id.rv_object, false);
                helper.setText(R.id.tv_key_name, "图片：");
                RecyclerView rv_photo = helper.getView(R.id.rv_photo);
                // The value is a comma-separated URL list. For example, "a.jpg,b.jpg" gives two
                // entries, and the one empty string of an empty value is skipped.
                List<String> urlList = Arrays.asList(CommonUtils.avoidNullString(dataBean.getValue()).split(","));
                if (urlList == null || urlList.size() <= 0) {
                    return;
                }
                int listSize = urlList.size();
                List<PhotoInfo> data = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    if (urlList.get(i).isEmpty()) {
                        continue;
                    }
                    PhotoInfo info = new PhotoInfo();
                    info.setFileUrl(urlList.get(i));
                    data.add(info);
                }
                LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
                layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A new strip adapter is created on each bind and filled only with the non-empty
                // URLs collected above.
                CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                rv_photo.setLayoutManager(layoutManage);
                rv_photo.setAdapter(photoAdapter);
                photoAdapter.setCanNoSubmit(true);
                photoAdapter.setNewData(data);
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The preview list is built from the strip's own data, so its indexes line
                        // up with the tapped position even after empty URLs were dropped.
                        int size = photoAdapter.getData().size();
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photoAdapter.getData().get(i).getFileUrl());
                            selectList.add(localMedia);
                        }
                        // mContext is cast to Activity, so this adapter must be hosted in an
                        // Activity.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕的方向
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .openExternalPreview(position, selectList);

                    }
                });
            } else if ("video".equals(dataType) || "audio".equals(dataType)) {
                // Video and audio share this branch. dataType is stored on each entry and on the
                // strip adapter so that each one keeps its own type.
                boolean isVideo = ("video".equals(dataType));
                helper.setGone(R.id.ll_photo, true);
                helper.setGone(R.id.rv_object, false);
                helper.setText(R.id.tv_key_name, isVideo ? "视频：" : "音频：");
                RecyclerView rv_photo = helper.getView(R.id.rv_photo);
                List<String> urlList = Arrays.asList(CommonUtils.avoidNullString(dataBean.getValue()).split(","));
                if (urlList == null || urlList.size() <= 0) {
                    return;
                }
                int listSize = urlList.size();
                List<PhotoInfo> data = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    if (urlList.get(i).isEmpty()) {
                        continue;
                    }
                    PhotoInfo info = new PhotoInfo();
                    info.setFileUrl(urlList.get(i));
                    info.setShowType(dataType);
                    data.add(info);
                }
                LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
                layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
                CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                rv_photo.setLayoutManager(layoutManage);
                rv_photo.setAdapter(photoAdapter);
                photoAdapter.setCanNoSubmit(true);
                photoAdapter.setNewData(data);
                photoAdapter.setType(dataType);
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped entry is looked up in data, the list handed to the strip, so
                        // position matches it. Its URL and type are passed as extras to the player
                        // route.
                        PhotoInfo item = data.get(position);
                        String fileUrl = CommonUtils.avoidNullString(item.getFileUrl());
                        ARouter.getInstance().build("/app/AppBaseVideoPlayActivity").withString("playUrl", fileUrl)
                                .withString("myType", item.getShowType()).navigation();
                    }
                });
            } else if ("object".equals(dataType)) {
                // The object branch hides the URL strip and shows the nested field list instead.
                helper.setGone(R.id.ll_photo, false);
                helper.setGone(R.id.rv_object, true);
                RecyclerView rv_object = helper.getView(R.id.rv_object);
                List<MultiItemEntity> mData = new ArrayList<>();
                LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
                layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
                EventMultiAdapter mAdapter = new EventMultiAdapter(mData);
                rv_object.setLayoutManager(layoutManage);
                // Nested scrolling is turned off, so the inner list scrolls together with the
                // outer one.
                rv_object.setNestedScrollingEnabled(false);
                rv_object.setAdapter(mAdapter);
                //上报的数据，list的json转化
                JSONArray objectArray = JSON.parseArray(CommonUtils.avoidNullString(dataBean.getValue()));
                for (int i = 0; objectArray != null && i < objectArray.size(); i++) {
                    // Each element is written back to a JSON string and then parsed into a
                    // FaceEventDto.
                    String s = objectArray.getJSONObject(i).toJSONString();
                    FaceEventDto faceEventDto = JSON.parseObject(s, FaceEventDto.class);
                    String fieldType = CommonUtils.avoidNullString(faceEventDto.getFieldType());
                    // fieldType sets the show type that EventMultiAdapter lays out: "picture"
                    // gives 3, "video" gives 5 and "audio" gives 6. Anything else, including a
                    // missing type read as "", gives 2.
                    if (fieldType.equals("picture")) {
                        //图片
                        faceEventDto.setShowType(3);
                    } else if (fieldType.equals("video")) {
                        //视频
                        faceEventDto.setShowType(5);
                    } else if (fieldType.equals("audio")) {
                        //音频
                        faceEventDto.setShowType(6);
                    } else {
                        // 文本
                        faceEventDto.setShowType(2);
                    }
                    mData.add(faceEventDto);
                }
                // The adapter gets the filled list only after every element has been converted.
                mAdapter.setNewData(mData);
            } else {
                // Any data type not handled above hides both areas.
                helper.setGone(R.id.ll_photo, false);
                helper.setGone(R.id.rv_object, false);
            }
        } else {
            helper.setGone(R.id.ll_photo, false);
            helper.setGone(R.id.rv_object, false);
        }


    }

}
