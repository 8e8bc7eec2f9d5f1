/*
 * Binds PeopleBean items as department-name rows whose look depends on one selected index: rows
 * before it are blue with a right arrow, and the rest are grey with the arrow gone.
 */
package com.daltalix.safemanagercloud.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

public class AppGirdHorAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    /**
     * Compared with 1-based positions, so the default 0 highlights no row.
     */
    private int selectedPosition = 0;

    public AppGirdHorAdapter(int layerId) {
        super(layerId);
    }

    /**
     * Only stores the index; the list must be refreshed for rows to be rebound with it.
     */
    public  void  setSelectedPosition(int position)
    {
        selectedPosition=position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {
        // Example: with selectedPosition 3, rows 0 and 1 (datapos 1 and 2) get the blue style, and
        // row 2 onward stays grey.
        int datapos = helper.getLayoutPosition() + 1;
        TextView tvdepartment = helper.getView(R.id.department_tv);
        ImageView ivright = helper.getView(R.id.right_arrow);
        String departmentName = CommonUtils.avoidNullString(item.getName());
        tvdepartment.setText(departmentName);
        if (datapos < selectedPosition) {
            tvdepartment.setTextColor(Color.parseColor("#FF326BD8"));
            ivright.setVisibility(View.VISIBLE);
        } else {
            tvdepartment.setTextColor(Color.parseColor("#FF535353"));
            ivright.setVisibility(View.GONE);
        }

    }
}
