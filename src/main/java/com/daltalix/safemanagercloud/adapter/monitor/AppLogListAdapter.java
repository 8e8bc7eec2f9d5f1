/*
 * Binds one log entry per row and picks one of three layouts from the log type set through
 * setLogType: event logs, service-call logs, or status logs for any other type. Event rows then
 * branch on the entry's data type. They fill a horizontal strip of pictures or media files, a
 * nested vertical list parsed from JSON, or plain text. Status rows use setEumType only to choose
 * between the entry's status value and a label mapped from the first code in its code list. Both
 * fields start empty, so an adapter whose setters are never called renders every row as a status
 * row. Because convert reads both fields on every bind, a change reaches existing rows only when
 * they are rebound.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.EventMultiAdapter;
import com.daltalix.safemanagercloud.entitle.CommonLogDto;
import com.daltalix.safemanagercloud.entitle.FaceEventDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppLogListAdapter extends BaseQuickAdapter<CommonLogDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * Only emptiness matters. Empty shows the entry's status value; anything else shows the label
     * for the entry's first code.
     */
    private String eumType = "";
    /**
     * Compared with event and service in convert. Any other value, including the initial empty
     * string, selects the status layout. It must not be set to null, because convert calls equals
     * on it.
     */
    private String logType="";
    public AppLogListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Recycled holders arrive with whatever visibility the previous row left, so each branch sets
     * the visibility of the containers it relies on. In this library setGone(id, true) shows a
     * view and false removes it from layout.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommonLogDto.DataBean.ListBean bean) {
        if(logType.equals("event")){
            // Event layout: the main and common blocks are shown, and the no-event placeholder and
            // service block are hidden.
            holder.setGone(R.id.ll_main,true);
            holder.setGone(R.id.ll_no_event,false);
            holder.setGone(R.id.ll_common,true);
            holder.setGone(R.id.ll_service_log,false);
            // Times are passed as values in seconds, with -- as the fallback text.
            holder.setText(R.id.tv_chufa_time,CommonUtils.secondToTimeStr(bean.getTime(), DateTypeEnum.SECOND,"--"));
            holder.setText(R.id.tv_reason,CommonUtils.avoidNullStringDefault(bean.getEventTypeDesc(),"--"));
            String dataType = CommonUtils.avoidNullString(bean.getDataType());
            // Only the exact data types picture, object, video and audio get their own layouts.
            // Anything else, including empty, falls to the text branch at the end.
            if (!TextUtils.isEmpty(dataType)&&dataType.equals("picture")){
                // Picture layout: the photo strip is shown, and the nested object list and text
                // block are hidden.
                holder.setGone(R.id.ll_photo,true);
                holder.setGone(R.id.rv_object,false);
                holder.setGone(R.id.ll_content,false);
                holder.setText(R.id.tv_key_name,"图片：");
                RecyclerView recyclerView = holder.getView(R.id.rv_photo);
                String value = CommonUtils.avoidNullString(bean.getValue());//值
                // String.split drops trailing empty strings, so "a.jpg,b.jpg" gives two entries
                // and "a.jpg," gives one. An empty value gives one empty string, which is skipped.
                List<String> imgs = Arrays.asList(value.split(","));
                if (imgs != null && imgs.size() > 0) {
                    int size = imgs.size();
                    List<PhotoInfo> photoInfos = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (imgs.get(i).isEmpty()) {
                            continue;
                        }
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setFileUrl(imgs.get(i));
                        photoInfos.add(photoInfo);
                    }
                    // A fresh layout manager and adapter are attached on every bind. They replace
                    // whatever a previous row left on this recycled RecyclerView.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(photoAdapter);
                    photoAdapter.setCanNoSubmit(true);
                    photoAdapter.setNewData(photoInfos);
                    photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Rebuilds the preview list from the adapter's current data, so the
                            // position handed to openExternalPreview lines up with the tapped
                            // thumbnail. With value a.jpg,b.jpg, a tap on the second opens the
                            // preview at index 1 of 2.
                            int size = photoAdapter.getData().size();
                            List<LocalMedia> localMedias = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photoAdapter.getData().get(i).getFileUrl());
                                localMedias.add(localMedia);
                            }
                            // The cast requires the adapter to have been created with an Activity
                            // as its context.
                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, localMedias);
                        }
                    });
                }
            }else if(!TextUtils.isEmpty(dataType)&&dataType.equals("object")){
                // Object layout: only the nested vertical list is shown.
                holder.setGone(R.id.ll_photo,false);
                holder.setGone(R.id.rv_object,true);
                holder.setGone(R.id.ll_content,false);
                RecyclerView rvFaceEvent = holder.getView(R.id.rv_object);
                List<MultiItemEntity> faceEventList = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                EventMultiAdapter faceEventAdapter = new EventMultiAdapter(faceEventList);
                rvFaceEvent.setLayoutManager(layoutManager);
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer one.
                rvFaceEvent.setNestedScrollingEnabled(false);
                rvFaceEvent.setAdapter(faceEventAdapter);
                String value = CommonUtils.avoidNullString(bean.getValue());//值
                // The value is expected to hold a JSON array of field objects. The null check in
                // the loop condition turns a null parse result into an empty list.
                JSONArray jsonArray = JSON.parseArray(value);
                for(int i=0;jsonArray!=null&&i<jsonArray.size();i++){
                    // Each element is serialized again and parsed into FaceEventDto.
                    FaceEventDto faceEventDto = JSON.parseObject(jsonArray.getJSONObject(i).toJSONString(), FaceEventDto.class);
                    // The field type picks the show type code: picture gives 3, video 5, audio 6,
                    // and any other type, including empty, gives 2.
                    String fieldType = CommonUtils.avoidNullString(faceEventDto.getFieldType());
                    if (fieldType.equals("picture")) {//图片
                        faceEventDto.setShowType(3);
                    } else if (fieldType.equals("video")) {//视频
                        faceEventDto.setShowType(5);
                    } else if(fieldType.equals("audio")) {//音频
                        faceEventDto.setShowType(6);
                    }else{//文本
                        faceEventDto.setShowType(2);

                    }
                    faceEventList.add(faceEventDto);
                }
                // Calling setNewData after the loop is what makes the adapter refresh with the
                // filled list.
                faceEventAdapter.setNewData(faceEventList);
            }else if("video".equals(dataType)||"audio".equals(dataType)) {
                // Video and audio share the picture strip. Only the label and the show type stored
                // on each item differ.
                boolean isVideo = "video".equals(dataType);
                holder.setGone(R.id.ll_content,false);
                holder.setGone(R.id.ll_photo,true);
                holder.setGone(R.id.rv_object,false);
                holder.setText(R.id.tv_key_name,isVideo?"视频：":"音频：");
                RecyclerView recyclerView = holder.getView(R.id.rv_photo);
                String value = CommonUtils.avoidNullString(bean.getValue());//值
                List<String> mediaFiles = Arrays.asList(value.split(","));
                if (mediaFiles != null && mediaFiles.size() > 0) {
                    int size = mediaFiles.size();
                    List<PhotoInfo> photoInfos = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (mediaFiles.get(i).isEmpty()) {
                            continue;
                        }
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setFileUrl(mediaFiles.get(i));
                        // The show type is stored on each item because the click handler reads it
                        // back and passes it to the player as myType.
                        photoInfo.setShowType(dataType);//设置显示类型
                        photoInfos.add(photoInfo);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(photoAdapter);
                    photoAdapter.setCanNoSubmit(true);
                    photoAdapter.setNewData(photoInfos);
                    photoAdapter.setType(dataType);
                    photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Indexes photoInfos, the same list given to setNewData, so positions
                            // match the shown items even after empty entries were skipped.
                            PhotoInfo photoInfo = photoInfos.get(position);
                            String fileUrl = CommonUtils.avoidNullString(photoInfo.getFileUrl());
                            ARouter.getInstance().build("/app/AppBaseVideoPlayActivity")
                                    .withString("playUrl", fileUrl)
                                    .withString("myType",photoInfo.getShowType())
                                    .navigation();
                        }
                    });
                }
            } else{
                // Fallback: only the text block is shown. It holds the event description followed
                // directly by the value, passed through avoidNullStringDefault with -- as the
                // default.
                holder.setGone(R.id.ll_content,true);
                holder.setGone(R.id.ll_photo,false);
                holder.setGone(R.id.rv_object,false);
                holder.setText(R.id.tv_content,CommonUtils.avoidNullStringDefault(CommonUtils.avoidNullString(bean.getEventDesc())+CommonUtils.avoidNullString(bean.getValue()),"--"));
            }
        }else if(logType.equals("service")){
            // Service layout: the main block is hidden and the service block is shown.
            holder.setGone(R.id.ll_main,false);
            holder.setGone(R.id.ll_service_log,true);
            holder.setText(R.id.tv_service_name,CommonUtils.avoidNullStringDefault(bean.getServiceName(),"--"));
            holder.setText(R.id.tv_diaoyong_time,CommonUtils.secondToTimeStr(bean.getOperationTime(), DateTypeEnum.SECOND,"--"));//调用时间
            String operationResult = CommonUtils.avoidNullString(bean.getOperationResult());//是否执行成功
            ImageView ivCircle = holder.getView(R.id.iv_circle);
            // Only the exact string true counts as success. Any other value shows the red icon and
            // the failure text.
            if(operationResult.equals("true")){
                ivCircle.setVisibility(View.VISIBLE);
                ivCircle.setImageResource(R.mipmap.iv_green_circle_icon);
                holder.setText(R.id.tv_zhichu_status,"下发成功");
            }else{
                ivCircle.setVisibility(View.VISIBLE);
                ivCircle.setImageResource(R.mipmap.iv_red_circle);
                holder.setText(R.id.tv_zhichu_status,"下发失败");
            }
            List<PeopleBean> peopleBeans = bean.getGlobalSelAuthUserDtos();
            String nameStrs = "";
            int size = peopleBeans.size();
            // Builds fullName(org | post) for each person and joins them with commas, leaving no
            // comma after the last. For two people, where the second has no org name, the result
            // is A(X | Y),B(-- | Z).
            for(int i=0;i<size;i++){
                if(i==(size-1)){
                    nameStrs+=peopleBeans.get(i).getFullName()+"("+CommonUtils.avoidNullStringDefault(peopleBeans.get(i).getOrgName(),"--")+" | "+CommonUtils.avoidNullStringDefault(peopleBeans.get(i).getPostName(),"--")+")";
                }else{
                    nameStrs += peopleBeans.get(i).getFullName()+"("+CommonUtils.avoidNullStringDefault(peopleBeans.get(i).getOrgName(),"--")+" | "+CommonUtils.avoidNullStringDefault(peopleBeans.get(i).getPostName(),"--")+"),";
                }
            }
            // An empty list leaves nameStrs empty, which goes through avoidNullStringDefault with
            // -- as the default.
            holder.setText(R.id.tv_op_name,CommonUtils.avoidNullStringDefault(nameStrs,"--"));
        }else{
            // Status layout for any other log type: the main block is shown and the service block
            // is hidden. Both sub-branches below hide ll_common.
            holder.setGone(R.id.ll_main,true);
            holder.setGone(R.id.ll_service_log,false);
            //报警、故障、屏蔽、反馈
            String typeStr = "";
            if(TextUtils.isEmpty(eumType)){
                holder.setGone(R.id.ll_common,false);
                holder.setText(R.id.tv_time,CommonUtils.secondToTimeStr(bean.getTime(),DateTypeEnum.SECOND,"--"));
                holder.setText(R.id.tv_value_name,CommonUtils.avoidNullStringDefault(bean.getStatusValue(),"--"));
            }else{
                holder.setGone(R.id.ll_common,false);
                if (bean.getEumList() != null&& bean.getEumList().size()>0) {
                    // Only the first code in the list is shown. Codes outside 0 to 10 match no
                    // case and leave typeStr empty, so the label is blank. A null or empty list
                    // shows --.
                    int eumCode = bean.getEumList().get(0);
                    switch (eumCode){
                        case 0:
                            typeStr = "报警";
                            break;
                        case 1:
                            typeStr = "故障";
                            break;
                        case 2:
                            typeStr = "联动";
                            break;
                        case 3:
                            typeStr = "监管";
                            break;
                        case 4:
                            typeStr = "屏蔽";
                            break;
                        case 5:
                            typeStr = "反馈";
                            break;
                        case 6:
                            typeStr = "主电故障";
                            break;
                        case 7:
                            typeStr = "备电故障";
                            break;
                        case 8:
                            typeStr = "主线故障";
                            break;
                        case 9:
                            typeStr = "传输装置和主机接线";
                            break;
                        case 10:
                            typeStr = "传输装置和主机通讯";
                            break;

                    }
                }else {
                    typeStr = "--";
                }

                holder.setText(R.id.tv_time,CommonUtils.secondToTimeStr(bean.getTime(),DateTypeEnum.SECOND,"--"));
                holder.setText(R.id.tv_value_name,typeStr);
            }
        }
    }

    /**
     * Rows already on screen keep their old layout until they are rebound.
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }
    /**
     * convert reads only whether this is empty or not.
     */
    public void setEumType(String eumType){
        this.eumType = eumType;
    }
}
