/*
 * Binds each endorsement record to a row showing the first endorsing person, the new responsible
 * parties and the endorsement date. The order-person row is always hidden. The adapter keeps no
 * state of its own, so each row depends only on its item.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EndoresmentDto;

public class EndoresmentAdapter extends BaseQuickAdapter<EndoresmentDto.DataBean.ListBean, BaseViewHolder> {
    public EndoresmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndoresmentDto.DataBean.ListBean item) {
        // Only the first person is shown, always as name(org|post) with org and post each
        // defaulted to "--". For example, org null and post P give name(--|P). The full name
        // itself gets no default.
        if (item.getEndorsementName() != null && item.getEndorsementName().size()>0){
            PeopleBean peopleBean = item.getEndorsementName().get(0);
            helper.setText(R.id.tv_qianzhuan_people,(peopleBean.getFullName() + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(),"--")) +
                    "|" + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(),"--") +")");
        }else
            helper.setText(R.id.tv_qianzhuan_people,"--");

        // Party names are joined with a full-width comma, with none after the last: A and B give
        // "A，B".
        if (item.getName() != null && item.getName().size()>0){
            String string = "";
            int size = item.getName().size();
            for (int i = 0; i <size ; i++) {
                if (i == size -1)
                    string = string + item.getName().get(i).getName();
                else
                    string = string + item.getName().get(i).getName() +"，";
            }
            helper.setText(R.id.tv_new_zeren_fang,string);
        }else
            helper.setText(R.id.tv_new_zeren_fang,"--");

        helper.setGone(R.id.ll_order_people,false);
        // The endorsement time is formatted at SECOND granularity and falls back to "--".
        helper.setText(R.id.tv_qianzhuan_date, CommonUtils.secondToTimeStr(item.getEndorsementData(), DateTypeEnum.SECOND,"--"));
    }
}
