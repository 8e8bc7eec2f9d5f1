/*
 * Binds one row of a hidden danger's handling history, where recordType "rectify", "accept" or
 * "terminate" chooses the labels, icon and visible sections. Every bind builds two nested lists, a
 * horizontal photo list with CommonPhotoAdapter and a vertical file list with CommonFileAdapter,
 * and fills them from the record's photo and file lists. Taps on either nested list go to the
 * MyPhotoOrFileListenner given to the constructor, tagged "photo" or "files" with the tapped
 * list's data and position. The host therefore handles previews without knowing which row was
 * tapped.
 */
package com.daltalix.safemanagercloud.adapter.hidden;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerRecordDto;
import com.daltalix.safemanagercloud.entitle.MyPhotoOrFileListenner;

public class HiddenRecordAdapter extends BaseQuickAdapter<HiddenDangerRecordDto, BaseViewHolder> {
/**
 * Receives taps from every row's nested lists; it is called without a null check, so the
 * constructor needs a non-null listener.
 */
private MyPhotoOrFileListenner photoOrFileListener;
    public HiddenRecordAdapter(int layoutResId,MyPhotoOrFileListenner photoOrFileListener) {
        super(layoutResId);
        this.photoOrFileListener=photoOrFileListener;
    }

    @Override
    protected void convert(BaseViewHolder helper,  HiddenDangerRecordDto item) {
        // recordType decides the branch below, matched exactly against "rectify", "accept" and
        // "terminate".
        String recordType = CommonUtils.avoidNullString(item.getRecordType());
        LinearLayout ll_yanshou = helper.getView(R.id.ll_yanshou);//验收的几项
        LinearLayout ll_file_photo=helper.getView(R.id.ll_file_or_photo);
        LinearLayout ll_money=helper.getView(R.id.ll_money);

        helper.setText(R.id.tv_defense_yuan,CommonUtils.avoidNullStringDefault(item.getRecordDescription(),"--"));
        RecyclerView rv_photos= helper.getView(R.id.rv_other_photos);
        RecyclerView rv_files=helper.getView(R.id.rv_other_files);
        ImageView iv_small_icon=helper.getView(R.id.iv_small_icon);
        // New layout managers and nested adapters are made on every bind because a holder is
        // reused for other records. Replacing them drops the previous record's photos and files.
        // mContext is the context BaseQuickAdapter keeps for the host list.
        LinearLayoutManager layoutManager1=new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        CommonPhotoAdapter adapter1=new CommonPhotoAdapter(R.layout.common_photo_layout);
        adapter1.setCanNoSubmit(true);
        rv_photos.setLayoutManager(layoutManager1);
        rv_photos.setAdapter(adapter1);


        LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        BaseQuickAdapter<PhotoInfo, BaseViewHolder> adapter2=new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rv_files.setLayoutManager(layoutManager2);
        rv_files.setAdapter(adapter2);

        // A null or empty list hides the nested list and shows "--" as placeholder text. A
        // non-empty list clears the placeholder and is handed to the nested adapter.
        if(item.getPhotosAppendixList()!=null&&item.getPhotosAppendixList().size()>0){
            rv_photos.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_photo_content,"");
            adapter1.setNewData(item.getPhotosAppendixList());
        }else {
            rv_photos.setVisibility(View.GONE);
            helper.setText(R.id.tv_photo_content,"--");
        }

