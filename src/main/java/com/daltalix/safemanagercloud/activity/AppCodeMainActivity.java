/*
 * Shows the mobile install and setup screen. It has a styled hint, a QR code of the account's bind
 * code and a QR code of a download page at the stored server address. onCreate binds the views,
 * then initView styles the hint and starts both QR loads, then the back button is wired. Each load
 * reads its source value and shows a bottom toast instead of starting a task when that value is
 * empty. Otherwise an AsyncTask encodes the bitmap off the main thread and sets it on its
 * ImageView, or shows a failure toast when the encoder returns null.
 */
package com.daltalix.safemanagercloud.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.scankit.scancode.QrCodeEncoder;

/**
 * Registered with ARouter under this path, so other screens can open it by path string.
 */
@Route(path = "/app/AppCodeMainActivity")
public class AppCodeMainActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Only the back arrow gets a listener here; it goes through callFinish, which just finishes
     * the activity.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }
    private void initView() {
        mainTitle.setText("移动端安装和配置");
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString spannableString = new SpannableString("华为、小米、OPPO、VIVO和荣耀手机，请到对应应用市场下载，搜索\"晶安\"字样");
        // With an exclusive end, 34 to 38 covers characters 34 to 37 of the hint: the opening
        // quote, the two-character search term and the closing quote. Any edit to the hint text
        // must move these bounds, or the spans land on the wrong characters, or setSpan throws
        // when the end passes the text length.
        spannableString.setSpan(boldSpan, 34, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //自定义字体大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(CommonUtils.convertDipOrPx(this, 16));
        // Same range as the bold span; the one-argument AbsoluteSizeSpan constructor reads its
        // value as pixels, so the 16 is passed through convertDipOrPx first.
        spannableString.setSpan(absoluteSizeSpan, 34, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvHint.setText(spannableString);
        // Each load starts its own task, so the two codes can appear in either order.
        loadBindCodeQr();
        loadDownloadQr();
    }

    @Override
    protected void callFinish() {
        finish();
    }
    /**
     * Encodes the account's bind code into ivCustom, with no logo in the middle.
     */
    public void loadBindCodeQr() {
        String content = CommonUtils.avoidNullString(AccountUtils.getBindCode());
        // Only the width is passed to the encoder below.
        int qrWidth = CommonUtils.convertDipOrPx(this, 150);
        int qrHeight = CommonUtils.convertDipOrPx(this, 150);
        // An empty bind code starts no task; the bottom toast is shown and ivCustom keeps whatever
        // the layout gives it.
        if (content.length() > 0) {
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... voids) {
                    //传入的logo图片
                    Bitmap logoBitmap = null;
                    // A null logo is passed here, unlike the download code, which embeds the
                    // launcher icon.
                    return QrCodeEncoder.createQrCode(content, qrWidth, Color.BLACK, Color.WHITE, logoBitmap);
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {

                    // The encoder returning null is the only failure signal handled; it becomes a
                    // short toast.
                    if (bitmap != null) {
                        ivCustom.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(AppCodeMainActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else {

            ToastCommonUtils.showBottomToast(this, "二维码无效");
            return;
        }

    }

    /**
     * Encodes the download page URL built from the stored server address into ivDownload, with the
     * launcher icon as logo.
     */
    public void loadDownloadQr() {

        // The suffix alone is 14 characters, so content is never empty; the stored address is
        // checked instead, and no task starts when it is missing.
        String address = CommonUtils.avoidNullString(AccountUtils.getIpAddress());
        // For a stored address A the encoded text is A followed by "/download.html", e.g.
        // "host:8080" gives "host:8080/download.html".
        String content = address + "/download.html";
        int qrWidth = CommonUtils.convertDipOrPx(this, 150);
        int qrHeight = CommonUtils.convertDipOrPx(this, 150);
        if (address.length() > 0) {
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... voids) {
                    //传入的logo图片
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    return QrCodeEncoder.createQrCode(content, qrWidth, Color.BLACK, Color.WHITE, logoBitmap);
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {

                    if (bitmap != null) {
                        ivDownload.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(AppCodeMainActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else {

            ToastCommonUtils.showBottomToast(this, "二维码无效");
            return;
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_code_main_layout;
    }
    /**
     * Views must be bound before initView, since initView writes mainTitle and tvHint and the QR
     * callbacks write the image views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListenner();
    }
}
