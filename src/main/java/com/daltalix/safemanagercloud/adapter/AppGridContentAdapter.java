/*
 * Binds PeopleBean entries as either an organization row (org icon, name, member count, arrow) or
 * a person row (the name's first character on a head icon that cycles through five colors by
 * position).
 */
package com.daltalix.safemanagercloud.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.safemanagercloud.R;

public class AppGridContentAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    private int[] headIconResIds=new int[]{R.mipmap.common_blue_head_icon,
             R.mipmap.common_red_head_icon,R.mipmap.common_green_head_icon,R.mipmap.common_yellow_head_icon
            ,R.mipmap.common_purpuse_head_icon};

    public AppGridContentAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {
         boolean isOrg= item.isOrg();
         if(isOrg)
         {
             // setGone's flag means visible, so both branches set these views explicitly, because
             // reused holders keep the last row's state.
             helper.setGone(R.id.tv_count,true);
             helper.setGone(R.id.right_gray,true);
             helper.setText(R.id.tv_count,"("+item.getUserCount()+"人)");
             helper.setText(R.id.tv_role_name,item.getName());
             helper.setBackgroundRes(R.id.tv_left_icon,R.mipmap.common_origation_icon);

         }else {
             helper.setGone(R.id.tv_count,false);
             helper.setGone(R.id.right_gray,false);
             helper.setText(R.id.tv_role_name,item.getFullName());
             //获取position
             int pos=item.getAdapterPos();
             // Five icons cycle by adapter position; for example, position 7 gives index 2, the
             // green icon.
             helper.setBackgroundRes(R.id.tv_left_icon,headIconResIds[pos%5]);
             TextView tvLeftIcon = helper.getView(R.id.tv_left_icon);
             // Needs a non-empty full name; its first character is the avatar text.
             tvLeftIcon.setText(item.getFullName().substring(0,1));

         }



    }
}
