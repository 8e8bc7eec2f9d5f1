/*
 * Shows a two-level expandable list of check items: type 1 rows are group headers with a title, a
 * total count and an arrow, and type 2 rows are the check contents under them. Tapping a header's
 * arrow expands or collapses the group through the base adapter's expand and collapse. Those calls
 * insert or remove the child rows and rebind the header, so the arrow icon follows isExpanded.
 * Child rows mark their standard type with an icon and offer a child click on the standard-basis
 * button only when a basis exists.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckProjectChildItem;
import com.daltalix.safemanagercloud.entitle.CheckProjectMainItem;

import java.util.List;

public class HiddenRankContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HiddenRankContentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.hidden_rank_danger_type_one);
        addItemType(2, R.layout.hidden_rank_danger_type_two);
    }

    /**
     * Uses the holder's layout position, which is the header's current index after any earlier
     * expansions, and chooses collapse or expand from the header's isExpanded state.
     */
    private void toggleExpand(BaseViewHolder helper,CheckProjectMainItem item, View view) {
        int pos = helper.getLayoutPosition();
        if (item.isExpanded()) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 1:
                CheckProjectMainItem item1 = (CheckProjectMainItem) item;
                holder.setText(R.id.tv_check_task_name, item1.getContent());
                int imageResource = item1.isExpanded() ? R.mipmap.common_grey_arrow_up : R.mipmap.common_grey_arrow_down;
                holder.setImageResource(R.id.iv_up_or_down, imageResource);
                holder.setText(R.id.tv_count_total, "共" + item1.getAllCount() + "条");

                // A new listener is set on each bind, capturing this holder and item, so a
                // recycled view always toggles the group it currently shows.
                holder.getView(R.id.iv_up_or_down).setOnClickListener(v -> {
                    toggleExpand(holder,item1, v);
                });
                break;
            case 2:
                CheckProjectChildItem item2 = (CheckProjectChildItem) item;
                TextView tvItemName = holder.getView(R.id.tv_item_name);
                tvItemName.setText(CommonUtils.avoidNullStringDefault(item2.getCheckContent(), "--"));
                String standardBasis = CommonUtils.avoidNullString(item2.getStandardBasis());
                // The basis button is shown and registered through addOnClickListener only when a
                // standard basis exists, so the host's item-child click listener fires for it only
                // on those rows.
                if (TextUtils.isEmpty(standardBasis)) {
                    holder.setGone(R.id.tv_view_second_consume, false);
                } else {
                    holder.setGone(R.id.tv_view_second_consume, true);
                    holder.addOnClickListener(R.id.tv_view_second_consume);
                }

                ImageView iv_type_view = holder.getView(R.id.iv_type_view);
                String standardType = CommonUtils.avoidNullString(item2.getStandardType());
                // "chose" and "fillIn" select their own icons; any other or missing standard type
                // shows the not-set icon.
                if (standardType.equals("chose")) {
                    iv_type_view.setImageResource(R.mipmap.item_select_stand_type_icon);
                } else if (standardType.equals("fillIn")) {
                    iv_type_view.setImageResource(R.mipmap.item_tian_xie_icon);
                } else {
                    iv_type_view.setImageResource(R.mipmap.item_no_setting_icon);
                }
                break;
            default:
                break;
        }
    }
}
