/*
 * Binds expense rows: cost name, spend type, date, amount with the yuan suffix, and detail, plus a
 * nested vertical list of attached files. Each bind builds a fresh file adapter for the row.
 * Tapping a file forwards it as a PhotoInfo to the listener set through setItemClickListener.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;

public class AppPayOutAdpater extends BaseQuickAdapter<SafeCostManageDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * The nested file list's click handler calls this without a null check, so it must be set
     * before any attached file can be tapped.
     */
    OnMyItemPmClick itemClickListener;

    public AppPayOutAdpater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeCostManageDto.DataBean.ListBean itemData) {
        helper.setText(R.id.tv_pay_out_project, CommonUtils.avoidNullStringDefault(itemData.getCostName(), "--"));
        helper.setText(R.id.tv_pay_out_type, CommonUtils.avoidNullStringDefault(itemData.getSpendTypeName(), "--"));
        helper.setText(R.id.tv_pay_out_date, CommonUtils.secondToTimeStr(itemData.getSpendTime(), DateTypeEnum.DAY, "--"));
        helper.setText(R.id.tv_pay_money, CommonUtils.removeTrailingZeros(itemData.getSpendAmount()) + " 元");
        helper.setText(R.id.tv_pay_out_detail, CommonUtils.avoidNullStringDefault(itemData.getSpendDetail(), "--"));

        // A new layout manager and CommonFileAdapter are created on every bind, so a recycled row
        // never keeps the previous item's files or click handler.
        RecyclerView rvFiles = helper.getView(R.id.rv_files);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFiles.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the inner file list does not scroll on its own inside
        // the outer list.
        rvFiles.setNestedScrollingEnabled(false);
        CommonFileAdapter fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvFiles.setAdapter(fileAdapter);
        if (itemData.getFiles() != null && itemData.getFiles().size() > 0) {
            rvFiles.setVisibility(View.VISIBLE);
            // The label shows the file count as text; for example, three files give "3". With no
            // files it shows "--" and the list is hidden.
            helper.setText(R.id.tv_files_name, itemData.getFiles().size() + "");
            fileAdapter.setNewData(itemData.getFiles());
            fileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast requires every element of getFiles() to be a PhotoInfo.
                    itemClickListener.onMyClick((PhotoInfo) adapter.getData().get(position));
                }
            });
        } else {
            rvFiles.setVisibility(View.GONE);
            helper.setText(R.id.tv_files_name, "--");
        }
    }

    public void setItemClickListener(OnMyItemPmClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
