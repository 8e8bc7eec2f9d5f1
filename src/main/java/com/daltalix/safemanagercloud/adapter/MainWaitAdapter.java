/*
 * Binds each MainFunctionDto to a dashboard card of pending-work counts. convert shows or hides
 * five entry rows from the item's flags and picks header and description texts by showType. It
 * then fills the five count labels and registers the five rows as child click targets, so the
 * hosting screen's item-child click listener can tell which entry was tapped.
 */
package com.daltalix.safemanagercloud.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainFunctionDto;

public class MainWaitAdapter extends BaseQuickAdapter<MainFunctionDto, BaseViewHolder> {
    public MainWaitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFunctionDto item) {
        LinearLayout llDjcrw = helper.getView(R.id.ll_djcrw);
        LinearLayout llDclyh = helper.getView(R.id.ll_dclyh);
        LinearLayout llDclgd=helper.getView(R.id.ll_dclgd);
        LinearLayout llBaojingShebei=helper.getView(R.id.ll_baojing_shebei);
        LinearLayout llBaojingDianwei=helper.getView(R.id.ll_baojing_dianwei);
        //1、2: 我的工作；3、4: 我辖区的工作
        String showType = item.getShowType();

        // Each row's visibility is set on every bind, in both directions, because BaseQuickAdapter
        // reuses view holders. Otherwise a row hidden for one item would stay hidden for the next.
        llDjcrw.setVisibility(item.isWaitCheck() ? View.VISIBLE : View.GONE);
        llDclyh.setVisibility(item.isHiddenDanger() ? View.VISIBLE : View.GONE);
        llDclgd.setVisibility(item.isWaitSheet()? View.VISIBLE:View.GONE);
        llBaojingShebei.setVisibility(item.isIscaijiCheck()?View.VISIBLE:View.GONE);
        llBaojingDianwei.setVisibility(item.isIsxiaofangzhuji()?View.VISIBLE:View.GONE);



        // Values other than "1" to "4" match neither branch, so the header and all description
        // texts keep whatever the reused holder showed before this bind.
        if (showType.equals("1") || showType.equals("2")) {
            helper.setText(R.id.tv_main_content, "我的工作");
            helper.setText(R.id.tv_djcrw_desc_key, "检查责任方为本直属组织的待检查/检查中任务");
            helper.setText(R.id.tv_dzlyh_desc_key, "隐患的指定整改人或指定验收人为本人的待整改/待验收隐患");
            helper.setText(R.id.tv_bjsb_desc_key, "本直属组织管理且正在报警的采集设备");
            helper.setText(R.id.tv_xfzj_desc_key, "本直属组织管理且正在报警的消防主机点位");
            helper.setText(R.id.tv_dclgd_desc_key,"本直属组织管理的物联设备相关的待处理工单，包括报警/故障/离线/人工报修");

        } else if (showType.equals("3") || showType.equals("4")) {
            helper.setText(R.id.tv_main_content, "我辖区的工作");
            helper.setText(R.id.tv_djcrw_desc_key, "检查责任方为本组织及下级组织的待检查/检查中任务");
            helper.setText(R.id.tv_dzlyh_desc_key, "隐患的指定整改人或指定验收人为本人及下属的待整改/待验收隐患");
            helper.setText(R.id.tv_bjsb_desc_key, "本组织及下级组织管理且正在报警的采集设备");
            helper.setText(R.id.tv_xfzj_desc_key, "本组织及下级组织管理且正在报警的消防主机点位");
            helper.setText(R.id.tv_dclgd_desc_key, "本组织及下级组织管理的物联设备相关的待处理工单，包括报警/故障/离线/人工报修");
        }
        // The two task counts pass "-" as the fallback to avoidNullStringDefault. The sheet,
        // device and point counts pass an empty string, so those three labels can render blank.
        helper.setText(R.id.tv_djcrw_count, CommonUtils.avoidNullStringDefault(item.getWaitCount(), "-"));
        helper.setText(R.id.tv_dclyh_count, CommonUtils.avoidNullStringDefault(item.getHiddenDangerCount(), "-"));
        helper.setText(R.id.tv_dclgd_count, CommonUtils.avoidNullStringDefault(item.getSheetCount(), ""));
        helper.setText(R.id.tv_caijishebei_count, CommonUtils.avoidNullStringDefault(item.getCaijiCount(),""));
        helper.setText(R.id.tv_baojingdianwei_count, CommonUtils.avoidNullStringDefault(item.getDianweiCount(),""));
        // Taps on these rows reach the adapter's item-child click callback carrying the tapped
        // row's id, which is how the host tells the five entries apart; a row set to GONE cannot
        // be tapped.
        helper.addOnClickListener(R.id.ll_djcrw,R.id.ll_dclyh,R.id.ll_dclgd,R.id.ll_baojing_shebei,R.id.ll_baojing_dianwei);
    }
}
