/*
 * Shows the people and attachments of one emergency drill. onCreate binds the views, lets ARouter
 * fill drillId, participateIn and photoInfos from the intent, and only then builds the screen,
 * because initView reads those fields. The attachment list is fed straight from photoInfos. The
 * two name fields are filled by two network calls keyed by drillId. Tapping an attachment goes
 * through openFile, which reuses a file already in the app's document folder or downloads it
 * first, and either way ends in showFiles.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DrillPeopleDto;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route(path = "/app/AppEmergencyPeopleDetailActivity")
public class AppEmergencyPeopleDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_org_people_name)
    TextView tvOrgPeopleName;
    @BindView(R.id.tv_have_account)
    TextView tvHaveAccount;
    @BindView(R.id.tv_have_no_account)
    TextView tvHaveNoAccount;
    @BindView(R.id.rv_files)
    RecyclerView rvFiles;

    /**
     * Filled from the "participateIn" string extra and shown in tvHaveNoAccount through
     * avoidNullStringDefault, with "--" as the fallback.
     */
    @Autowired
    String participateIn;
    /**
     * The only request parameter for both lookups in initData.
     */
    @Autowired
    String drillId;
    /**
     * Decoded from the "photoInfos" extra. It stays null when no SerializationService exists, and
     * initView then shows an empty list.
     */
    @Autowired
    List<PhotoInfo> photoInfos;

    /**
     * Created in initView, so initListenner must run after initView or setOnItemClickListener
     * would be called on null.
     */
    CommonFileAdapter fileAdapter;
    /**
     * Spinner that is shown only while downloadFile is running.
     */
    KProgressHUD progressHud;

    @Override
    protected int getContentViewId() {
        return R.layout.app_emergency_people_detail_layout;
    }

    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything touches them, including mainTitle on the next line.
        ButterKnife.bind(this);
        mainTitle.setText("参与人员");
        // Injection has to come before initView, which reads participateIn and photoInfos.
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows come from photoInfos, so each item is a PhotoInfo. An empty URL stops here
                // with a toast and never reaches openFile.
                PhotoInfo photoInfo = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(photoInfo.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppEmergencyPeopleDetailActivity.this, "没有附件");
                    return;
                }
                // A null file name is replaced before openFile builds the local name. The category
                // string picks both the storage folder and the name prefix.
                openFile(photoInfo.getFileUrl(), CommonUtils.avoidNullString(photoInfo.getFileName()), "应急演练附件");
            }
        });
    }

    private void initView() {
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        tvHaveNoAccount.setText(CommonUtils.avoidNullStringDefault(participateIn, "--"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFiles.setLayoutManager(linearLayoutManager);
        rvFiles.setNestedScrollingEnabled(false);
        fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvFiles.setAdapter(fileAdapter);
        // A null or empty photoInfos still gets a new empty list, so the adapter always holds a
        // list.
        if (photoInfos != null && photoInfos.size() > 0) {
            fileAdapter.setNewData(photoInfos);
        } else {
            fileAdapter.setNewData(new ArrayList());
        }
        // Both requests start here, and their results arrive later on the main thread.
        initData();
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }

    /**
     * Builds a local name from the category, the display name and the last URL segment, so the
     * same URL and name always map to one file, which is downloaded only once. Example: a URL
     * ending in "/files/a1.pdf" with fileName "plan.docx" and fileType "应急演练附件" gives
     * "应急演练附件_plan_a1.pdf". With no fileName the result is "应急演练附件_附件_a1.pdf".
     */
    public void openFile(final String url, final String fileName, String fileType) {
        String loadFileName = "";
        try {
            if (!TextUtils.isEmpty(url)) {
                String[] fileNames = url.split("/");
                if (!TextUtils.isEmpty(fileName) && fileNames.length > 0) {

                    // Only the text before the first dot is kept, so "plan.v2.docx" contributes
                    // "plan".
                    String basicFileNmae = fileName.split("\\.")[0];
                    loadFileName = fileType + "_" + basicFileNmae + "_" + fileNames[fileNames.length - 1];
                } else {
                    loadFileName = fileType + "_附件_" + fileNames[fileNames.length - 1];
                }
                // The folder comes from FileUtil, keyed by fileType. downloadFile saves into the
                // folder for "应急演练附件", which is the type the caller in this class passes, so the
                // existence check and the download target match.
                File file = new File(FileUtil.getAppOneComOneDocDir(this, fileType) + File.separator + loadFileName);
                if (!file.exists()) {
                    downloadFile(url, loadFileName);
                } else {
                    showFiles(loadFileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    /**
     * Shows the spinner and saves the response under loadFileName in the attachment folder. On
     * success the saved file goes to showFiles; on failure a toast is shown.
     */
    private void downloadFile(String url, final String loadFileName) {
        progressHud.show();
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "应急演练附件"), loadFileName) {
            @Override
            public void onResponse(File response) {
                progressHud.dismiss();
                showFiles(loadFileName, response);
            }

            // The spinner is hidden here when progress reaches 1.0, in onResponse, and in
            // onError.
            @Override
            public void inProgress(float progress, long total) {
                if (progress == 1.0) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                progressHud.dismiss();
                ToastCommonUtils.showBottomToast(AppEmergencyPeopleDetailActivity.this, "获取文件失败。");
            }
        });
    }

    /**
     * Runs two independent requests with the same drillId, and either can fail without affecting
     * the other. Both are disposed at onDestroy, and a failure shows "--" in its own field.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        // The same map is passed to both requests. A null drillId is still stored under the key,
        // since HashMap accepts null values.
        map.put("drillId", drillId);
        // a failed response is turned into a Fault so it reaches the error handler
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getEmergencyParticipantList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).map((DrillPeopleDto dto) -> {
            if (dto.isFailed()) {
                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }).subscribe(dto -> showAccountUsers(dto), thr -> tvHaveAccount.setText("--"));
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getDrillOrganizerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).map((DrillPeopleDto dto) -> {
            if (dto.isFailed()) {
                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }).subscribe(dto -> showOrgUsers(dto), thr -> tvOrgPeopleName.setText("--"));
    }

    /**
     * Joins each returned user as "name(org | post)", separated by commas with no trailing comma,
     * and prints "--" for a missing org or post. Example: A in org X with no post, followed by B
     * in Y as Z, gives "A(X | --),B(Y | Z)". Null or empty data shows "--".
     */
    private void showAccountUsers(DrillPeopleDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().size() > 0) {
            List<UserBean> list = dto.getData();
            int length = dto.getData().size();
            String userStr = "";
            for (int i = 0; i < length; i++) {
                // The last entry is the only one written without a trailing comma.
                if (i == length - 1) {
                    userStr = userStr + list.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(list.get(i).getOrgName(), "--") + " | " +
                            CommonUtils.avoidNullStringDefault(list.get(i).getPostName(), "--") + ")";
                } else {
                    userStr = userStr + list.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(list.get(i).getOrgName(), "--") + " | " +
                            CommonUtils.avoidNullStringDefault(list.get(i).getPostName(), "--") + "),";
                }
            }
            tvHaveAccount.setText(CommonUtils.avoidNullStringDefault(userStr, "--"));
        } else {
            tvHaveAccount.setText("--");
        }
    }

    /**
     * Uses the same format as showAccountUsers, applied to the organizer list and written to
     * tvOrgPeopleName.
     */
    private void showOrgUsers(DrillPeopleDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().size() > 0) {
            int length = dto.getData().size();
            List<UserBean> list = dto.getData();
            String userStr = "";
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    userStr = userStr + list.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(list.get(i).getOrgName(), "--") + " | " +
                            CommonUtils.avoidNullStringDefault(list.get(i).getPostName(), "--") + ")";
                } else {
                    userStr = userStr + list.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(list.get(i).getOrgName(), "--") + " | " +
                            CommonUtils.avoidNullStringDefault(list.get(i).getPostName(), "--") + "),";
                }
            }
            tvOrgPeopleName.setText(CommonUtils.avoidNullStringDefault(userStr, "--"));
        } else {
            tvOrgPeopleName.setText("--");
        }
    }
}
