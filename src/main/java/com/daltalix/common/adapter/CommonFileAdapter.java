/*
 * Lists PhotoInfo entries by file name only, with "--" from CommonUtils.avoidNullStringDefault
 * when there is no name; no image is loaded and no clicks are registered.
 */
package com.daltalix.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;

public class CommonFileAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {


    public CommonFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        helper.setText(R.id.tv_file_name, CommonUtils.avoidNullStringDefault(item.getFileName(), "--"));
    }
}
