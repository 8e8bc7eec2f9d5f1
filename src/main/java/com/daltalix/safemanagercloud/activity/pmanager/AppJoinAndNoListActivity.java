/*
 * Shows a paged, pull-to-refresh list of safety meetings, either those already joined or those
 * still to join, and opens their attachments. The list and the join mode come from intent extras,
 * which are injected in initAdapter. Both refresh and load-more call the same endpoint, pathUrl,
 * with the page number and page size, and pass the result to the base class's setData or onError.
 * When an attachment is tapped, the file is looked up in a local directory and opened by its
 * extension, or downloaded first if it is not there.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.MyIntent;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AppJoinMeetingAdapter;
import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Other screens reach this one by this route path, which ARouter also uses for navigation and
 * injection.
 */
@Route(path = "/app/AppJoinAndNoListActivity")
public class AppJoinAndNoListActivity extends BasePulRefreshActivity<SafeMeetingDto.DataBean.ListBean> implements OnMyItemPmClick {
    /**
     * Chooses which title is shown and which join mode the adapter uses.
     */
    @Autowired
    boolean haveJoin;
    /**
     * Relative endpoint path passed to getSafeMeetingByType on every page request.
     */
    @Autowired
    String pathUrl;
    /**
     * Spinner shown during a download; it is created in initView, so downloadFile depends on
     * initView having run first.
     */
    KProgressHUD progressHud;
    private AppJoinMeetingAdapter adapter;

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Builds a local file name from the URL, the attachment name and the title, and opens the
     * cached copy or downloads it first. Any exception shows an error toast instead of crashing.
     */
    public void openFile(String path, String img, String title) {
        try {
            if (!TextUtils.isEmpty(path)) {
                String fileName = null;
                String[] split = path.split("/");
                if (!TextUtils.isEmpty(img)) {
                    if (split.length > 0) {
                        String[] split1 = img.split("\\.");
                        // Example: path ".../x/report.pdf", img "minutes.pdf" and title "T" give
                        // "T_minutes_report.pdf"; only the text before img's first dot is kept.
                        fileName = title + "_" + split1[0] + "_" + split[split.length - 1];
                    } else {
                        // When there is no attachment name, a fixed label goes between the title
                        // and the last URL segment.
                        fileName = title + "_附件_" + split[split.length - 1];
                    }
                } else {
                    fileName = title + "_附件_" + split[split.length - 1];
                }

                // The lookup directory is chosen by title, while downloadFile always saves into
                // the "安全会议文件" directory; onMyClick passes that same string as the title, so both
                // point to one place.
                File file = new File(FileUtil.getAppOneComOneDocDir(this, title) + File.separator + fileName);
                if (!file.exists()) {
                    downloadFile(path, fileName);
                } else {
                    showFiles(fileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    /**
     * 下载文件到安全会议文件目录后打开
     */
    private void downloadFile(String files, String fileName) {
        // The HUD is hidden once progress reaches exactly 1.00f, on completion, or on error.
        progressHud.show();
        // The file is saved under fileName, so a later tap finds it and opens it without fetching
        // it again.
        OkHttpUtils.get()
                .url(files)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(AppJoinAndNoListActivity.this, "安全会议文件"), fileName) {
                    @Override
                    public void onResponse(File response) {
                        progressHud.dismiss();
                        showFiles(fileName, response);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        if (progress == 1.00f) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(AppJoinAndNoListActivity.this, "获取文件失败。");
                    }
                });
    }

    @Override
    public BaseQuickAdapter<SafeMeetingDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection has to run before setJoinMode. Otherwise the adapter would read the field's
        // default of false, and pathUrl would still be unset when requests use it.
        ARouter.getInstance().inject(this);
        adapter = new AppJoinMeetingAdapter(R.layout.item_app_join_meeting_layout);
        adapter.setJoinMode(haveJoin);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // A tap on a row opens the shared detail screen in meeting mode ("aqhy"), passes the row's
        // id, and turns the company display off with empty company fields.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SafeMeetingDto.DataBean.ListBean listBean = (SafeMeetingDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "aqhy")
                        .withString("id", listBean.getId())
                        .withBoolean("showCompany", false)
                        .withString("companyId", "")
                        .withString("companyName", "")
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        // haveJoin chooses between the joined and to-join titles.
        mainTitle.setText(this.haveJoin ? "已参加的会议" : "需参加的会议");
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        // llFilter is hidden because this list offers no filtering.
        llFilter.setVisibility(View.GONE);
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    /**
     * The base class calls this for the next page; pageNum and pageSize come from its paging
     * state.
     */
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getSafeMeetingByType(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onMoreDataLoaded, this::onLoadMoreError);
    }

    /**
     * Unlike the refresh handler, this one does not check getData() for null before appending the
     * list.
     */
    private void onMoreDataLoaded(SafeMeetingDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    /**
     * Called by the adapter when an attachment is tapped; a blank URL shows a toast instead of
     * opening anything.
     */
    @Override
    public void onMyClick(PhotoInfo info) {
        if (TextUtils.isEmpty(info.getFileUrl())) {
            ToastCommonUtils.showBottomToast(this, "没有附件");
        } else {
            // A null file name becomes a plain string, so openFile can apply its no-name rules to
            // it.
            openFile(info.getFileUrl(), CommonUtils.avoidNullString(info.getFileName()), "安全会议文件");
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getSafeMeetingByType(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onRefreshDataLoaded, this::onRefreshError);
    }

    /**
     * The total-count bar is shown only when the page has at least one row; otherwise it is
     * hidden.
     */
    private void onRefreshDataLoaded(SafeMeetingDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().getList() != null && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A null data block passes a null list, and the base class handles that as an empty first
        // page.
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshError(Throwable e) throws Exception {
        onError(true, e);
    }

    /**
     * Picks a viewer intent from the file extension; only the spellings listed below match, so a
     * name ending in ".Pdf", for example, gets the "not recognised" toast.
     */
    public void showFiles(String fileName, File response) {
        Intent intent = null;
        if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls") || fileName.endsWith(".XLSX") || fileName.endsWith(".XLS")) {
            intent = MyIntent.getExcelFileIntent(response.getPath());
        } else if (fileName.endsWith(".txt") || fileName.endsWith(".TXT")) {
            intent = MyIntent.getTextFileIntent(response.getPath(), false);
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".DOC") || fileName.endsWith(".DOCX")) {
            intent = MyIntent.getWordFileIntent(response.getPath());
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".PPT") || fileName.endsWith(".pptx") || fileName.endsWith(".PPTX")) {
            intent = MyIntent.getPptFileIntent(response.getPath());
        } else if (fileName.endsWith(".pdf") || fileName.endsWith(".PDF")) {
            intent = MyIntent.getPdfFileIntent(response.getPath());
        } else if (fileName.endsWith(".png") || fileName.endsWith(".PNG") || fileName.endsWith(".jpg") ||
                fileName.endsWith(".JPG") || fileName.endsWith(".jpeg") || fileName.endsWith(".JPEG") || fileName.endsWith(".webp") ||
                fileName.endsWith(".WEBP") || fileName.endsWith(".bmp") || fileName.endsWith(".BMP") || fileName.endsWith(".jif") || fileName.endsWith(".JIF")) {
            intent = MyIntent.getImageFileIntent(response.getPath());
        } else if (fileName.endsWith(".mp4") || fileName.endsWith(".MP4")) {
            intent = MyIntent.getVideoFileIntent(response.getPath());
        } else if (fileName.endsWith(".wma") || fileName.endsWith(".wav") || fileName.endsWith(".mp3")) {
            intent = MyIntent.getAudioFileIntent(response.getPath());
        } else if (fileName.endsWith(".rar") || fileName.endsWith(".RAR") || fileName.endsWith(".zip") || fileName.endsWith(".ZIP") || fileName.endsWith(".7z")) {
            intent = MyIntent.getRarFileIntent(response.getPath());
        }
        // startActivity throws when no installed app handles the intent; the catch turns that into
        // a toast asking the user to install a suitable app.
        try {
            if (intent != null) {
                startActivity(intent);
            } else {
                ToastCommonUtils.showBottomToast(this, "未能识别此类文件！");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "没有相应工具打开此类文件，请下载相关App查看此类文件！");
        }
    }

}
