/*
 * Binds rows for two lists that share one item layout and one record class: check history and
 * hidden dangers. setListType picks the mode before binding, and convert shows the matching
 * container and hides the other. History mode fills the check time, checkers with and without an
 * account, and the hidden-danger count. Hidden mode fills the description, task, reporters, expiry
 * tag, report time, a photo strip with tap-to-preview, and a status icon. Missing values fall back
 * to "--".
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckRecordHiddenDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class HiddenAndCheckHistoryAdapter extends BaseQuickAdapter<CheckRecordHiddenDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Either "checkHistory" or "hidden"; it must be set through setListType before rows bind,
     * since convert calls equals on it, and with any other value neither branch runs and the row
     * keeps what its recycled views last showed.
     */
    private String listType;

    public HiddenAndCheckHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordHiddenDto.DataBean.ListBean item) {
        RelativeLayout rl_hidden = helper.getView(R.id.rl_hidden);
        LinearLayout ll_history = helper.getView(R.id.ll_history);
        if (listType.equals("checkHistory")) {
            rl_hidden.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_history_time, CommonUtils.secondToTimeStr(item.getCheckDate(), DateTypeEnum.SECOND, "--"));
            helper.setText(R.id.tv_no_account_people, CommonUtils.avoidNullStringDefault(item.getNoAccountCheckUser(), "--"));
            // The names are joined with a comma between entries and none after the last, e.g.
            // users "A" and "B" give "A,B"; a user without a name contributes "--", and a null or
            // empty list shows "--".
            if (item.getCheckUserList() != null && item.getCheckUserList().size() > 0) {
                List<CheckRecordHiddenDto.DataBean.ListBean.CheckUserListBean> userListBeans = item.getCheckUserList();
                int length = userListBeans.size();
                String havePeopleStr = "";
                for (int i = 0; i < length; i++) {
                    CheckRecordHiddenDto.DataBean.ListBean.CheckUserListBean userBean = userListBeans.get(i);
                    if (i == length - 1) {
                        havePeopleStr = havePeopleStr + CommonUtils.avoidNullStringDefault(userBean.getAllNameStr(), "--");
                    } else {
                        havePeopleStr = havePeopleStr + CommonUtils.avoidNullStringDefault(userBean.getAllNameStr(), "--") + ",";
                    }
                }
                helper.setText(R.id.tv_have_account_people, havePeopleStr);
            } else {
                helper.setText(R.id.tv_have_account_people, "--");
            }
            // Appending to "" makes the count a CharSequence, so setText shows the number rather
            // than taking an integer as a string resource id.
            helper.setText(R.id.tv_hidden_danger_count, item.getHiddenDangerCount() + "");
        } else if (listType.equals("hidden")) {
            rl_hidden.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
            helper.setText(R.id.tv_hidden_danger, CommonUtils.avoidNullStringDefault(item.getDescription(), "--"));
            helper.setText(R.id.tv_belong_check_task, CommonUtils.avoidNullStringDefault(item.getTaskName(), "--"));
            if (TextUtils.isEmpty(item.getCheckUserNames())) {
                helper.setText(R.id.tv_check_people, "--");
            } else {
                // Comma-separated names are shown one per line, e.g. "A,B" becomes "A" and "B" on
                // two lines; a null or empty value shows "--".
                String peopleStr = item.getCheckUserNames().replace(",", "\n");
                helper.setText(R.id.tv_check_people, peopleStr);
            }
            // setGone shows the overtime tag when getExpireFlag is true and removes it otherwise.
            helper.setGone(R.id.tv_is_overtime, item.getExpireFlag());
            helper.setText(R.id.tv_check_time, com.daltalix.common.utils.CommonUtils.secondToTimeStr(item.getReportDate(), DateTypeEnum.SECOND, "--"));
            RecyclerView imageRecycler = helper.getView(R.id.rv_photo);
            // With no photos the empty hint is shown and the strip is hidden; otherwise a new
            // horizontal photo adapter is attached on each bind so recycled rows do not keep old
            // images.
            if (item.getPhotosAppendixList() != null && item.getPhotosAppendixList().size() > 0) {
                helper.setGone(R.id.tv_is_empty, false);
                imageRecycler.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
                imageRecycler.setLayoutManager(linearLayoutManager);
                imageRecycler.setAdapter(photoAdapter);
                photoAdapter.setCanNoSubmit(true);
                photoAdapter.setNewData(item.getPhotosAppendixList());
                // The preview list is rebuilt from the item's own photo list on each tap, and
                // index i opens the matching photo because that same list was passed to
                // setNewData.
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        int length = item.getPhotosAppendixList().size();
                        List<LocalMedia> data = new ArrayList<>();
                        for (int i1 = 0; i1 < length; i1++) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(item.getPhotosAppendixList().get(i1).getFileUrl());
                            data.add(media);
                        }
                        // Any exception while opening the preview, including one from casting
                        // mContext to Activity, is caught and dropped, so the tap then does
                        // nothing.
                        try {
                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_default_style)// 主题样式设置
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .openExternalPreview(i, data);
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                helper.setGone(R.id.tv_is_empty, true);
                imageRecycler.setVisibility(View.GONE);
            }
            // Statuses "1" to "4" each select a status icon; any other value, including null
            // turned into "", leaves the image the recycled view already had.
            String zhuangTai = CommonUtils.avoidNullString(item.getStatus());
            ImageView iv_hidden_status = helper.getView(R.id.iv_hidden_status);
            if ("1".equals(zhuangTai)) {
                iv_hidden_status.setImageResource(R.mipmap.common_wait_refity_icon);
            } else if ("2".equals(zhuangTai)) {
                iv_hidden_status.setImageResource(R.mipmap.common_wait_yanshou_icon);
            } else if ("3".equals(zhuangTai)) {
                iv_hidden_status.setImageResource(R.mipmap.common_have_deal_with_icon);
            } else if ("4".equals(zhuangTai)) {
                iv_hidden_status.setImageResource(R.mipmap.common_have_stop_icon);
            }
        }
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
