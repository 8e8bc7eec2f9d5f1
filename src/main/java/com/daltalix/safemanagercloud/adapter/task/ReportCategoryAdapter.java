/*
 * Binds each warning category row: its property description, its attribute description in
 * parentheses, and a nested vertical list of parameter ranges rendered by StatusCategoryAdapter.
 * The category's unit and attribute description are handed to the nested adapter along with the
 * ranges, so each range row can show them.
 */
package com.daltalix.safemanagercloud.adapter.task;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;
import com.daltalix.safemanagercloud.entitle.WarningCategoryDto;

import java.util.List;

public class ReportCategoryAdapter extends BaseQuickAdapter<WarningCategoryDto.DataBean, BaseViewHolder> {
    public ReportCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningCategoryDto.DataBean item) {
        helper.setText(R.id.tv_cate_name, CommonUtils.avoidNullStringDefault(item.getPropDesc(), "--"));
        // A missing attribute description shows as "(--)".
        helper.setText(R.id.tv_hint_name, "(" + CommonUtils.avoidNullStringDefault(item.getAttributeDesc(), "--") + ")");
        List<ParamRangesBean> dtoList = item.getParamRanges();
        RecyclerView rv_category = helper.getView(R.id.rv_category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_category.setLayoutManager(linearLayoutManager);
        rv_category.setNestedScrollingEnabled(false);
        // A new nested adapter is created on every bind, and setUnitAndPropDesc runs before
        // setNewData so the ranges bind with this category's unit and description, or empty
        // strings when those are absent.
        StatusCategoryAdapter categoryAdapter = new StatusCategoryAdapter(R.layout.item_status_category_layout);
        categoryAdapter.setUnitAndPropDesc(CommonUtils.avoidNullString(item.getUnit()),CommonUtils.avoidNullString(item.getAttributeDesc()));
        categoryAdapter.setNewData(dtoList);
        rv_category.setAdapter(categoryAdapter);
    }
}
