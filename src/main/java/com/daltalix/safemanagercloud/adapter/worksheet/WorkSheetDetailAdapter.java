/*
 * Renders a work-sheet detail list in which each WorkSheetDetailItemDto picks its layout and
 * binding branch by item type. Most rows only show a key and a value, and forward taps to the host
 * through child-click registration. The input rows work differently. These are the three-way
 * result selector (21), the photo strip (11) and the remark editors (12, 13). They write each
 * change back into their item and into one shared ProcessAdapterParam, which the host reads
 * through the getter. The host must call setProcessAdapterParam before any of those rows binds,
 * because convert dereferences the field for them.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.daltalix.safemanagercloud.entitle.ProcessAdapterParam;
import com.daltalix.safemanagercloud.entitle.WorkSheetDetailItemDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter: each item's type selects both the layout registered in the constructor and
 * the case that binds it in convert.
 */
public class WorkSheetDetailAdapter extends BaseMultiItemQuickAdapter<WorkSheetDetailItemDto, BaseViewHolder> {

  /**
   * Shared holder for the collected process result code, photo files and remark text. It is filled
   * while rows bind and again when the user taps or types, so it always reflects the latest input.
   */
  private ProcessAdapterParam processAdapterParam;

  public WorkSheetDetailAdapter(List<WorkSheetDetailItemDto> data) {
    super(data);

    // Registers the type-to-layout mapping. Types 2 and 9 share one layout, and type 31 uses the
    // type_9 layout, so these IDs are not one-to-one with layout names.
    addItemType(0, R.layout.common_multi_type_0_layout);
    addItemType(1, R.layout.common_multi_type_1_layout);
    addItemType(2, R.layout.common_multi_type_2_layout);
    addItemType(10, R.layout.common_multi_type_10_layout);
    addItemType(3, R.layout.common_multi_type_3_layout);
    addItemType(4, R.layout.common_multi_type_4_layout);
    addItemType(5, R.layout.common_multi_type_5_layout);
    addItemType(6, R.layout.common_multi_type_6_layout);
    addItemType(7, R.layout.common_multi_type_7_layout);
    addItemType(8, R.layout.common_multi_type_8_layout);
    addItemType(9, R.layout.common_multi_type_2_layout);

    addItemType(31, R.layout.common_multi_type_9_layout);

    addItemType(11, R.layout.common_multi_edit_type_11_layout);
    addItemType(12, R.layout.common_multi_edit_type_12_layout);
    addItemType(13, R.layout.common_multi_edit_type_13_layout);
    addItemType(14, R.layout.common_multi_edit_type_14_layout);
    addItemType(15, R.layout.common_multi_edit_type_15_layout);
    addItemType(16, R.layout.common_multi_edit_type_16_layout);

    addItemType(21, R.layout.special_multi_type_select_1_layout);
  }

