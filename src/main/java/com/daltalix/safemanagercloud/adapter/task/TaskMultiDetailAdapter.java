/*
 * Binds the same patrol check entities as a read-only detail list. Type 1 parent rows expand and
 * collapse and show a total count. Type 2 and type 3 child rows show the recorded answer or
 * result, plus the rectification status of any linked hidden danger. convert casts each entity by
 * its view type as registered in the constructor, and this adapter has no type 5. Child rows
 * register only the standard-basis links and the description rows as child clicks, which the
 * owner's OnItemChildClickListener handles.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckChildItem;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckItem;

import java.util.List;

public class TaskMultiDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TaskMultiDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定view类型
        addItemType(1, R.layout.safe_recycler_patrol_item);
        addItemType(2, R.layout.safe_recycler_patrol_child_detail_item_one);
        addItemType(3, R.layout.safe_recycler_patrol_child_detail_item_two);
    }

    /**
     * 切换展开和折叠状态
     */
    private void toggleExpansion(BaseViewHolder holder, PatrolTaskCheckItem object, View view) {
        // The position is read at tap time, because expanding or collapsing earlier groups shifts
        // the rows after them. The item's expanded flag decides which way the group toggles.
        int pos = holder.getLayoutPosition();
        if (object.isExpanded()) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // 状态设置
                PatrolTaskCheckItem parentItem = (PatrolTaskCheckItem) item;
                // 检查项名称
                helper.setText(R.id.tv_check_task_name, parentItem.getContent());
                // 展开 收起箭头设置
                helper.setImageResource(R.id.iv_up_or_down, parentItem.isExpanded() ?
                        R.mipmap.common_grey_arrow_up : R.mipmap.common_grey_arrow_down);
                // 子项总数
                helper.setText(R.id.tv_count_total, "共" + parentItem.getAllCount() + "条");
                // Only the total is shown, so allCount 5 gives "共5条" with no checked count.
                helper.getView(R.id.iv_up_or_down).setOnClickListener(v -> toggleExpansion(helper, parentItem, v));
                break;
            case 2:
                PatrolTaskCheckChildItem childItem1 = (PatrolTaskCheckChildItem) item;
                // The link is shown and made clickable only when a non-null, non-empty standard
                // basis exists.
                String strStandardBasis = CommonUtils.avoidNullString(childItem1.getStandardBasis());
                if (TextUtils.isEmpty(strStandardBasis)) {
                    helper.setGone(R.id.tv_view_consume, false);
                } else {
                    helper.setGone(R.id.tv_view_consume, true);
                    helper.addOnClickListener(R.id.tv_view_consume);
                }

                // 检查项内容
                helper.setText(R.id.tv_content, childItem1.getChildPos() + "、" + childItem1.getCheckContent());
                // 检查结果
                String checked = childItem1.getChecked();
                String hidden = childItem1.getHidden();
                // 绑定查看整改情况
                TextView tvSee = helper.getView(R.id.tv_hidden_danger_name);
                // The description row shows for hidden "2" or "3". tvSee is made visible first
                // because a recycled row may have hidden it in the unknown-status branch below.
                if ("2".equals(hidden) || "3".equals(hidden)) {
                    helper.setGone(R.id.ll_yinhuan_miaoshu, true);
                    // 显示查看整改按钮
                    tvSee.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_hidden_desc, CommonUtils.avoidNullStringDefault(childItem1.getHiddenDesc(), "--"));
                    // 隐患整改状态显示(1:待整改 2:待验收 3:已治理 4:已终止)
                    String hiddenDangerStatus = CommonUtils.avoidNullStringDefault(childItem1.getHiddenDangerStatus(), "");
                    if (hiddenDangerStatus.equals("1")) {
                        tvSee.setBackgroundResource(R.drawable.bg_yellow_stroke_empty_solid);
                        tvSee.setText("待整改");
                        tvSee.setTextColor(Color.parseColor("#F6AA37"));
                    } else if (hiddenDangerStatus.equals("2")) {
                        // 待验收
                        tvSee.setBackgroundResource(R.drawable.bg_blue_stroke_empty_solid);
                        tvSee.setText("待验收");
                        tvSee.setTextColor(Color.parseColor("#377FF6"));
                    } else if (hiddenDangerStatus.equals("3")) {
                        // 已治理
                        tvSee.setBackgroundResource(R.drawable.bg_green_stroke_empty_solid);
                        tvSee.setText("已治理");
                        tvSee.setTextColor(Color.parseColor("#4EDC87"));
                    } else if (hiddenDangerStatus.equals("4")) {
                        // 已终止
                        tvSee.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                        tvSee.setText("已终止");
                        tvSee.setTextColor(Color.parseColor("#73000000"));
                    } else {
                        tvSee.setVisibility(View.GONE);
                    }

                } else {
                    // Any other hidden value, including null, hides the description row.
                    helper.setGone(R.id.ll_yinhuan_miaoshu, false);
                }

                // Only the row matching the stored answer stays visible. Any other checked value
                // hides all three rows.
                if ("1".equals(checked)) {
                    helper.setGone(R.id.ll_yes, true);
                    helper.setGone(R.id.ll_no, false);
                    helper.setGone(R.id.ll_sheji, false);
                } else if ("0".equals(checked)) {
                    helper.setGone(R.id.ll_yes, false);
                    helper.setGone(R.id.ll_no, true);
                    helper.setGone(R.id.ll_sheji, false);
                } else if ("3".equals(checked)) {
                    helper.setGone(R.id.ll_yes, false);
                    helper.setGone(R.id.ll_no, false);
                    helper.setGone(R.id.ll_sheji, true);
                } else {
                    helper.setGone(R.id.ll_yes, false);
                    helper.setGone(R.id.ll_no, false);
                    helper.setGone(R.id.ll_sheji, false);
                }
                // The description row is registered even when it is gone. A gone view receives no
                // taps, so these clicks arrive only for hidden "2" or "3".
                helper.addOnClickListener(R.id.ll_yinhuan_miaoshu);
                break;

            case 3:
                PatrolTaskCheckChildItem childItem2 = (PatrolTaskCheckChildItem) item;
                // 检查项内容
                helper.setText(R.id.tv_item_task_content, childItem2.getChildPos() + "、" + childItem2.getCheckContent());

                // A null result displays as the "--" fallback passed to avoidNullStringDefault.
                helper.setText(R.id.tv_check_result, CommonUtils.avoidNullStringDefault(childItem2.getCheckResult(), "--"));

                String strStandardBasis2 = CommonUtils.avoidNullString(childItem2.getStandardBasis());
                if (TextUtils.isEmpty(strStandardBasis2)) {
                    helper.setGone(R.id.tv_view_second_consume, false);
                } else {
                    helper.setGone(R.id.tv_view_second_consume, true);
                    helper.addOnClickListener(R.id.tv_view_second_consume);
                }


                String hidden2 = childItem2.getHidden();
                // 绑定查看整改情况
                TextView tvSee2 = helper.getView(R.id.tv_hidden_danger_name_two);
                // Unlike type 2 rows, type 3 rows show the description and status badge only for
                // hidden "3". Hidden "2" hides them here.
                if ("3".equals(hidden2)) {
                    helper.setGone(R.id.ll_yinhuan_miaoshu_two, true);
                    // 显示查看整改按钮
                    tvSee2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_hidden_desc_two, CommonUtils.avoidNullStringDefault(childItem2.getHiddenDesc(), "--"));
                    // 隐患整改状态显示(1:待整改 2:待验收 3:已治理 4:已终止)
                    String status = CommonUtils.avoidNullStringDefault(childItem2.getHiddenDangerStatus(), "");
                    if (status.equals("1")) {
                        tvSee2.setBackgroundResource(R.drawable.bg_yellow_stroke_empty_solid);
                        tvSee2.setText("待整改");
                        tvSee2.setTextColor(Color.parseColor("#F6AA37"));
                    } else if (status.equals("2")) {
                        // 待验收
                        tvSee2.setBackgroundResource(R.drawable.bg_blue_stroke_empty_solid);
                        tvSee2.setText("待验收");
                        tvSee2.setTextColor(Color.parseColor("#377FF6"));
                    } else if (status.equals("3")) {
                        // 已治理
                        tvSee2.setBackgroundResource(R.drawable.bg_green_stroke_empty_solid);
                        tvSee2.setText("已治理");
                        tvSee2.setTextColor(Color.parseColor("#4EDC87"));
                    } else if (status.equals("4")) {
                        // 已终止
                        tvSee2.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                        tvSee2.setText("已终止");
                        tvSee2.setTextColor(Color.parseColor("#73000000"));
                    } else {
                        tvSee2.setVisibility(View.GONE);
                    }
                } else {
                    helper.setGone(R.id.ll_yinhuan_miaoshu_two, false);
                }
                // This row is registered on every bind, but taps reach the owner only while it is
                // visible, which means hidden "3".
                helper.addOnClickListener(R.id.ll_yinhuan_miaoshu_two);
                break;
        }
    }
}
