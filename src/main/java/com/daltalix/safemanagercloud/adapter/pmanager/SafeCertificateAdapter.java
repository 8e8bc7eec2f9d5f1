/*
 * Renders one certificate check result per row, choosing the name field, status colors, date row
 * and icon from the certType string set through setCertType. convert reads that string several
 * times with contains, so the substrings it holds decide which row layout is used. Two status
 * codes drive the colors: the approval status picks a circle image and text color, and the
 * effective status shows or hides a bracketed label. Every visibility and color is written in each
 * branch, so a recycled row does not keep the state of the item it showed before.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EduCompanyAllDto;

/**
 * 安全证照，查验结果
 *
 */

public class SafeCertificateAdapter extends BaseQuickAdapter<EduCompanyAllDto.DataBean.ListBean, BaseViewHolder> {



    /**
     * Holds the certificate type key, matched by substring in convert; setCertType must be called
     * before rows bind, because convert calls contains on it without a null check.
     */
    private String certType;

    public SafeCertificateAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, EduCompanyAllDto.DataBean.ListBean entity) {
        // The status starts as certStatus, but the xfssczyz branch replaces it with documentState,
        // so the color choice below reads a different field for that type.
        String status = CommonUtils.avoidNullString(entity.getCertStatus());
        if (certType.contains("xfssczyz")){
            status = CommonUtils.avoidNullString(entity.getDocumentState());
            helper.setText(R.id.tv_main_name,CommonUtils.avoidNullStringDefault(entity.getFullName(),"--"));
            helper.setText(R.id.tv_profession, CommonUtils.avoidNullStringDefault(entity.getOccupationalDirectionName(),"--"));
            helper.setText(R.id.tv_shenpi_status, CommonUtils.avoidNullStringDefault(entity.getDocumentStateName(),"--"));

        }else {
            // zcxfgcs rows take the full name and other types take getName, while both use the
            // certificate status label.
            if (certType.contains("zcxfgcs")){
                helper.setText(R.id.tv_main_name,CommonUtils.avoidNullStringDefault(entity.getFullName(),"--"));
                helper.setText(R.id.tv_shenpi_status, CommonUtils.avoidNullStringDefault(entity.getCertStatusLabel(),"--"));
            }else {
                helper.setText(R.id.tv_main_name,CommonUtils.avoidNullStringDefault(entity.getName(),"--"));
                helper.setText(R.id.tv_shenpi_status, CommonUtils.avoidNullStringDefault(entity.getCertStatusLabel(),"--"));
            }
        }

        // "0" shows the green circle and green text and "1" the red ones; any other value,
        // including the empty string from a null status, hides the circle and uses the dark
        // translucent default text color.
        if (status.equals("0")){
            helper.setVisible(R.id.iv_circle,true);
            helper.setImageResource(R.id.iv_circle,R.mipmap.iv_green_circle_icon);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#4EDC87"));
        }else if (status.equals("1")){
            helper.setVisible(R.id.iv_circle,true);
            helper.setImageResource(R.id.iv_circle,R.mipmap.iv_red_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#F63737"));
        }else {
            helper.setVisible(R.id.iv_circle,false);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#D9000000"));
        }
        String duringStatus = CommonUtils.avoidNullString(entity.getEffectiveStatus());
        // The label is always written in brackets, such as "(--)" when it is missing, but it is
        // shown only for "0" in red and "2" in orange; other values hide it.
        helper.setText(R.id.tv_during_state,"(" + CommonUtils.avoidNullStringDefault(entity.getEffectiveStatusLabel(),"--") + ")");
        if (duringStatus.equals("0")){
            helper.setVisible(R.id.tv_during_state,true);
            helper.setTextColor(R.id.tv_during_state, Color.parseColor("#F63737"));
        }else if (duringStatus.equals("2")){
            helper.setVisible(R.id.tv_during_state,true);
            helper.setTextColor(R.id.tv_during_state, Color.parseColor("#F6AA37"));
        }else {
            helper.setVisible(R.id.tv_during_state,false);
        }

        // tzzyczz and the default types show the validity date row and hide ll_zhiye_special,
        // while xfssczyz does the reverse and never writes tv_during_date.
        if (certType.contains("tzzyczz")){
            helper.setGone(R.id.ll_during_date,true);
            helper.setGone(R.id.ll_zhiye_special,false);
            helper.setText(R.id.tv_during_date,CommonUtils.secondToTimeStr(entity.getEffectiveDate(), DateTypeEnum.DAY,"--"));
            helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.app_tzzyczz_icon);
        }else {
            if (certType.contains("xfssczyz")){
                helper.setGone(R.id.ll_during_date,false);
                helper.setGone(R.id.ll_zhiye_special,true);
                helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.app_xfssczyz_icon);
            }else {
                helper.setGone(R.id.ll_during_date,true);
                helper.setGone(R.id.ll_zhiye_special,false);
                // The keys are tried in order and the first substring found picks the icon, so a
                // type string that contains two keys gets the earlier one.
                if (certType.contains("aqhgz")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.doc_certificate_icon);
                }else if (certType.contains("aqyhgz")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.doc_safer_icon);
                }else if (certType.contains("zcaqgcs")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.doc_enginer_icon);
                }else if (certType.contains("tzsbzyryz")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.doc_special_equipment_worker_icon);
                }else if (certType.contains("zcxfgcs")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.app_zcxfgcs_icon);
                }else if (certType.contains("jkzm")){
                    helper.setImageResource(R.id.iv_safe_certificate,R.mipmap.doc_helther_worker_icon);
                }
                helper.setText(R.id.tv_during_date,CommonUtils.secondToTimeStr(entity.getEffectiveDate(), DateTypeEnum.DAY,"--"));
            }

        }


    }

    /**
     * Sets the type key that convert reads on every bind; call notifyDataSetChanged afterwards if
     * rows are already showing.
     */
    public void setCertType(String certType) {
        this.certType = certType;
    }


}