  @Override
  protected void convert(BaseViewHolder helper, WorkSheetDetailItemDto item) {
    switch (helper.getItemViewType()) {
      case 1:
        helper.setText(R.id.tv_main_title, item.getKey());
        break;
      case 2:
      case 8:
        // Types 2 and 8 take the same key/value binding.
        helper.setText(R.id.tv_key_value, item.getKey());
        helper.setText(R.id.tv_value_name, item.getValue());
        break;
      case 10:
        helper.setText(R.id.tv_key_value, item.getKey());
        helper.setText(R.id.tv_value_name, item.getValue());
        break;
      case 9:
        helper.setText(R.id.tv_key_value, item.getKey());
        helper.setText(R.id.tv_value_name, item.getValue());
        // The value text is coloured from item.getColorText(), which must be a string
        // Color.parseColor accepts, such as "#RRGGBB".
        helper.setTextColor(R.id.tv_value_name, Color.parseColor(item.getColorText()));
        break;
      case 4:
        helper.setText(R.id.tv_key_value, item.getKey());
        helper.setImageResource(R.id.iv_view, item.getMapmipId());
        // Registers the image for child clicks, so a tap reaches the host's
        // OnItemChildClickListener with this row's position rather than being handled here.
        helper.addOnClickListener(R.id.iv_view);
        break;
      case 3:
        helper.setText(R.id.tv_key_value, item.getKey());
        helper.setText(R.id.tv_value_name, item.getValue());
        helper.addOnClickListener(R.id.ll_can_click);
        break;
      case 7:
        helper.setText(R.id.tv_hint_desc, item.getKey());
        RecyclerView recyclerView = helper.getView(R.id.rv_photo);
        break;
      case 6:
        helper.setText(R.id.tv_hint_desc, item.getKey());
        // Passes "--" as the default to CommonUtils so a missing value still shows placeholder
        // text.
        helper.setText(R.id.tv_content, CommonUtils.avoidNullStringDefault(item.getValue(),"--"));

        break;
      case 31:
        helper.setText(R.id.tv_value_name, item.getKey());
        // The tap is forwarded to the host's child-click listener, which decides what the row
        // does.
        helper.addOnClickListener(R.id.ll_method_click);
        break;
      case 16:
        helper.setText(R.id.tv_hint_name, item.getKey());
        // The selected name is passed through CommonUtils.avoidNullString before display, and the
        // tap on ll_time_select goes to the host.
        helper.setText(R.id.tv_select, CommonUtils.avoidNullString(item.getNameStr()));
        helper.addOnClickListener(R.id.ll_time_select);
        break;
      case 21:
        LinearLayout ll_mistake = helper.getView(R.id.ll_mistake);
        ImageView iv_mistake = helper.getView(R.id.iv_mistake);
        TextView tv_mistake_name = helper.getView(R.id.tv_mistake_name);

        LinearLayout ll_real = helper.getView(R.id.ll_real);
        ImageView iv_real = helper.getView(R.id.iv_real);
        TextView tv_real_name = helper.getView(R.id.tv_real_name);

        LinearLayout ll_test = helper.getView(R.id.ll_test);
        ImageView iv_test = helper.getView(R.id.iv_test);
        TextView tv_test_name = helper.getView(R.id.tv_test_name);

        // Three-way selector. "1" highlights the mistake option in green, "0" the real option in
        // red, and "2" the test option in purple. Any other value, including null, leaves all
        // three grey.
        String value = item.getValue();
        // Pushes the bound value into the shared holder so the host sees the current choice even
        // if the user never taps. For example, a row bound with "0" leaves processResults at "0".
        processAdapterParam.setProcessResults(value);
        if ("1".equals(value)) {
          ll_mistake.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
          iv_mistake.setImageResource(R.mipmap.common_mistake_icon);
          tv_mistake_name.setTextColor(Color.parseColor("#4EDC87"));

          ll_real.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_real.setImageResource(R.mipmap.common_real_gray_icon);
          tv_real_name.setTextColor(Color.parseColor("#D9000000"));

          ll_test.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_test.setImageResource(R.mipmap.app_test_gray_icon);
          tv_test_name.setTextColor(Color.parseColor("#D9000000"));

        } else if ("0".equals(value)) {

          ll_mistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_mistake.setImageResource(R.mipmap.common_mistake_gray_icon);
          tv_mistake_name.setTextColor(Color.parseColor("#D9000000"));

          ll_real.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
          iv_real.setImageResource(R.mipmap.common_real_icon);
          tv_real_name.setTextColor(Color.parseColor("#F63737"));

          ll_test.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_test.setImageResource(R.mipmap.app_test_gray_icon);
          tv_test_name.setTextColor(Color.parseColor("#D9000000"));

        } else if ("2".equals(value)) {

          ll_mistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_mistake.setImageResource(R.mipmap.common_mistake_gray_icon);
          tv_mistake_name.setTextColor(Color.parseColor("#D9000000"));

          ll_real.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_real.setImageResource(R.mipmap.common_real_gray_icon);
          tv_real_name.setTextColor(Color.parseColor("#D9000000"));

          ll_test.setBackgroundResource(R.drawable.common_purpose_2_stroke_no_solid_5_corner_bg);
          iv_test.setImageResource(R.mipmap.app_test_purpose_icon);
          tv_test_name.setTextColor(Color.parseColor("#9558FF"));

        } else {
          ll_mistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_mistake.setImageResource(R.mipmap.common_mistake_gray_icon);
          tv_mistake_name.setTextColor(Color.parseColor("#D9000000"));

          ll_real.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_real.setImageResource(R.mipmap.common_real_gray_icon);
          tv_real_name.setTextColor(Color.parseColor("#D9000000"));

          ll_test.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
          iv_test.setImageResource(R.mipmap.app_test_gray_icon);
          tv_test_name.setTextColor(Color.parseColor("#D9000000"));
        }

        // Listeners are reattached on every bind so that a recycled view's handlers capture this
        // row's item and views. setOnClickListener replaces the previous handler rather than
        // adding another.
        ll_test.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ll_mistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_mistake.setImageResource(R.mipmap.common_mistake_gray_icon);
            tv_mistake_name.setTextColor(Color.parseColor("#D9000000"));

            ll_real.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_real.setImageResource(R.mipmap.common_real_gray_icon);
            tv_real_name.setTextColor(Color.parseColor("#D9000000"));

            ll_test.setBackgroundResource(R.drawable.common_purpose_2_stroke_no_solid_5_corner_bg);
            iv_test.setImageResource(R.mipmap.app_test_purpose_icon);
            tv_test_name.setTextColor(Color.parseColor("#9558FF"));

            // Storing the code on the item as well means a rebind after scrolling redraws the same
            // highlighted option through the branch above.
            item.setValue("2");
            processAdapterParam.setProcessResults("2");
          }
        });
        ll_mistake.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ll_mistake.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
            iv_mistake.setImageResource(R.mipmap.common_mistake_icon);
            tv_mistake_name.setTextColor(Color.parseColor("#4EDC87"));

            ll_real.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_real.setImageResource(R.mipmap.common_real_gray_icon);
            tv_real_name.setTextColor(Color.parseColor("#D9000000"));

            ll_test.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_test.setImageResource(R.mipmap.app_test_gray_icon);
            tv_test_name.setTextColor(Color.parseColor("#D9000000"));

            item.setValue("1");
            processAdapterParam.setProcessResults("1");

          }
        });
        ll_real.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ll_mistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_mistake.setImageResource(R.mipmap.common_mistake_gray_icon);
            tv_mistake_name.setTextColor(Color.parseColor("#D9000000"));

            ll_real.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
            iv_real.setImageResource(R.mipmap.common_real_icon);
            tv_real_name.setTextColor(Color.parseColor("#F63737"));

            ll_test.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            iv_test.setImageResource(R.mipmap.app_test_gray_icon);
            tv_test_name.setTextColor(Color.parseColor("#D9000000"));

            item.setValue("0");
            processAdapterParam.setProcessResults("0");
          }
        });

        break;
      case 11:
        // A fresh CommonPhotoAdapter and horizontal LinearLayoutManager are created on every bind
        // of a photo row.
        RecyclerView rv_photo = helper.getView(R.id.rv_photo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        CommonPhotoAdapter commonPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rv_photo.setLayoutManager(linearLayoutManager);
        rv_photo.setAdapter(commonPhotoAdapter);

        // The item's photo list becomes the holder's files, and the strip is then filled from
        // holder.getFiles().
        processAdapterParam.setFiles(item.getmPhotoList());
        boolean canSubmit = item.isCanSubmit();
        // The photo adapter takes the inverse flag: canSubmit true is passed as false.
        commonPhotoAdapter.setCanNoSubmit(!canSubmit);
        commonPhotoAdapter.setNewData(processAdapterParam.getFiles());

        // In BaseViewHolder, setGone(id, true) makes the view visible. An editable row therefore
        // shows the required marker and the upload button, and upload taps go to the host.
        if (canSubmit) {//能够提交
          helper.setGone(R.id.tv_nesssary, true);
          helper.setGone(R.id.tv_upload, true);
          helper.addOnClickListener(R.id.tv_upload);

          // 删除
          commonPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
              // Only the delete icon removes a photo. It removes the entry at the tapped position
              // from the item's list, then re-points the holder at that list and redraws the whole
              // strip. For example, with three photos, deleting position 1 leaves two, and the
              // former position 2 becomes 1.
              if (view.getId() == R.id.common_multi_media_delete_iv) {
                item.getmPhotoList().remove(position);
                processAdapterParam.setFiles(item.getmPhotoList());
                commonPhotoAdapter.notifyDataSetChanged();
              }
            }
          });

        } else {

          // A read-only row hides both views and installs no delete handler, so photos can only be
          // previewed.
          helper.setGone(R.id.tv_nesssary, false);
          helper.setGone(R.id.tv_upload, false);

        }

        // 查看大图
        commonPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Builds a preview list with one LocalMedia per photo from each file URL, then opens
            // the external preview at the tapped index. mContext must be an Activity for the cast
            // to succeed.
            int size = item.getmPhotoList().size();
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (int i = 0; i < size; i ++) {
              LocalMedia localMedia = new LocalMedia();
              localMedia.setPath(item.getmPhotoList().get(i).getFileUrl());
              localMediaList.add(localMedia);
            }
            PictureSelector.create((Activity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或者竖屏
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, localMediaList);
          }
        });

        break;
      case 13:
      case 12:
        MaterialEditText et_content = helper.getView(R.id.et_content);
        // The previous watcher is kept in the view's tag. It must be removed before setText, or
        // setText would fire it and write this row's text into the item that last used the
        // recycled view.
        Object oldWatcher = et_content.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
          et_content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The item's value is copied into the holder first, and the field is then filled from the
        // holder.
        processAdapterParam.setResultsRemark(item.getValue());
        et_content.setText(processAdapterParam.getResultsRemark());

        TextWatcher contentWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            // Each edit updates both the item, so a rebind restores the text, and the holder, so
            // the host reads the latest remark.
            item.setValue(editable.toString());
            processAdapterParam.setResultsRemark(editable.toString());
          }
        };
        et_content.addTextChangedListener(contentWatcher);
        // Saves this watcher so the next bind of the recycled view can detach it.
        et_content.setTag(R.id.et_content, contentWatcher);
        break;
      case 14:
        String key = item.getKey();
        helper.setText(R.id.tv_main_name, item.getKey());
        helper.setText(R.id.et_content, item.getValue());
        break;
      case 15:
        helper.setText(R.id.tv_hint_name, item.getKey());
        // Formats item.getDate() through CommonUtils.secondToTimeStr at DateTypeEnum.DAY
        // granularity, and forwards taps on ll_time_select to the host.
        helper.setText(R.id.tv_date, CommonUtils.secondToTimeStr(item.getDate(), DateTypeEnum.DAY,""));
        helper.addOnClickListener(R.id.ll_time_select);
        break;

    }
  }

  /**
   * Gives the host the holder with the result code, files and remark collected so far.
   */
  public ProcessAdapterParam getProcessAdapterParam() {
    return processAdapterParam;
  }

  /**
   * Must be called before rows of types 11, 12, 13 or 21 bind. Their cases call methods on this
   * field without a null check.
   */
  public void setProcessAdapterParam(ProcessAdapterParam processAdapterParam) {
    this.processAdapterParam = processAdapterParam;
  }
}
