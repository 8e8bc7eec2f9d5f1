/*
 * Binds one company row of a hidden-danger ranking: the enterprise name and counts for total,
 * to-be-rectified, to-be-accepted, managed and terminated dangers. The rectify and accept counts
 * are each written to a pair of TextViews, and one view of each pair is made visible: the _two
 * view when the count is above zero, the plain view otherwise.
 */
package com.daltalix.safemanagercloud.adapter.hidden;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

public class HiddenDangerRankCompanyAdpter extends BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> {
    public HiddenDangerRankCompanyAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCompanyListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
        // Adding "" makes a String, so setText receives text and not a number the int overload
        // would treat as a string resource id.
        helper.setText(R.id.tv_hidden_count,item.getHiddenDangerNumber()+"");

        TextView tv_zhengai_count=helper.getView(R.id.tv_zhenggai_count);
        TextView tv_zhengai_count2=helper.getView(R.id.tv_zhenggai_count_two);
        // Both views get the same text, so visibility alone chooses which one appears: a count of
        // 3 shows the _two view, 0 shows the plain one.
        tv_zhengai_count.setText(item.getToBeRectifiedNumber()+"");
        tv_zhengai_count2.setText(item.getToBeRectifiedNumber()+"");
        if(item.getToBeRectifiedNumber()>0){
            tv_zhengai_count.setVisibility(View.GONE);
            tv_zhengai_count2.setVisibility(View.VISIBLE);
        }else {
            tv_zhengai_count.setVisibility(View.VISIBLE);
            tv_zhengai_count2.setVisibility(View.GONE);
        }

        TextView tv_yangshou_count=helper.getView(R.id.tv_yanshou_count);
        TextView tv_yangshou_count2=helper.getView(R.id.tv_yanshou_count_two);
        // Same pairing for the to-be-accepted count: above zero shows the _two view, zero or less
        // shows the plain one.
        tv_yangshou_count.setText(item.getToBeAcceptedNumber()+"");
        tv_yangshou_count2.setText(item.getToBeAcceptedNumber()+"");
        if(item.getToBeAcceptedNumber()>0){
            tv_yangshou_count.setVisibility(View.GONE);
            tv_yangshou_count2.setVisibility(View.VISIBLE);
        }else {
            tv_yangshou_count.setVisibility(View.VISIBLE);
            tv_yangshou_count2.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_zhili_count,item.getManagedNumber()+"");
        helper.setText(R.id.tv_zhongzhi_count,item.getTerminatedNumber()+"");

    }
}
