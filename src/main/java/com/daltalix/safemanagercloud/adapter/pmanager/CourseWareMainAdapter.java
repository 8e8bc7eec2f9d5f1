/*
 * Binds each courseware list entry to a row: an icon chosen by courseware type, plus the
 * courseware name, knowledge type name and type description. Each text has "--" passed as its
 * default.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CoursewareInfoDto;

public class CourseWareMainAdapter extends BaseQuickAdapter<CoursewareInfoDto.DataBean.ListBean, BaseViewHolder> {
    public CourseWareMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursewareInfoDto.DataBean.ListBean item) {
        String type = CommonUtils.avoidNullStringDefault(item.getCoursewareType(), "--");
        // Only the exact type "video" gets item_voice_icon. Any other value, including the "--"
        // default, gets item_office_icon.
        if (type.equals("video")) {
            helper.setImageResource(R.id.iv_course, R.mipmap.item_voice_icon);
        } else {
            helper.setImageResource(R.id.iv_course, R.mipmap.item_office_icon);
        }
        helper.setText(R.id.tv_course_name, CommonUtils.avoidNullStringDefault(item.getCoursewareName(), "--"));
        helper.setText(R.id.tvknowledge_type, CommonUtils.avoidNullStringDefault(item.getKnowledgeTypeName(), "--"));
        helper.setText(R.id.tvcourse_type, CommonUtils.avoidNullStringDefault(item.getCoursewareTypeDesc(), "--"));

    }
}
