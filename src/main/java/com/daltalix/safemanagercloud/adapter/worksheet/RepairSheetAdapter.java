/*
 * Binds a worksheet's detail rows into a multi-type list, and picks each row's layout by the type
 * number registered in the constructor. Read-only types show key and value text, an image or a
 * coloured value. Editable types 11 to 15 and 22 copy the item's current value into the shared
 * RepairWorkOrdersSaveParam when the row is bound. They then write later edits back into both the
 * item and that object. For this reason setSaveParam has to be called before the list binds any
 * editable row. Taps on the upload button, the time picker and clickable rows are handed on as
 * child clicks for the host screen to handle.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RepairWorkOrdersSaveParam;
import com.daltalix.safemanagercloud.entitle.WorkSheetDetailItemDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 报修工单界面的adapter
 */
public class RepairSheetAdapter extends BaseMultiItemQuickAdapter<WorkSheetDetailItemDto, BaseViewHolder> {
    /**
     * Form object shared by every editable row and filled in as the user edits. It is null until
     * setSaveParam is called, and any bind of type 11 to 15 or 22 dereferences it.
     */
    private RepairWorkOrdersSaveParam saveParam;

    /**
     * 初始化
     *
     * @param data
     */
    public RepairSheetAdapter(List<WorkSheetDetailItemDto> data) {
        super(data);
        // Each call maps an item type number to a row layout. A type with no layout registered
        // here cannot be shown.
        addItemType(0, R.layout.common_multi_type_0_layout);
        addItemType(1, R.layout.common_multi_type_1_layout);
        addItemType(2, R.layout.common_multi_type_2_layout);
        addItemType(3, R.layout.common_multi_type_3_layout);
        addItemType(4, R.layout.common_multi_type_4_layout);
        addItemType(5, R.layout.common_multi_type_5_layout);
        addItemType(6, R.layout.common_multi_type_6_layout);
        addItemType(7, R.layout.common_multi_type_7_layout);
        addItemType(8, R.layout.common_multi_type_8_layout);
        // Type 9 reuses the type 2 layout. In convert it differs only by also colouring the value
        // text.
        addItemType(9, R.layout.common_multi_type_2_layout);
        // -------有编辑功能的类型----start
        addItemType(11, R.layout.common_multi_edit_type_11_layout);
        addItemType(12, R.layout.common_multi_edit_type_12_layout);
        addItemType(13, R.layout.common_multi_edit_type_13_layout);
        addItemType(14, R.layout.common_multi_edit_type_14_layout);
        addItemType(15, R.layout.common_multi_edit_type_15_layout);
        addItemType(16, R.layout.common_multi_edit_type_16_layout);
        // Type 22 is the two-option selector that convert binds in its own block.
        addItemType(22, R.layout.special_multi_type_select_2_layout);
        // -------有编辑功能的类型----end
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSheetDetailItemDto item) {
        // The holder's view type is the bound item's type. Types 0, 5 and 16 have a layout but no
        // case below, so their layouts are displayed unbound.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 1:
                helper.setText(R.id.tv_main_title, item.getKey());
                break;
            case 2:
                helper.setText(R.id.tv_key_value, item.getKey());
                helper.setText(R.id.tv_value_name, item.getValue());
                break;
            case 3:

                helper.setText(R.id.tv_key_value, item.getKey());
                helper.setText(R.id.tv_value_name, item.getValue());
                // A tap on the whole row reaches the adapter's item-child click listener with this
                // row's position. Only the host decides what happens next.
                helper.addOnClickListener(R.id.ll_can_click);
                break;
            case 4:
                helper.setText(R.id.tv_key_value, item.getKey());

                // getMapmipId must be a drawable resource id, because it is passed straight to
                // setImageResource.
                helper.setImageResource(R.id.iv_view, item.getMapmipId());
                break;
            //switch
            case 22: {

                LinearLayout oneself_layout = helper.getView(R.id.ll_oneself);
                ImageView oneself_icon = helper.getView(R.id.iv_oneself);
                TextView oneself_text = helper.getView(R.id.tv_oneself);
                LinearLayout maintain_layout = helper.getView(R.id.ll_maintain);
                ImageView maintain_icon = helper.getView(R.id.iv_maintain);
                TextView maintain_text = helper.getView(R.id.tv_maintain_name);
                String value = item.getValue();
                // The item's stored value is pushed into saveParam on every bind. This way the
                // form holds the row's choice even if the user never taps either option.
                saveParam.setTicketReportState(value);
                // A value of "1" highlights the first option and "0" highlights the second. Any
                // other value, including null, greys both, so neither looks chosen.
                if ("1".equals(value)) {
                    oneself_layout.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
                    oneself_icon.setImageResource(R.mipmap.common_oneself_icon);
                    oneself_text.setTextColor(Color.parseColor("#4EDC87"));
                    maintain_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                    maintain_icon.setImageResource(R.mipmap.common_maintaince_gray_icon);
                    maintain_text.setTextColor(Color.parseColor("#D9000000"));
                } else if ("0".equals(value)) {
                    oneself_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                    oneself_icon.setImageResource(R.mipmap.common_oneself_gray_icon);
                    oneself_text.setTextColor(Color.parseColor("#D9000000"));

                    maintain_layout.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
                    maintain_icon.setImageResource(R.mipmap.common_maintaince_icon);
                    maintain_text.setTextColor(Color.parseColor("#F63737"));
                } else {
                    oneself_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                    oneself_icon.setImageResource(R.mipmap.common_oneself_gray_icon);
                    oneself_text.setTextColor(Color.parseColor("#D9000000"));

                    maintain_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                    maintain_icon.setImageResource(R.mipmap.common_maintaince_gray_icon);
                    maintain_text.setTextColor(Color.parseColor("#D9000000"));
                }


                // The listeners are recreated on each bind and capture this bind's views and item.
                // A recycled holder therefore always acts on the item it currently shows.
                oneself_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        oneself_layout.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
                        oneself_icon.setImageResource(R.mipmap.common_oneself_icon);
                        oneself_text.setTextColor(Color.parseColor("#4EDC87"));
                        maintain_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                        maintain_icon.setImageResource(R.mipmap.common_maintaince_gray_icon);
                        maintain_text.setTextColor(Color.parseColor("#D9000000"));
                        item.setValue("1");
                        saveParam.setTicketReportState("1");
                    }
                });

                maintain_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        oneself_layout.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                        oneself_icon.setImageResource(R.mipmap.common_oneself_gray_icon);
                        oneself_text.setTextColor(Color.parseColor("#D9000000"));
                        maintain_layout.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
                        maintain_icon.setImageResource(R.mipmap.common_maintaince_icon);
                        maintain_text.setTextColor(Color.parseColor("#F63737"));
                        item.setValue("0");
                        // The second option stores "0". This matches the value the bind branch
                        // above uses to highlight it.
                        saveParam.setTicketReportState("0");
                    }
                });
            }
            break;
            case 6:
                helper.setText(R.id.tv_hint_desc, item.getKey());
                helper.setText(R.id.tv_content, item.getValue());

                break;

            case 7:
                helper.setText(R.id.tv_hint_desc, item.getKey());
                RecyclerView rvPhoto = helper.getView(R.id.rv_photo);

                break;
            case 8: {
                helper.setText(R.id.tv_key_value, item.getKey());
                helper.setText(R.id.tv_value_name, item.getValue());
            }
            break;
            case 9:
                helper.setText(R.id.tv_key_value, item.getKey());
                helper.setText(R.id.tv_value_name, item.getValue());
                // getColorText must be a colour string that Color.parseColor accepts, such as
                // "#FF0000". Any other string makes it throw IllegalArgumentException.
                helper.setTextColor(R.id.tv_value_name, Color.parseColor(item.getColorText()));
                break;

            //照片上传
            case 11:
                RecyclerView rv_photo = helper.getView(R.id.rv_photo);
                // A new horizontal layout manager and photo adapter are built on every bind. The
                // strip is therefore always rebuilt from the current item's photo list.
                LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
                layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
                CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                rv_photo.setLayoutManager(layoutManage);
                rv_photo.setAdapter(photoAdapter);
                // saveParam's photo list is taken from the item on each bind, and the strip then
                // shows whatever saveParam returns.
                saveParam.setmPhotoList(item.getmPhotoList());
                photoAdapter.setCanNoSubmit(false);
                photoAdapter.setNewData(saveParam.getmPhotoList());
                // In this library setGone(id, true) makes the view visible. Here it shows both the
                // required marker and the upload button.
                helper.setGone(R.id.tv_nesssary, true);
                helper.setGone(R.id.tv_upload, true);
                // A tap on upload is forwarded to the host's child click listener. Adding photos
                // happens outside this adapter.
                helper.addOnClickListener(R.id.tv_upload);
                photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.common_multi_media_delete_iv) {
                            // The delete icon removes the tapped photo from the item's list and
                            // hands that list to saveParam again. It then redraws the strip, so
                            // the item and the form both lose the photo.
                            item.getmPhotoList().remove(position);
                            saveParam.setmPhotoList(item.getmPhotoList());
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                });
                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Builds one LocalMedia per photo URL, in order, so the preview opens at
                        // the tapped index. For example, tapping the second of three photos opens
                        // index 1, and the other two can be swiped to.
                        int size = item.getmPhotoList().size();
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(item.getmPhotoList().get(i).getFileUrl());
                            selectList.add(localMedia);
                        }
                        // mContext is cast to Activity, so this adapter must sit in a list hosted
                        // by an Activity.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕的方向
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .openExternalPreview(position, selectList);
                    }
                });
                break;
            case 12:
            case 13: {

                MaterialEditText et_content = helper.getView(R.id.et_content);
                // The watcher added on an earlier bind of this recycled view is kept in the tag
                // and removed first. Otherwise it would keep writing this box's text into the
                // earlier item.
                if (et_content.getTag() instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
                }
                // The item's value becomes the form's description. The box is filled before the
                // new watcher is attached, so filling it does not trigger a write-back.
                saveParam.setSituationDesc(item.getValue());
                et_content.setHint("请简要描述现场情况与处理情况");
                et_content.setText(saveParam.getSituationDesc());

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit goes to both the item and saveParam. Scrolling away and back
                        // then shows the typed text, because the next bind reads it from the item.
                        item.setValue(s.toString());
                        saveParam.setSituationDesc(s.toString());
                    }
                };
                et_content.addTextChangedListener(watcher);
                // The watcher is stored in the view's tag so that the next bind of this holder can
                // find it and detach it.
                et_content.setTag(watcher);
            }
            break;
            case 14: {
                // These rows are excluded from recycling, so each keeps its own EditText and its
                // own listener.
                helper.setIsRecyclable(false);
                String key = item.getKey();
                helper.setText(R.id.tv_main_name, item.getKey());
                EditText et_content = helper.getView(R.id.et_content);
                et_content.setHint("请输入");
                // The row's key decides which saveParam field the box shows and edits. A key that
                // matches neither label leaves the box unfilled and stores none of its edits.
                if (key.equals("工单名称")) {
                    et_content.setText(CommonUtils.avoidNullString(saveParam.getTicketName()));
                } else if (key.equals("区域位置")) {
                    et_content.setText(CommonUtils.avoidNullString(saveParam.getRegionalLocation()));
                }

                if (et_content.getTag() != null && et_content.getTag() instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
                }
                et_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every change is written, so clearing the box also clears the value in
                        // saveParam.
                        if (s != null) {
                            if (key.equals("工单名称")) {
                                saveParam.setTicketName(s.toString());
                            } else if (key.equals("区域位置")) {
                                saveParam.setRegionalLocation(s.toString());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_content.setTag(key);
            }

            break;
            //选择时间
            case 15: {

                helper.setText(R.id.tv_hint_name, item.getKey());
                // The item's date overwrites the plan time on every bind. A newly picked time has
                // to be stored on the item as well, or the next rebind resets saveParam to the old
                // date.
                saveParam.setTicketPlanTime(item.getDate());

                // The date is formatted at day precision, with "" passed as the third argument.
                helper.setText(R.id.tv_date, CommonUtils.secondToTimeStr(item.getDate(), DateTypeEnum.DAY, ""));

                // A tap on the time area is forwarded to the host's child click listener. The host
                // handles picking the time.
                helper.addOnClickListener(R.id.ll_time_select);

            }
            break;

        }
    }

    /**
     * This must be called before the list first binds type 11 to 15 or 22. Those cases read and
     * write saveParam with no null check.
     */
    public void setSaveParam(RepairWorkOrdersSaveParam saveParam) {
        this.saveParam = saveParam;
    }
}
