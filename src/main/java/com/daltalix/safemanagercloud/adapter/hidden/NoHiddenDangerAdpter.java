/*
 * Binds one row of a list of units that signed a no-hidden-danger commitment. It writes the
 * operation date at day and at second precision and the signature text, loads the first signature
 * image with Glide, and shows or hides a promise marker based on the cancel flag. BaseQuickAdapter
 * calls convert for each row it binds.
 */
package com.daltalix.safemanagercloud.adapter.hidden;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NoHiddenDangerPageDto;

/**
 * 签订无隐患承诺书的 单位适配器
 */

public class NoHiddenDangerAdpter extends BaseQuickAdapter<NoHiddenDangerPageDto.DataBean.ListBean, BaseViewHolder> {

    public NoHiddenDangerAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoHiddenDangerPageDto.DataBean.ListBean item) {

        // tv_date and tv_sign_date both come from the same operationDate and differ only in
        // precision; "--" is passed as the fallback text.
        helper.setText(R.id.tv_date, CommonUtils.secondToTimeStr(item.getOperationDate(), DateTypeEnum.DAY, "--"));
        helper.setText(R.id.tv_content, CommonUtils.avoidNullStringDefault(item.getSignatureContent(), "--"));
        helper.setText(R.id.tv_sign_date, CommonUtils.secondToTimeStr(item.getOperationDate(), DateTypeEnum.SECOND, "--"));

        ImageView iv = helper.getView(R.id.iv_signature);

        // Only the first attachment is shown. With a null or empty list, the image is cleared.
        if (item.getSignatureAppendixList() != null && item.getSignatureAppendixList().size() > 0) {

            PhotoInfo signaturePhoto = item.getSignatureAppendixList().get(0);

            // The placeholder and the error image are the same default icon, so a slow or failing
            // URL still fills the view; DATA caches the fetched source bytes on disk.
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.item_building_default_icon)
                    .error(R.mipmap.item_building_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false);

            Glide.with(mContext)
                    .asBitmap()
                    .load(CommonUtils.avoidNullString(signaturePhoto.getFileUrl()))
                    .apply(options)
                    .into(iv);

        } else {
            // A recycled row must not keep the previous row's signature.
            Glide.with(mContext).clear(iv);
        }

        String flag = CommonUtils.avoidNullStringDefault(item.getCancelFlag(), "--");
        // A cancelFlag of "1" makes iv_promise visible; any other value, including a null flag
        // turned into "--", hides it.
        if (flag.equals("1")) {
            helper.setGone(R.id.iv_promise, true);
        } else {
            helper.setGone(R.id.iv_promise, false);
        }

    }
}
