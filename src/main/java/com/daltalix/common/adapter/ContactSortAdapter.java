/*
 * Renders contacts as rows with a colored initial avatar, the name, an org and post line, a marker
 * for government contacts and a check icon. The check image follows the item's isChecked flag and
 * the icon is a child-click target, so toggling is left to the host's listener followed by a
 * refresh.
 */
package com.daltalix.common.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;

public class ContactSortAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    /**
     * Avatar backgrounds picked in turn by position; its five entries match the % 5 below.
     */
    private int[] ids = new int[]{R.mipmap.common_blue_head_icon, R.mipmap.common_red_head_icon,
            R.mipmap.common_green_head_icon, R.mipmap.common_yellow_head_icon,
            R.mipmap.common_purpuse_head_icon};

    public ContactSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {

        // The marker is shown only when isGov is true.
        helper.setGone(R.id.tv_monitor_is, item.isGov());
        TextView tv_head = helper.getView(R.id.tv_head_bg);
        String fullName = item.getFullName();
        // 头像显示姓名首字，姓名为空时不显示
        tv_head.setText(TextUtils.isEmpty(fullName) ? "" : fullName.substring(0, 1));
        helper.setText(R.id.tv_role_name, CommonUtils.avoidNullStringDefault(item.getOrgName(), "--")
                + " | " + CommonUtils.avoidNullStringDefault(item.getPostName(), "--"));
        // The name uses avoidNullString, without the "--" fallback used for org and post.
        helper.setText(R.id.tv_people_name, CommonUtils.avoidNullString(item.getFullName()));
        // The color follows the item's stored adapterPos, e.g. 7 % 5 = 2 picks the third icon; the
        // value must not be negative, since a negative remainder indexes outside the array.
        helper.setBackgroundRes(R.id.tv_head_bg, ids[item.getAdapterPos() % 5]);
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.common_blue_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.common_grey_no_selected);
        }
        // Registered on every bind; taps arrive through the adapter's child click listener with
        // the row position.
        helper.addOnClickListener(R.id.iv_check);
    }
}
