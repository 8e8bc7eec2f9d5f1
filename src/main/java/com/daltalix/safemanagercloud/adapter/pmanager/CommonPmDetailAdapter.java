/*
 * Binds each row of a detail list into one of eight layouts, chosen by the item's type number and
 * registered in the constructor. Every entity is read as a PmDetailInfo. Its key, content, status,
 * status name and icon fill the views of the chosen layout. Type 3 rows hold a nested list of
 * PhotoInfo files, and a tap on a file goes to the OnMyItemPmClick given through
 * setItemPmClickListener. Type 7 rows bind no data and only expose ll_detail_click as a child
 * click target for the hosting screen.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.PmDetailInfo;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;

import java.util.List;

/**
 * 类描述：通用的详情的
 */
public class CommonPmDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives photo taps from type 3 rows. The inner click handler reads this field when a tap
     * happens, so it must be set before a photo row can be tapped.
     */
    OnMyItemPmClick itemPmClickListener;


    /**
     * Maps item type numbers to layouts. Types 2 and 4 share one layout, which is why each of
     * their branches sets the visibility of tv_data_status itself.
     */
    public CommonPmDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.app_item_iamge_icon_and_text_layout);
        addItemType(2, R.layout.app_item_three_text_layout);
        addItemType(4, R.layout.app_item_three_text_layout);
        addItemType(3, R.layout.common_base_photo_list_text_layout);
        addItemType(5, R.layout.app_item_up_and_down_layout);
        addItemType(6, R.layout.app_item_three_text_status_layout);
        addItemType(7, R.layout.out_plan_detail_item);
        addItemType(8, R.layout.app_item_double_up_and_down_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        // Every item in the list must be a PmDetailInfo; any other MultiItemEntity throws
        // ClassCastException on this cast.
        PmDetailInfo pmDetail = (PmDetailInfo) item;
        // Switches on the entity's own type, the same value the base adapter used to inflate the
        // layout, so each branch only touches view IDs of its own layout.
        switch (item.getItemType()) {
            case 1:
                helper.setImageResource(R.id.iv_hint_head, pmDetail.getViewImagerIcon());
                helper.setText(R.id.tv_hint_title, CommonUtils.avoidNullString(pmDetail.getContent()));
                break;
            case 2:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                // In BaseViewHolder.setGone, true makes the view visible and false makes it GONE.
                // The label is hidden here because a recycled type 4 row may have left it shown.
                helper.setGone(R.id.tv_data_status, false);
                break;
            case 3:
                helper.setText(R.id.tv_photo_title_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                // The inner list, its layout manager and its CommonFileAdapter are built anew on
                // every bind, so a recycled row never keeps the previous item's files or click
                // handler.
                RecyclerView rvHidden = helper.getView(R.id.rv_hidden_danger);
                LinearLayoutManager layoutManageer = new LinearLayoutManager(mContext);
                layoutManageer.setOrientation(RecyclerView.VERTICAL);
                rvHidden.setLayoutManager(layoutManageer);
                // With nested scrolling off, the inner list scrolls with the outer list rather
                // than on its own.
                rvHidden.setNestedScrollingEnabled(false);
                CommonFileAdapter hiddenDangerAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
                rvHidden.setAdapter(hiddenDangerAdapter);
                // A null or empty photo list shows the tv_text_default placeholder and hides the
                // inner list. Otherwise it is the reverse: for example, two PhotoInfo entries give
                // two inner rows and no placeholder.
                if (null == pmDetail.getPhotoInfoList() || pmDetail.getPhotoInfoList().size() <= 0) {
                    helper.setGone(R.id.tv_text_default, true);
                    rvHidden.setVisibility(View.GONE);
                } else {
                    helper.setGone(R.id.tv_text_default, false);
                    rvHidden.setVisibility(View.VISIBLE);
                    hiddenDangerAdapter.setNewData(pmDetail.getPhotoInfoList());
                    hiddenDangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Looks up the tapped PhotoInfo in the inner adapter's data by
                            // position and passes it to the outer listener.
                            itemPmClickListener.onMyClick((PhotoInfo) adapter.getData().get(position));
                        }
                    });
                }
                break;
            case 4:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                String type1 = CommonUtils.avoidNullString(pmDetail.getStatus());
                // Status "1" shows the label as expired and status "3" shows it as expiring soon,
                // each with its own text color. Any other status hides the label, so a recycled
                // row does not keep an old label.
                if (type1.equals("1")) {
                    helper.setGone(R.id.tv_data_status, true);
                    helper.setTextColor(R.id.tv_data_status, Color.parseColor("#F63737"));
                    helper.setText(R.id.tv_data_status, "（已过期）");
                } else if (type1.equals("3")) {
                    helper.setGone(R.id.tv_data_status, true);
                    helper.setTextColor(R.id.tv_data_status, Color.parseColor("#F6AA37"));
                    helper.setText(R.id.tv_data_status, "（即将到期）");
                } else {
                    helper.setGone(R.id.tv_data_status, false);
                }
                break;
            case 5:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                break;
            case 6:
                // Statuses "1", "2" and "3" each pick a circle image and a matching text color.
                // Any other value makes the circle INVISIBLE, which keeps its space in the row,
                // and resets the text to #D9000000.
                String timeType = CommonUtils.avoidNullString(pmDetail.getStatus());
                ImageView iv_circle = helper.getView(R.id.iv_circle);
                // "--" is passed as the default text for a missing status name.
                helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(pmDetail.getStatusName(), "--"));
                if (timeType.equals("1")) {
                    iv_circle.setVisibility(View.VISIBLE);
                    iv_circle.setImageResource(R.mipmap.iv_yellow_circle);
                    helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F6AA37"));
                } else if (timeType.equals("2")) {
                    iv_circle.setVisibility(View.VISIBLE);
                    iv_circle.setImageResource(R.mipmap.iv_blue_circle);
                    helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#377FF6"));
                } else if (timeType.equals("3")) {
                    iv_circle.setVisibility(View.VISIBLE);
                    iv_circle.setImageResource(R.mipmap.iv_red_circle);
                    helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
                } else {
                    iv_circle.setVisibility(View.INVISIBLE);
                    helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
                }
                break;
            case 7:
                // Binds no data; it only registers ll_detail_click, so the tap reaches the hosting
                // screen through the adapter's child-click listener.
                helper.addOnClickListener(R.id.ll_detail_click);
                break;
            case 8:
                // The content goes to tv_houtai and the key to tv_sign, which is the reverse of
                // the key-then-content order used by the other branches.
                helper.setText(R.id.tv_houtai, CommonUtils.avoidNullString(pmDetail.getContent()));
                helper.setText(R.id.tv_sign, CommonUtils.avoidNullString(pmDetail.getKey()));
                break;

        }
    }

    /**
     * Must be called before any photo in a type 3 row is tapped, because the inner click handler
     * reads this field when the tap happens.
     */
    public void setItemPmClickListener(OnMyItemPmClick itemPmClickListener) {
        this.itemPmClickListener = itemPmClickListener;
    }
}
