/*
 * Binds a user's role entries: a head image chosen by item position, the organization, post and
 * role names with "--" fallbacks, the selection state on the row background, and a hint view shown
 * when the entry's id appears in the comma-separated selectedIds string.
 */
package com.daltalix.safemanagercloud.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

public class AppSelectNodeAdapter extends BaseQuickAdapter<User.UserRoleListBean, BaseViewHolder> {

    /**
     * When null or empty, no row shows the hint.
     */
    private  String selectedIds;

    public AppSelectNodeAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.UserRoleListBean item) {
        int imageId=CommonUtils.getHeadImage(item.getPos());
        helper.setImageResource(R.id.iv_item_node_head,imageId);
        helper.setText(R.id.tv_main_title_name, CommonUtils.avoidNullString(item.getOrgName()));
        helper.setText(R.id.tv_gangwei_pos, CommonUtils.avoidNullStringDefault(item.getPostName(), "--"));
        helper.setText(R.id.tv_jiaose_pos, CommonUtils.avoidNullStringDefault(item.getRoleName(), "--"));
        LinearLayout rlParent = helper.getView(R.id.ll_item_bg);
        // The selected state lets state-list drawables on the row background mark the chosen
        // entry.
        if (item.isSelect()) {
            rlParent.setSelected(true);
        } else {
            rlParent.setSelected(false);
        }
        // A missing id becomes "--", which matches only if the list holds a literal "--" entry.
        String itemsId= CommonUtils.avoidNullStringDefault(item.getId(), "--");
        // The string is split on commas and each id is compared whole.
        if(!TextUtils.isEmpty(selectedIds)&&containsId(selectedIds, itemsId))
        {
            helper.setGone(R.id.view_has_more_hint,true);
        }else {
            helper.setGone(R.id.view_has_more_hint,false);

        }
    }

    /**
     * Stores the string only; rebinding the rows is up to the caller.
     */
    public  void  setSelectedIds(String ids){
        selectedIds=ids;
    }

    private static boolean containsId(String ids, String id) {
        for (String s : ids.split(",")) {
            // Example: ids "12, 7" split into "12" and " 7"; trimming lets id "7" match, while "1"
            // matches neither.
            if (s.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