        if(item.getOtherFileList()!=null&&item.getOtherFileList().size()>0){
            rv_files.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content,"");
            adapter2.setNewData(item.getOtherFileList());
        }else {
            rv_files.setVisibility(View.GONE);
            helper.setText(R.id.tv_content,"--");
        }


        // Rectify rows show the money row and photo/file section but hide the acceptance block.
        if(recordType.equals("rectify")){//整改
            ll_yanshou.setVisibility(View.GONE);
            helper.setText(R.id.tv_key_one,"整改措施：");
            ll_file_photo.setVisibility(View.VISIBLE);
            ll_money.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money,CommonUtils.avoidNullStringDefault(item.getMoney(),"--"));
            long times=item.getPlanTimes();
            long realy=item.getOperationDate();
            // The overdue tag shows only when a plan time exists and the operation came after it.
            // With plan 1000 and operation 1500 it shows; with plan 0 it stays hidden whatever the
            // operation date.
            if(times>0&&realy>times){//超期
                helper.setGone(R.id.tv_date_is_overtime,true);
            }else{
                helper.setGone(R.id.tv_date_is_overtime,false);
            }
            helper.setText(R.id.tv_tijiao_people_key,"实际整改人：");
            helper.setText(R.id.tv_tijiao_date_key,"实际整改日期：");
            helper.setText(R.id.tv_small_value,"隐患整改");
            helper.setText(R.id.tv_photo_type,"整改后照片：");
            iv_small_icon.setImageResource(R.mipmap.icon_small_retify);
        }else if(recordType.equals("accept")){//验收
            // Accept rows show the acceptance block with its result, and use the same overdue
            // check as rectify, but hide the money row.
            ll_yanshou.setVisibility(View.VISIBLE);
            //加上日期是否超期
            long times=item.getPlanTimes();
            long realy=item.getOperationDate();
            if(times>0&&realy>times){//超期
                helper.setGone(R.id.tv_date_is_overtime,true);
            }else{
                helper.setGone(R.id.tv_date_is_overtime,false);
            }
            //加上处理结果
            helper.setText(R.id.tv_yanshou_result,CommonUtils.avoidNullStringDefault(item.getRecordResultDesc(),"--") );

            helper.setText(R.id.tv_key_one,"验收说明：");
            ll_file_photo.setVisibility(View.VISIBLE);
            ll_money.setVisibility(View.GONE);
            helper.setText(R.id.tv_tijiao_people_key,"实际验收人：");
            helper.setText(R.id.tv_tijiao_date_key,"实际验收日期：");
            helper.setText(R.id.tv_small_value,"隐患验收");
            helper.setText(R.id.tv_photo_type,"验收照片：");
            iv_small_icon.setImageResource(R.mipmap.icon_small_yanshou);
        }else if(recordType.equals("terminate")){//终止
            // Terminate rows hide the photo/file section, money row and overdue tag, so
            // tv_photo_type is left unset.
            ll_yanshou.setVisibility(View.GONE);
            helper.setText(R.id.tv_key_one,"终止原因：");
            ll_file_photo.setVisibility(View.GONE);
            ll_money.setVisibility(View.GONE);
            helper.setGone(R.id.tv_date_is_overtime,false);
            helper.setText(R.id.tv_tijiao_people_key,"终止人：");
            helper.setText(R.id.tv_tijiao_date_key,"终止日期：");
            helper.setText(R.id.tv_small_value,"隐患终止");
            iv_small_icon.setImageResource(R.mipmap.icon_small_stop);
        }

        // The listeners read adapter.getData() at tap time, so they always report the list that
        // was set on this bind.
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                photoOrFileListener.onItemClick("photo",adapter.getData(), position);
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                photoOrFileListener.onItemClick("files",adapter.getData(), position);
            }
        });
        // The operator reads as "Name (Org | Post )". Only the name defaults to "--"; the org and
        // post go through avoidNullString.
        helper.setText(R.id.tv_tijiao_people,CommonUtils.avoidNullStringDefault(item.getOperationPersonName(),"--")+" ("
                +CommonUtils.avoidNullString(item.getOperationPersonOrgName())+" | "
                +CommonUtils.avoidNullString(item.getOperationPersonPostName())+" )");
        // The operation date is formatted at DateTypeEnum.DAY precision, with "--" as the
        // fallback.
        helper.setText(R.id.tv_tijiao_date, CommonUtils.secondToTimeStr(item.getOperationDate(),DateTypeEnum.DAY,"--"));
    }
}
