/*
 * Binds a flat list of patrol check entities into a list with four row layouts. View type 1 is an
 * expandable parent check item (PatrolTaskCheckItem), and types 2, 3 and 5 are editable child
 * check items (PatrolTaskCheckChildItem). The library calls convert for each row with the view
 * type taken from the entity, and the switch casts the entity to the class that type implies.
 * Parent rows expand and collapse their children through the library's expand/collapse. Child rows
 * only register view ids as child clicks, and the owner's OnItemChildClickListener acts on them by
 * id.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckChildItem;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckItem;

import java.util.List;

public class TaskMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each addItemType pairs an entity item type with a row layout. The same numbers must be used
     * as cases in convert. Type 4 is neither registered here nor handled there.
     */
    public TaskMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定view类型
        addItemType(1, R.layout.safe_recycler_patrol_item);
        addItemType(2, R.layout.safe_recycler_patrol_child_item_one);
        addItemType(3, R.layout.safe_recycler_patrol_child_item_two);
        addItemType(5, R.layout.safe_recycler_patrol_child_item_three);
    }

    /**
     * 切换展开和折叠状态
     */
    private void toggleExpansion(BaseViewHolder holder, PatrolTaskCheckItem item, View view) {
        // The position is read when the arrow is tapped, not captured at bind time, because
        // expanding or collapsing earlier groups shifts every later row. The expanded flag lives
        // on the item, so repeated taps alternate between collapse and expand.
        int pos = holder.getLayoutPosition();
        if (item.isExpanded()) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the entity's item type, so the casts below hold only while type
        // 1 entities are PatrolTaskCheckItem and types 2, 3 and 5 are PatrolTaskCheckChildItem.
        // Any other pairing throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 1:
                // 状态设置
                PatrolTaskCheckItem parentItem = (PatrolTaskCheckItem) item;
                // 检查项名称
                helper.setText(R.id.tv_check_task_name, parentItem.getContent());
                // 展开 收起箭头设置
                helper.setImageResource(R.id.iv_up_or_down, parentItem.isExpanded() ?
                        R.mipmap.common_grey_arrow_up : R.mipmap.common_grey_arrow_down);
                // 子项总数和已查项数
                helper.setText(R.id.tv_count_total, "共" + parentItem.getAllCount() + "条," +
                        "已查" + parentItem.getCheckCount() + "条");
                // The summary above reads, for example, "共5条,已查2条" when allCount is 5 and
                // checkCount is 2. The arrow gets a direct listener instead of a child click, so
                // the toggle stays inside the adapter. It is replaced on every bind, so the
                // captured holder and item always match the current row.
                helper.getView(R.id.iv_up_or_down).setOnClickListener(v -> toggleExpansion(helper, parentItem, v));
                break;
            case 2:
                // Content is prefixed with the child's position, so childPos 3 and content "X"
                // display as "3、X".
                PatrolTaskCheckChildItem childItem1 = (PatrolTaskCheckChildItem) item;
                // 检查项内容
                helper.setText(R.id.tv_content, childItem1.getChildPos() + "、" + childItem1.getCheckContent());
                // 是否检查
                String checked = childItem1.getChecked();
                String hidden1 = childItem1.getHidden();
                LinearLayout llHiddenDesc = helper.getView(R.id.ll_yinhuan_miaoshu);
                LinearLayout llHiddenExist = helper.getView(R.id.ll_cunzai_yinhuan);
                LinearLayout llYes = helper.getView(R.id.ll_yes);
                ImageView imgYes = helper.getView(R.id.iv_yes);
                TextView tvYes = helper.getView(R.id.tv_yes);
                LinearLayout llNo = helper.getView(R.id.ll_no);
                ImageView imgNo = helper.getView(R.id.iv_no);
                TextView tvNo = helper.getView(R.id.tv_no);
                LinearLayout llSheJi = helper.getView(R.id.ll_she_ji);
                ImageView imgSheJi = helper.getView(R.id.iv_she_ji);
                TextView tvSheJi = helper.getView(R.id.tv_she_ji);

                // A null standard basis is turned into a string before the empty check. The link
                // is shown and registered for clicks only when there is a basis to view.
                String strStandardBasis = CommonUtils.avoidNullString(childItem1.getStandardBasis());
                if (TextUtils.isEmpty(strStandardBasis)) {
                    helper.setGone(R.id.tv_view_consume, false);
                } else {
                    helper.setGone(R.id.tv_view_consume, true);
                    helper.addOnClickListener(R.id.tv_view_consume);
                }


                // checked decides which option looks selected: "1" highlights yes in green, "0"
                // highlights no in red, "3" highlights the she ji option in blue, and any other
                // value, including null, selects none. Each branch sets the icon and colour of all
                // three options, because a recycled holder would otherwise keep the previous row's
                // look.
                if ("1".equals(checked)) {
                    imgYes.setImageResource(R.mipmap.radiobutton_select_icon);
                    tvYes.setTextColor(Color.parseColor("#4EDC87"));

                    imgNo.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvNo.setTextColor(Color.parseColor("#D9000000"));

                    imgSheJi.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvSheJi.setTextColor(Color.parseColor("#D9000000"));

                } else if ("0".equals(checked)) {
                    imgYes.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvYes.setTextColor(Color.parseColor("#D9000000"));

                    imgNo.setImageResource(R.mipmap.radiobutton_error_select);
                    tvNo.setTextColor(Color.parseColor("#F63737"));

                    imgSheJi.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvSheJi.setTextColor(Color.parseColor("#D9000000"));

                } else if ("3".equals(checked)) {
                    imgYes.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvYes.setTextColor(Color.parseColor("#D9000000"));

                    imgNo.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvNo.setTextColor(Color.parseColor("#D9000000"));

                    imgSheJi.setImageResource(R.mipmap.radiobutton_no_she_ji_icon);
                    tvSheJi.setTextColor(Color.parseColor("#6BB3FB"));
                } else {
                    imgYes.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvYes.setTextColor(Color.parseColor("#DB000000"));


                    imgNo.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvNo.setTextColor(Color.parseColor("#DB000000"));


                    imgSheJi.setImageResource(R.mipmap.radiobutton_no_select_icon);
                    tvSheJi.setTextColor(Color.parseColor("#D9000000"));


                }

                // hidden1 decides which rows show. "0" shows neither, "1" shows only the
                // ll_cunzai_yinhuan row, "2" shows only the description row, and "3" shows both.
                // The description text is filled only when that row is visible. A value outside
                // these four leaves both rows as the recycled view had them.
                if ("0".equals(hidden1)) {
                    llHiddenExist.setVisibility(View.GONE);
                    llHiddenDesc.setVisibility(View.GONE);
                } else if ("1".equals(hidden1)) {
                    llHiddenExist.setVisibility(View.VISIBLE);
                    llHiddenDesc.setVisibility(View.GONE);
                } else if ("2".equals(hidden1)) {
                    llHiddenExist.setVisibility(View.GONE);
                    llHiddenDesc.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_hidden_desc, CommonUtils.avoidNullStringDefault(childItem1.getHiddenDesc(), "--"));
                } else if ("3".equals(hidden1)) {
                    llHiddenExist.setVisibility(View.VISIBLE);
                    llHiddenDesc.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_hidden_desc, CommonUtils.avoidNullStringDefault(childItem1.getHiddenDesc(), "--"));
                }

                // The three options and the description row are passed to the owner as child
                // clicks. The adapter never changes checked or hidden itself, so a new answer
                // appears only after the data changes and the row is rebound.
                helper.addOnClickListener(R.id.ll_yes);
                helper.addOnClickListener(R.id.ll_no);
                helper.addOnClickListener(R.id.ll_yinhuan_miaoshu);
                helper.addOnClickListener(R.id.ll_she_ji);

                break;
            case 3:
                PatrolTaskCheckChildItem childItem2 = (PatrolTaskCheckChildItem) item;
                // 检查项内容
                helper.setText(R.id.tv_item_task_content, childItem2.getChildPos() + "、" + childItem2.getCheckContent());
                // 检查结果
                String strCheckResult = childItem2.getCheckResult();
                String hidden2 = childItem2.getHidden();
                LinearLayout llHiddenDesc2 = helper.getView(R.id.ll_yinhuan_miaoshu_two);
                LinearLayout llHiddenExist2 = helper.getView(R.id.ll_cunzai_yinhuan_two);
                TextView tvHiddenFound = helper.getView(R.id.tv_report_hidden_two);

                // An empty or null result labels the button "填写检查结果" and hides the result text.
                // Otherwise the button reads "编辑检查结果" and the result is shown.
                if (TextUtils.isEmpty(strCheckResult)) {
                    helper.setText(R.id.tv_edit, "填写检查结果");
                    helper.setGone(R.id.tv_check_result, false);
                } else {
                    helper.setText(R.id.tv_edit, "编辑检查结果");
                    helper.setGone(R.id.tv_check_result, true);
                    helper.setText(R.id.tv_check_result, strCheckResult);
                }

                String strStandardBasis2 = CommonUtils.avoidNullString(childItem2.getStandardBasis());
                if (TextUtils.isEmpty(strStandardBasis2)) {
                    helper.setGone(R.id.tv_view_second_consume, false);
                } else {
                    helper.setGone(R.id.tv_view_second_consume, true);
                    helper.addOnClickListener(R.id.tv_view_second_consume);
                }
                helper.addOnClickListener(R.id.tv_edit);
                // 判断隐患状态
                if ("0".equals(hidden2)) {
                    // 不存在隐患
                    llHiddenExist2.setVisibility(View.GONE);
                    llHiddenDesc2.setVisibility(View.GONE);
                    // 蓝色背景
                    tvHiddenFound.setBackgroundResource(R.drawable.bg_blue_stroke_empty_solid);
                    tvHiddenFound.setTextColor(Color.parseColor("#377FF6"));
                    // For "0" and "1" the report button is blue and registered for clicks.
                    helper.addOnClickListener(R.id.tv_report_hidden_two);
                } else if ("1".equals(hidden2)) {
                    // 存在隐患，不显示隐患描述
                    llHiddenExist2.setVisibility(View.VISIBLE);
                    llHiddenDesc2.setVisibility(View.GONE);
                    tvHiddenFound.setBackgroundResource(R.drawable.bg_blue_stroke_empty_solid);
                    tvHiddenFound.setTextColor(Color.parseColor("#377FF6"));
                    helper.addOnClickListener(R.id.tv_report_hidden_two);
                } else if ("2".equals(hidden2)) {
                    // 存在隐患描述，但是不存在隐患
                    // 隐患描述描述内容
                    llHiddenExist2.setVisibility(View.GONE);
                    llHiddenDesc2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_hidden_desc_two, CommonUtils.avoidNullStringDefault(childItem2.getHiddenDesc(), "--"));
                    // 灰色背景
                    tvHiddenFound.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                    tvHiddenFound.setTextColor(Color.parseColor("#40000000"));
                    // For "2" and "3" the report button turns grey but stays registered, together
                    // with the description row. Only the styling differs, and the owner decides
                    // what a tap does.
                    helper.addOnClickListener(R.id.tv_report_hidden_two, R.id.ll_yinhuan_miaoshu_two);
                } else if ("3".equals(hidden2)) {
                    // 存在隐患和隐患描述
                    // 存在隐患  显示
                    llHiddenExist2.setVisibility(View.VISIBLE);
                    // 存在隐患描述  显示
                    llHiddenDesc2.setVisibility(View.VISIBLE);
                    tvHiddenFound.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                    tvHiddenFound.setTextColor(Color.parseColor("#40000000"));
                    helper.setText(R.id.tv_hidden_desc_two, CommonUtils.avoidNullStringDefault(childItem2.getHiddenDesc(), "--"));
                    helper.addOnClickListener(R.id.tv_report_hidden_two, R.id.ll_yinhuan_miaoshu_two);
                }
                helper.addOnClickListener(R.id.tv_edit);


                break;
            case 5:

                // Type 5 rows show only the numbered content and the optional standard-basis link.
                // They carry no answer, result or hidden state.
                PatrolTaskCheckChildItem childItem3 = (PatrolTaskCheckChildItem) item;
                // 检查项内容
                helper.setText(R.id.tv_item_third_content, childItem3.getChildPos() + "、" + childItem3.getCheckContent());
                String strStandardBasis3 = CommonUtils.avoidNullString(childItem3.getStandardBasis());
                if (TextUtils.isEmpty(strStandardBasis3)) {
                    helper.setGone(R.id.tv_view_three_consume, false);
                } else {
                    helper.setGone(R.id.tv_view_three_consume, true);
                    helper.addOnClickListener(R.id.tv_view_three_consume);
                }
                break;

        }
    }
}
