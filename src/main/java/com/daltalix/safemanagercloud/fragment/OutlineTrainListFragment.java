/*
 * Shows one tab of offline training activities as a paged, pull-to-refresh list and opens their
 * attachments. newInstance packs status, tab position and a flag into the arguments, and
 * getBundleArgs turns status into the activityType sent to EduTrainApi.getActivityPage. onRefresh
 * and onLoadMore both send the base class's pageNum and pageSize and hand results to setData on
 * the main thread; a refresh also posts the list total in a HiddenDangerEvent keyed by the tab
 * position. Tapping a row on tab 0 may post a ScanToSignEvent, and tapping an attachment downloads
 * it once into an app folder, then opens it in a matching external app.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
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
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOutlineTrainHomeActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.OutlineTrainAdapter;
import com.daltalix.safemanagercloud.entitle.OutlineSignDetailBean;
import com.daltalix.safemanagercloud.entitle.ScanToSignEvent;
import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.FragmentEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api.EduTrainApi;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OutlineTrainListFragment extends BaseLoadRefreshFragment<OutlineSignDetailBean> implements OnMyItemPmClick {
    private boolean up;
    /**
     * Tab index from the "myPosition" argument; it is the index reported in HiddenDangerEvent, and
     * only tab 0 reacts to row taps.
     */
    private int position;
    /**
     * Raw "status" argument; it picks activityType and is also given to the adapter as its sign
     * mode.
     */
    private String status;
    private OutlineTrainAdapter adapter;
    /**
     * Endpoint selector for getActivityPage, set only for status "0" or "1"; any other status
     * leaves it null.
     */
    String activityType;
    /**
     * Id of the last row tapped on tab 0, or "--" when the row has no id; it is sent with the
     * ScanToSignEvent.
     */
    String selectedId;

    /**
     * Spinner built in initView; downloadFile uses it, so initView has to run before any
     * attachment is opened.
     */
    KProgressHUD progressHud;
    /**
     * Downloads url into the fixed offline-training attachment folder under fileName, then opens
     * the saved file. The folder is the same one openAttachment checks, because onMyClick passes
     * that same directory name, so a second tap opens the cached copy instead of downloading
     * again.
     */
    private void downloadFile(String url, String fileName) {
        progressHud.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(getContext(), "线下培训附件"), fileName) {
                    @Override
                    public void onResponse(File response){
                        openFileWithApp(fileName, response);
                    }
                    @Override
                    public void inProgress(float progress, long total){
                        // The spinner closes once progress reaches 1, which means the whole file
                        // has arrived; onResponse opens the file separately.
                        if(progress == 1) {
                            progressHud.dismiss();
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e){
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(OutlineTrainListFragment.this.getContext(), "获取文件失败。");
                    }});
    }

    /**
     * Throws a Fault with the response's code and message when isFailed() is true; otherwise it
     * returns the same object. It is static so a stream map step can call it without a fragment
     * instance.
     */
    static TrainingNeedInvolvedPersonDto checkLoadMoreResult(TrainingNeedInvolvedPersonDto bean) throws Exception {
        if (bean.isFailed()) {
            throw new Fault(bean.getCode(), bean.getMessage());
        }
        return bean;
    }

    /**
     * Appends the page with setData(false, ...). This expects getData() to be non-null.
     */
    private void handleLoadMoreResult(TrainingNeedInvolvedPersonDto bean) throws Exception {
        setData(false, bean.getData().getList());
    }

    private void handleLoadMoreError(Throwable t) throws Exception {
        onError(false, t);
    }

    /**
     * Same check as checkLoadMoreResult, used for the refresh path: a failed response becomes a
     * Fault, and the stream delivers it to handleRefreshError.
     */
    static TrainingNeedInvolvedPersonDto checkRefreshResult(TrainingNeedInvolvedPersonDto bean) throws Exception {
        if (bean.isFailed()) {
            throw new Fault(bean.getCode(), bean.getMessage());
        }
        return bean;
    }

    /**
     * Posts the server total for this tab, tagged with the home activity's class name, so that
     * screen can show a count per tab. The event is skipped when data is absent.
     */
    private void handleRefreshResult(TrainingNeedInvolvedPersonDto bean) throws Exception {
        if (bean != null && bean.getData() != null) {
            EventBus.getDefault().post(new HiddenDangerEvent(
                AppMyOutlineTrainHomeActivity.class.getName(), position, bean.getData().getTotal()));
        }
        // Replaces the list with setData(true, ...). A response with no data passes null, so the
        // base class receives an empty result instead of failing here.
        setData(true, bean.getData() != null ? bean.getData().getList() : null);
    }

    private void handleRefreshError(Throwable t) throws Exception {
        onError(true, t);
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * Reads the arguments written by newInstance. Each key is applied only when present, so
     * missing keys keep the field defaults (position 0, up false).
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("status")) {
                status = arguments.getString("status");
                // Maps status to the path segment: "0" gives myAttendActivities and "1" gives
                // myParticipatedActivities.
                if(status.equals("0")) {
                    activityType = "myAttendActivities";
                }else if(status.equals("1")) {
                    activityType = "myParticipatedActivities";
                }
            }
            if (arguments.containsKey("myPosition")) {
                position = arguments.getInt("myPosition");
            }
            if (arguments.containsKey("isUp")) {
                up = arguments.getBoolean("isUp");
            }
        }
    }

    /**
     * p becomes the tab position and flag becomes "isUp"; the keys here must match the ones
     * getBundleArgs reads.
     */
    public static OutlineTrainListFragment newInstance(String status, int p, boolean flag) {
        Bundle bundle = new Bundle();
        OutlineTrainListFragment fragment = new OutlineTrainListFragment();
        bundle.putString("status", status);
        bundle.putInt("myPosition", p);
        bundle.putBoolean("isUp", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<OutlineSignDetailBean, BaseViewHolder> initAdapter() {
        adapter = new OutlineTrainAdapter(R.layout.item_outline_train_layout);
        // status has to be read by getBundleArgs before this runs, or the adapter gets null as its
        // sign mode. The fragment itself is passed as listener, so attachment taps arrive in
        // onMyClick.
        adapter.setSignMode(status);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    public void initView() {
        // Indeterminate 80x80 spinner, shown only while downloadFile is running.
        progressHud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        ;
        progressHud.setSize(80, 80);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lambda's position parameter hides the field, so the tab index is reached
                // through OutlineTrainListFragment.this. Rows on other tabs ignore taps.
                if(OutlineTrainListFragment.this.position == 0) {
                    OutlineSignDetailBean bean = (OutlineSignDetailBean) adapter.getData().get(position);
                    // A null flag becomes "--", so only a flag that is exactly "1" starts the
                    // scan-to-sign event.
                    String signInFlag = CommonUtils.avoidNullStringDefault(bean.getOfflineSignInFlag(), "--");
                    selectedId = CommonUtils.avoidNullStringDefault(bean.getId(),"--");
                    // 线下签到标识为1时发起扫码签到
                    if ("1".equals(signInFlag)) {
                        EventBus.getDefault().post(new ScanToSignEvent(selectedId, AppMyOutlineTrainHomeActivity.class.getName()));
                    }
                }
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        // Both paging calls send the same request. Only the pageNum kept by the base class decides
        // which page comes back.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
            .getActivityPage(activityType, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<TrainingNeedInvolvedPersonDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map(TrainingNeedPersonVerifier.INSTANCE)
            .subscribe(result -> handleLoadMoreResult(result), e -> handleLoadMoreError(e));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
            .getActivityPage(activityType, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<TrainingNeedInvolvedPersonDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map(TrainingNeedPersonChecker.INSTANCE)
            .subscribe(result -> handleRefreshResult(result), e -> handleRefreshError(e));
    }

    /**
     * Builds a local name dirName_stem_lastUrlSegment. For imgUrl "files/2/abc.pdf", imgName
     * "plan.docx" and dirName "D", the stem is "plan" (20 characters or fewer), giving
     * "D_plan_abc.pdf". An empty name, or a stem longer than 20 characters, is replaced by the
     * fixed attachment tag. The extension always comes from the URL, which is what openFileWithApp
     * later matches on.
     */
    public void openAttachment(String imgUrl, String imgName, String dirName) {
        try {
            if(!TextUtils.isEmpty(imgUrl)){
                String fileName;
                // A URL made only of slashes splits into an empty array. The last-segment index
                // then throws, and the catch shows the error toast.
                String beforePicNames[] = imgUrl.split("/");
                if(!TextUtils.isEmpty(imgName) && beforePicNames.length>0){
                    // Only the text before the first dot is kept: ".png" gives an empty stem and
                    // "a.b.c" gives "a".
                    String beforeNames[]=imgName.split("\\.");
                    if(beforeNames[0].length()>20){
                        fileName=dirName+"_附件_"+beforePicNames[beforePicNames.length -1];
                    }else {
                        fileName=dirName+"_"+beforeNames[0]+"_"+beforePicNames[beforePicNames.length -1];
                    }
                }else{
                    fileName=dirName+"_附件_"+beforePicNames[beforePicNames.length -1];
                }
                StringBuffer filePath = new StringBuffer();
                filePath.append(FileUtil.getAppOneComOneDocDir(getContext(), dirName));
                filePath.append(File.separator);
                filePath.append(fileName);
                File file=new File(filePath.toString());
                // The name is derived from the URL and attachment name alone, so a file already on
                // disk is opened as is and never downloaded again.
                if (!file.exists()) {
                    downloadFile(imgUrl, fileName);
                } else {
                    openFileWithApp(fileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(getContext(), "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(getContext(), "该文件地址有误!");
        }
    }

    @Override
    public void onMyClick(PhotoInfo photoInfo) {
        if (TextUtils.isEmpty(photoInfo.getFileUrl())) {
            ToastCommonUtils.showBottomToast(getContext(), "没有附件");
        } else {
            openAttachment(photoInfo.getFileUrl(), CommonUtils.avoidNullString(photoInfo.getFileName()), "线下培训附件");
        }
    }

    /**
     * Chooses the viewer intent from the suffix of fileName. The checks are case-sensitive and
     * cover only the spellings listed, so for example "x.Pdf" or "x.MP3" match nothing and produce
     * the unrecognised-file toast.
     */
    public void openFileWithApp(String fileName, File file) {
        Intent intent;
        if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls")
                || fileName.endsWith(".XLSX") || fileName.endsWith(".XLS")) {
            //Excel文件
            intent = MyIntent.getExcelFileIntent(file.getPath());
        } else if (fileName.endsWith(".txt") || fileName.endsWith(".TXT")) {
            //文本文件
            intent = MyIntent.getTextFileIntent(file.getPath(), false);
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")
                || fileName.endsWith(".DOC") || fileName.endsWith(".DOCX")) {
            //Word文件
            intent = MyIntent.getWordFileIntent(file.getPath());
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".PPT")
                || fileName.endsWith(".pptx") || fileName.endsWith(".PPTX")) {
            //ppt文件
            intent = MyIntent.getPptFileIntent(file.getPath());
        }  else if (fileName.endsWith(".pdf") || fileName.endsWith(".PDF")) {
            //Pdf文件
            intent = MyIntent.getPdfFileIntent(file.getPath());
        } else if (fileName.endsWith(".png") || fileName.endsWith(".PNG")
                || fileName.endsWith(".jpg") || fileName.endsWith(".JPG")
                || fileName.endsWith(".jpeg") || fileName.endsWith(".JPEG")
                || fileName.endsWith(".webp") || fileName.endsWith(".WEBP")
                || fileName.endsWith(".bmp") || fileName.endsWith(".BMP")
                || fileName.endsWith(".jif") || fileName.endsWith(".JIF")
        ) {
            //图片文件
            intent = MyIntent.getImageFileIntent(file.getPath());
        }  else if (fileName.endsWith(".mp4") || fileName.endsWith(".MP4")) {
            //视频文件
            intent = MyIntent.getVideoFileIntent(file.getPath());
        } else if (fileName.endsWith(".wma") || fileName.endsWith(".wav") || fileName.endsWith(".mp3")) {
            //声频文件
            intent = MyIntent.getAudioFileIntent(file.getPath());
        } else if (fileName.endsWith(".rar") || fileName.endsWith(".RAR")
                || fileName.endsWith(".zip") || fileName.endsWith(".ZIP")
                || fileName.endsWith(".7z")) {
            //压缩文件
            intent = MyIntent.getRarFileIntent(file.getPath());
        } else {
            // A null intent marks an unknown type, and the toast below reports it.
            intent = null;
        }
        // startActivity throws when no installed app can handle the intent. That failure is caught
        // and shown as a toast asking the user to install a suitable app.
        try {
            if (intent != null) {
                getContext().startActivity(intent);
            } else {
                ToastCommonUtils.showBottomToast(getContext(), "未能识别此类文件！");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(getContext(), "没有相应工具打开此类文件，请下载相关App查看此类文件！");
        }
    }

    /**
     * Reloads every time the fragment resumes, once the adapter exists. A refresh still in flight
     * is left to finish.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            doPullRefresh();
        }
    }
}
