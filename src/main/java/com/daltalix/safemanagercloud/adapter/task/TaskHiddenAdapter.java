/*
 * Binds each hidden-danger record as a row showing only its description, or "--" when it is
 * missing; unlike SnapHiddenAdapter, no status tag is bound.
 */
package com.daltalix.safemanagercloud.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerBean;

public class TaskHiddenAdapter extends BaseQuickAdapter<HiddenDangerBean, BaseViewHolder> {
    public TaskHiddenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HiddenDangerBean bean) {
        //隐患描述
        holder.setText(R.id.tv_hidden_desc, CommonUtils.avoidNullStringDefault(bean.getDescription(), "--"));
    }
}
