/*
 * Binds each row of a detail list into one of seven layouts keyed by item type, filling key and
 * content text, a nested list of photo files, and colored status labels. Type 6 rows do not
 * display the content field; they use it as a mode selector ("review", "ovretime", "tijian" or
 * anything else). The mode picks the caption in tv_status_name and how status codes map to text
 * colors and the circle image. Photo taps in type 3 rows go to the OnMyItemPmClick given through
 * setItemPmClickListener, and type 7 rows only expose ll_detail_click as a child click target.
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
public class CommonZhengDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Target for photo taps from type 3 rows. It is read when a tap happens, so it must be set
     * before then.
     */
    OnMyItemPmClick itemPmClickListener;

    /**
     * Types 2 and 4 share one layout, which is why each of their branches sets the visibility of
     * tv_data_status explicitly.
     */
    public CommonZhengDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.app_item_iamge_icon_and_text_layout);
        addItemType(2, R.layout.app_item_three_text_layout);
        addItemType(4, R.layout.app_item_three_text_layout);
        addItemType(3, R.layout.common_base_photo_list_text_layout);
        addItemType(5, R.layout.app_item_up_and_down_layout);
        addItemType(6, R.layout.app_item_three_text_status_layout);
        addItemType(7, R.layout.app_divide_line_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        // Every item must be a PmDetailInfo; any other MultiItemEntity throws ClassCastException
        // here.
        PmDetailInfo pmDetail = (PmDetailInfo) item;
        switch (item.getItemType()) {
            case 1:
                helper.setImageResource(R.id.iv_hint_head, pmDetail.getViewImagerIcon());
                helper.setText(R.id.tv_hint_title, CommonUtils.avoidNullString(pmDetail.getContent()));
                break;
            case 2:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                // setGone(id, false) makes the view GONE and true makes it visible. The label is
                // hidden because type 4 rows reuse this layout and may show it.
                helper.setGone(R.id.tv_data_status, false);
                break;
            case 3:
                helper.setText(R.id.tv_photo_title_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                // The inner list, its layout manager and its CommonFileAdapter are rebuilt on
                // every bind, so a recycled row never keeps the previous item's files or handler.
                RecyclerView rvHidden = helper.getView(R.id.rv_hidden_danger);
                LinearLayoutManager layoutManageer = new LinearLayoutManager(mContext);
                layoutManageer.setOrientation(RecyclerView.VERTICAL);
                rvHidden.setLayoutManager(layoutManageer);
                rvHidden.setNestedScrollingEnabled(false);
                CommonFileAdapter hiddenDangerAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
                rvHidden.setAdapter(hiddenDangerAdapter);
                // This branch does not touch tv_text_default or the inner list's visibility. The
                // photo list is handed to the inner adapter as it is, whatever its size.
                hiddenDangerAdapter.setNewData(pmDetail.getPhotoInfoList());
                hiddenDangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks up the tapped PhotoInfo in the inner adapter's data by position
                        // and forwards it to the outer listener.
                        itemPmClickListener.onMyClick((PhotoInfo) adapter.getData().get(position));
                    }
                });
                break;
            case 4:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                String status = CommonUtils.avoidNullString(pmDetail.getStatus());
                // Only status "1" shows tv_data_status. No text or color is set on it here, so it
                // shows the text the layout itself holds.
                if (status.equals("1")) {
                    helper.setGone(R.id.tv_data_status, true);
                } else {
                    helper.setGone(R.id.tv_data_status, false);
                }
                break;
            case 5:
                helper.setText(R.id.tv_key_name, CommonUtils.avoidNullString(pmDetail.getKey()));
                helper.setText(R.id.tv_value_time, CommonUtils.avoidNullString(pmDetail.getContent()));
                break;
            case 6:
                String type1 = CommonUtils.avoidNullString(pmDetail.getStatus());
                ImageView iv_circle = helper.getView(R.id.iv_circle);
                // The status name is set here before the mode check, and set again inside each of
                // the three named modes, always with "--" passed as the default.
                helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(pmDetail.getStatusName(), "--"));
                // The content selects the mode. For example, content "review" with status "2"
                // hides the circle, captions the row with the review-status text and colors the
                // name #F63737.
                String types = CommonUtils.avoidNullString(pmDetail.getContent());
                if(types.equals("review")){
                    // Each of the three named modes hides the circle with GONE, so only the
                    // default mode can show it.
                    iv_circle.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status_name,"复审状态：");
                    String  viewType = CommonUtils.avoidNullString(pmDetail.getStatus());
                    helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(pmDetail.getStatusName(), "--"));
                    if(viewType.equals("1")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F6AA37"));
                    }else if(viewType.equals("2")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
                    }else{
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
                    }

                }else if(types.equals("ovretime")){
                    helper.setText(R.id.tv_status_name,"到期状态：");
                    iv_circle.setVisibility(View.GONE);
                    String  viewType = CommonUtils.avoidNullString(pmDetail.getStatus());
                    helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(pmDetail.getStatusName(), "--"));
                    // In this mode the status codes differ from review mode: "0" takes #F63737 and
                    // "2" takes #F6AA37, while "1" falls to the default color.
                    if(viewType.equals("0")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
                    }else if(viewType.equals("2")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F6AA37"));
                    }else{
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
                    }

                }else if(types.equals("tijian")){
                    helper.setText(R.id.tv_status_name,"体检情况：");
                    iv_circle.setVisibility(View.GONE);
                    String  viewType = CommonUtils.avoidNullString(pmDetail.getStatus());
                    helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(pmDetail.getStatusName(), "--"));
                    // In this mode the status is a word, "unqualified" or "qualified", rather than
                    // a number.
                    if(viewType.equals("unqualified")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
                    }else if(viewType.equals("qualified")){
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#4EDC87"));
                    }else{
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
                    }

                }else{
                    helper.setText(R.id.tv_status_name,"证照状态：");
                    // The default mode compares type1, which was read from the same status field
                    // before the mode check. "0" shows iv_green_circle_icon, "1" shows
                    // iv_red_circle, and anything else hides the circle with GONE.
                    if (type1.equals("0")) {
                        iv_circle.setVisibility(View.VISIBLE);
                        iv_circle.setImageResource(R.mipmap.iv_green_circle_icon);
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#4EDC87"));
                    } else if (type1.equals("1")) {
                        iv_circle.setVisibility(View.VISIBLE);
                        iv_circle.setImageResource(R.mipmap.iv_red_circle);
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
                    } else {
                        iv_circle.setVisibility(View.GONE);
                        helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
                    }
                }
                break;
            case 7:
                // Binds no data and only registers ll_detail_click, so the tap reaches the hosting
                // screen through the adapter's child-click listener.
                helper.addOnClickListener(R.id.ll_detail_click);
                break;
        }
    }

    /**
     * Must be called before any photo in a type 3 row is tapped, because the inner handler reads
     * this field at click time.
     */
    public void setItemPmClickListener(OnMyItemPmClick itemPmClickListener) {
        this.itemPmClickListener = itemPmClickListener;
    }
}
