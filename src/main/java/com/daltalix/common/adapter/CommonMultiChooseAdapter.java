/*
 * Builds a filter form in which each ChooseTypeSelectDto row takes one of three layouts chosen by
 * its type string: a tag grid for "1" or "3", a start and end time pair for "2", or a single date
 * row for any other value, null included. Tag rows get a nested CommonMutilItemAdapter grid over
 * the item's AppSendSelectVo list, and for type "1" taps change the selected flags on those same
 * list objects, so the parent item's mlist holds the current choices. Time, date and type "3"
 * header taps are only registered as child clicks here; the host handles them and writes results
 * back into the item before refreshing.
 */
package com.daltalix.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;

import java.util.List;

public class CommonMultiChooseAdapter extends BaseQuickAdapter<ChooseTypeSelectDto, BaseViewHolder> {

    private List<ChooseTypeSelectDto> objectList;

    public CommonMultiChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTypeSelectDto item) {
        helper.setText(R.id.tv_title_name, CommonUtils.avoidNullStringDefault(item.getTitleName(), "--"));
        // The second title is shown only when it has text; otherwise it is removed from layout so
        // a recycled row loses an old subtitle.
        if (!TextUtils.isEmpty(item.getTitleSecondName())) {
            helper.setText(R.id.tv_second_title_name, CommonUtils.avoidNullStringDefault(item.getTitleSecondName(), "--"));
            helper.setGone(R.id.tv_second_title_name, true);
        } else {
            helper.setGone(R.id.tv_second_title_name, false);
        }
        String type = item.getType();
        RecyclerView recyclerView = helper.getView(R.id.rv_select);
        LinearLayout ll = helper.getView(R.id.llDateSigle);
        LinearLayout ll_time_select = helper.getView(R.id.ll_time_select);
        // The right arrow is hidden first and shown again only for type "3", which resets recycled
        // rows.
        helper.setGone(R.id.iv_right, false);
        // The grid defaults to 3 columns; an item with isNeedControlCount supplies its own, e.g.
        // getCount() of 4 lays eight tags out in two rows. GridLayoutManager rejects a span count
        // below 1.
        int count = 3;
        if (item.isNeedControlCount()) {
            count = item.getCount();
        }
        boolean isNewTypeSingle = item.isNewTypeSingle();
        if ("1".equals(type) || "3".equals(type)) {
            ll.setVisibility(View.GONE);
            ll_time_select.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if ("3".equals(type)) {
                helper.setGone(R.id.iv_right, true);
                // For type "3" the header becomes a child-click target; taps on the tags
                // themselves change nothing for this type because the listener below acts only on
                // type "1".
                helper.addOnClickListener(R.id.ll_main_title);
            }
            if (item.getMlist() != null && item.getMlist().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, count));
                // A new nested adapter is made on every bind, and setNewData hands it the item's
                // own list, so the listener's changes land on the parent item's data.
                CommonMutilItemAdapter commonMutilItemAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
                recyclerView.setAdapter(commonMutilItemAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                // Copied into a final local so the anonymous listener can read it; type and
                // isNewTypeSingle are captured the same way as effectively final locals.
                final boolean isSingle = item.getIsSingleSelect();
                commonMutilItemAdapter.setNewData(item.getMlist());
                commonMutilItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if ("1".equals(type)) {
                            List mList = adapter.getData();
                            boolean isSelect = ((AppSendSelectVo)mList.get(position)).isSelected();
                            // In single-select mode every other tag is cleared; in multi-select
                            // mode, the else branch, only the tapped tag flips.
                            if (isSingle) {
                                int size = mList.size();
                                for (int i = 0; i < size; i++) {
                                    // With isNewTypeSingle, tapping the selected tag turns it off,
                                    // so no tag may be selected; otherwise the tapped tag always
                                    // ends selected. With three tags and the second selected,
                                    // tapping the second leaves none selected here and keeps the
                                    // second selected in the other mode.
                                    if (isNewTypeSingle) {
                                        if (i == position) {
                                            ((AppSendSelectVo)mList.get(i)).setSelected(!isSelect);
                                        } else {
                                            ((AppSendSelectVo)mList.get(i)).setSelected(false);
                                        }
                                    } else {
                                        if (i != position) {
                                            ((AppSendSelectVo)mList.get(i)).setSelected(false);
                                        } else {
                                            ((AppSendSelectVo)mList.get(i)).setSelected(true);
                                        }
                                    }
                                }
                            } else {
                                ((AppSendSelectVo)mList.get(position)).setSelected(!isSelect);
                            }
                            // Redraws the whole nested grid because a single-select tap may have
                            // cleared other tags.
                            commonMutilItemAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // A null or empty tag list hides the grid.
                recyclerView.setVisibility(View.GONE);
            }
        } else if ("2".equals(type)) {
            ll.setVisibility(View.GONE);
            ll_time_select.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Both time fields are child-click targets; the host picks the values and stores them
            // in the item's start and end times, which are formatted here with DateTypeEnum.DAY
            // and an empty fallback.
            helper.addOnClickListener(R.id.tv_open_time, R.id.tv_close_time);
            helper.setText(R.id.tv_open_time, CommonUtils.secondToTimeStr(item.getStartTime(), DateTypeEnum.DAY, ""));
            helper.setText(R.id.tv_close_time, CommonUtils.secondToTimeStr(item.getEndTime(), DateTypeEnum.DAY, ""));
        } else {
            // Reached by any type other than "1", "2" and "3", including null, because the equals
            // checks are made on the literal.
            ll.setVisibility(View.VISIBLE);
            ll_time_select.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.llDateSigle);
            // Formats the item's selectTime with DateTypeEnum.MONTH; picking the date is left to
            // the host through the llDateSigle child click.
            helper.setText(R.id.tv_date, CommonUtils.secondToTimeStr(item.getSelectTime(), DateTypeEnum.MONTH, ""));
        }

    }
}
