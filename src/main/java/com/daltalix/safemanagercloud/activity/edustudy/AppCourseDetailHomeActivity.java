/*
 * Shows one course's details and chapter list, plays video sections or opens document sections in
 * a web view, uploads study progress, and pauses playback with a prompt when the learner seems
 * away. onCreate binds views and injects the extras, then initView starts two requests: course
 * info, which sets the away-check and anti-cheat flags and builds the video controller, and the
 * chapter list, which a Timer reloads about every five seconds. A section click takes its play or
 * document URL from a persisted 30-minute cache or from the server. Progress callbacks from the
 * VideoProgressRecorder upload progress, and playback completion reports the section finished.
 * currentItemId, sectionCompleted, the away countdown and the shared reminderDialog tie these
 * paths together.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.SaveCacheDto;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.ChapterAdapter;
import com.daltalix.safemanagercloud.basevideo.VideoCoverView;
import com.daltalix.safemanagercloud.basevideo.VideoControlView;
import com.daltalix.safemanagercloud.basevideo.VideoGestureView;
import com.daltalix.safemanagercloud.basevideo.VideoPlayer;
import com.daltalix.safemanagercloud.basevideo.VideoProgressRecorder;
import com.daltalix.safemanagercloud.basevideo.VideoView;
import com.daltalix.safemanagercloud.basevideo.PrepareView;
import com.daltalix.safemanagercloud.basevideo.StandardController;
import com.daltalix.safemanagercloud.entitle.ALiVideoInfoDto;
import com.daltalix.safemanagercloud.entitle.ChapterSectionListBean;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CourseChapterDto;
import com.daltalix.safemanagercloud.entitle.CoursePersonInfoDto;
import com.daltalix.safemanagercloud.entitle.CourseTraineesStudyParam;
import com.daltalix.safemanagercloud.entitle.CourseTraineesStudyRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;
import com.daltalix.safemanagercloud.entitle.VideoPlayProgressListenner;
import com.daltalix.safemanagercloud.entitle.myinterface.ChapterOnclickListenner;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/app/AppCourseDetailHomeActivity")
public class AppCourseDetailHomeActivity extends BaseActivity implements ChapterOnclickListenner, VideoPlayProgressListenner {

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.id_nest)
    NestedScrollView idNest;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_grid_name)
    TextView tvGridName;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Sent as the query for the chapter list and as the argument for the course-info request.
     */
    @Autowired
    String courseId;
    /**
     * When true, onCourseInfoLoaded turns off both the away check and the anti-cheat play limit,
     * whatever the server flags say.
     */
    @Autowired
    boolean finishStatus;

    ChapterAdapter chapterAdapter;
    /**
     * Set from course info; when false the video view is hidden and no controller or recorder is
     * built.
     */
    private boolean hasVideo;
    /**
     * Replaced only when the server returns a non-empty list, so an empty refresh keeps the last
     * chapters on screen.
     */
    private List<CourseChapterDto.DataBean> chapters;
    /**
     * Id of the section last clicked. It is the adapter's highlight tag, the key into
     * saveCacheList, and the section id sent in both study-record requests.
     */
    String currentItemId;
    /**
     * Used only for the finish report; the playback-completed branch fills it with "1" flags just
     * before sending.
     */
    CourseTraineesStudyParam studyParam;
    /**
     * True when the clicked section's completeRate reaches 100% or after a finish report succeeds.
     * While true, no away check is started and onStudyProgressSaved lifts the play limit.
     */
    private boolean sectionCompleted;

    /**
     * afkCountdown counts seconds left before the away prompt, because afkCheckTask runs once per
     * second and subtracts one. afkDuration is the full period, set from the course's
     * afkCheckDuration minutes times 60.
     */
    private long afkCountdown = 0L;
    private long afkDuration = 0L;
    /**
     * Created during field initialisation on the main thread, so afkCheckTask runs on the UI
     * thread and can touch the video view and dialogs.
     */
    private Handler handler = new Handler();

    private boolean preventAfkEnabled;
    private boolean preventCheatingEnabled;

    /**
     * Ticks once per second while playback is watched. Example with afkDuration 120: ticks 1 to
     * 120 repost and count 120 down to 0, and tick 121 finds 0, pauses the video and shows the
     * prompt.
     */
    private Runnable afkCheckTask = new Runnable() {
        @Override
        public void run() {
            // Countdown used up: reset it first so the next watched period starts from the full
            // duration.
            if (afkCountdown < 1) {
                afkCountdown = afkDuration;
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                // Reuses an existing dialog instead of stacking a second one; the same field may
                // also hold the progress-updated notice.
                if (reminderDialog == null) {
                    reminderDialog = new ReminderDialog(AppCourseDetailHomeActivity.this, "", "学习计时中，请不要走开。请点击下方按钮继续学习。", "继续播放", false);
                    reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            // Cancel only dismisses, leaving the video paused; confirm also
                            // resumes playback.
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }

                        @Override
                        public void doConfirm() {
                            if (reminderDialog != null) {
                                videoView.resume();
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }
                    });
                    reminderDialog.setCancelable(true);
                    reminderDialog.show();
                } else {
                    if (!reminderDialog.isShowing()) {
                        reminderDialog.show();
                    }
                }
                // The task does not repost itself here. It restarts only when playback reaches
                // STATE_PLAYING or isClickVideoListenner gets false.
                afkCountdown--;
            } else {
                // Reposting before the decrement keeps exactly one pending tick, as long as
                // callers remove callbacks before posting.
                handler.postDelayed(this, 1000L);
                afkCountdown--;
            }
        }
    };

    /**
     * Ticks left before the next chapter reload; refreshTask counts it down.
     */
    private int refreshCountdown = 5;

    /**
     * java.util.Timer runs its tasks on its own background thread, so initData starts from there.
     * Its Retrofit chain delivers results on the main thread through observeOn.
     */
    Timer refreshTimer = new Timer();

    /**
     * Starting at 5, ticks at 0 to 4 s count down to 0, and the tick at 5 s reloads chapters,
     * resets to 5 and steps to 4. The list therefore reloads about every 5 seconds.
     */
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (refreshCountdown < 1) {
                refreshCountdown = 5;
                initData();
                refreshCountdown--;
            } else {
                refreshCountdown--;
            }
        }
    };

    //不逐次保存时，每5次进度回调上传一次学习进度
    private int progressSaveCountdown = 5;

    @Override
    protected int getContentViewId() {
        return R.layout.app_course_detail_home_layout;
    }

    /**
     * Persisted through AccountUtils. Each entry holds an item id, a video or file URL and the
     * time it was fetched, and entries are replaced in place or appended, never removed here.
     */
    private List<SaveCacheDto> saveCacheList;

    /**
     * Object name of the most recent URL request. A cached URL is reused only if that last request
     * was for the same object name.
     */
    String currentObjectName;

    /**
     * Built only in onCourseInfoLoaded when the course has video, together with
     * videoProgressRecorder.
     */
    private StandardController videoController;

    /**
     * Shared by the away prompt and the progress-updated notice. It is null whenever no dialog is
     * held, and every dismiss path clears it.
     */
    ReminderDialog reminderDialog;

    VideoProgressRecorder videoProgressRecorder;

    VideoCoverView videoCoverView;

    /**
     * Carries the periodic progress upload; getProgress fills duration and rate before each
     * saveStudyRecord(false).
     */
    CourseTraineesStudyRecordSaveParam studyRecordSaveParam;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView, which reads the bound views and
        // sends courseId in its requests.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    public void initView() {
        mainTitle.setText("课程详情");
        // The persisted cache list may be absent on first use; an empty list lets the click
        // handler fall through to a server fetch.
        if (AccountUtils.getSaveCacheList() == null) {
            saveCacheList = new ArrayList<>();
        } else {
            saveCacheList = AccountUtils.getSaveCacheList();
        }
        chapters = new ArrayList<>();
        studyRecordSaveParam = new CourseTraineesStudyRecordSaveParam();
        studyParam = new CourseTraineesStudyParam();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chapterAdapter = new ChapterAdapter(R.layout.item_chapter_detail_layout);
        chapterAdapter.setChapterClickListener(this);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(chapterAdapter);
        // Both requests run in parallel. The away and anti-cheat flags stay false until course
        // info arrives.
        loadCourseDetail();
        initData();
        // Delay 0 with a 1000 ms period; onDestroy cancels both the timer and the task.
        refreshTimer.schedule(refreshTask, 0, 1000);
    }

    public void initListenner() {
        videoView.setOnStateChangeListener(new VideoPlayer.StateListener() {
            @Override
            public void onStateChanged(int playerState) {
                // Starts the away check only for unfinished sections with the check enabled.
                // Removing first keeps a single pending tick when play resumes repeatedly.
                if (playerState == VideoPlayer.STATE_PLAYING) {
                    if (!sectionCompleted) {
                        if (preventAfkEnabled) {
                            handler.removeCallbacks(afkCheckTask);
                            handler.postDelayed(afkCheckTask, 1000);
                        }
                    }
                } else if (playerState == VideoPlayer.STATE_PAUSED) {
                    // Pausing or stopping resets the countdown, so a later play starts a full
                    // period again.
                    afkCountdown = afkDuration;
                    handler.removeCallbacks(afkCheckTask);
                } else if (playerState == VideoPlayer.STATE_IDLE) {
                    afkCountdown = afkDuration;
                    handler.removeCallbacks(afkCheckTask);
                } else if (playerState == VideoPlayer.STATE_PLAYBACK_COMPLETED) {
                    //播放结束，上报完成
                    handler.removeCallbacks(afkCheckTask);
                    // Completion marks the finish report with a finish flag and a full rate, then
                    // saveStudyRecord(true) sets sectionCompleted once the server accepts it.
                    studyParam.setFinishFlag("1");
                    studyParam.setCompleteRate("1");
                    saveStudyRecord(true);
                }
            }

            @Override
            public void onPlayModeChanged(int playMode) {
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * Fetches the document URL for objectName, then caches it and opens the preview. With
     * isReplace the result overwrites cache slot position; otherwise it is appended. Failures
     * show a toast.
     */
    public void loadDocPreview(String objectName, String itemCourseId, boolean isReplace, int position) {
        // Set before the request goes out, so the next click's cache test compares against this
        // name even if this request fails.
        currentObjectName = objectName;
        Map<String, String> params = new HashMap<>();
        params.put("objectName", objectName);
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getDocumentUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppCourseDetailHomeActivity.this.<CommonDataDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppCourseDetailHomeActivity::checkCommonData)
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto entity) throws Exception {
                        onDocUrlLoaded(itemCourseId, objectName, isReplace, position, entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取附件失败");
                    }
                });
    }

    /**
     * Turns a response the server marks failed into a Fault thrown inside map, which routes it to
     * the error consumer instead of the success path.
     */
    static CommonDataDto checkCommonData(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }


    /**
     * Fetches play info for videoId and hands it to onVideoInfoLoaded, which caches the URL at
     * position when isReplace is true or appends it otherwise. Failures show a toast, and the
     * request is dropped if the activity pauses first.
     */
    public void loadVideoPlayInfo(String videoId, String itemCourseId, boolean isReplace, int position, String objectName) {
        currentObjectName = objectName;
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getVideoPlayInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppCourseDetailHomeActivity.this.<ALiVideoInfoDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppCourseDetailHomeActivity::checkVideoInfo)
                .subscribe(new Consumer<ALiVideoInfoDto>() {
                    @Override
                    public void accept(ALiVideoInfoDto entity) throws Exception {
                        onVideoInfoLoaded(itemCourseId, videoId, isReplace, position, entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showVideoAddressError(throwable);
                    }
                });
    }

    static ALiVideoInfoDto checkVideoInfo(ALiVideoInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }


    @Override
    public void onItemClickListenner(ChapterSectionListBean bean) {
        String coursewareType = CommonUtils.avoidNullString(bean.getCoursewareType());
        if (coursewareType.equals("video")) {
            currentItemId = CommonUtils.avoidNullString(bean.getId());
            String objectName = CommonUtils.avoidNullString(bean.getObjectName());
            chapterAdapter.setChapterTag(currentItemId);
            chapterAdapter.notifyDataSetChanged();
            this.videoView.stop();
            if (TextUtils.isEmpty(objectName)) {
                //视频objectName为空，也无法播放
                ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "该课件被删除或者信息不完整，无法预览");
                return;
            }
            String completeRate = CommonUtils.avoidNullString(bean.getCompleteRate());
            if (!TextUtils.isEmpty(completeRate)) {
                // The rate is a fraction: "1" gives 100 and counts as completed, while "0.995"
                // gives 99.5, truncated to 99, and does not.
                int complete = (int) (Double.parseDouble(completeRate) * 100);
                if (complete == 100) {
                    sectionCompleted = true;
                } else {
                    sectionCompleted = false;
                }
            } else {
                sectionCompleted = false;
            }
            //缓存的播放地址30分钟内直接使用，否则重新获取
            if (saveCacheList.size() > 0) {
                int count = saveCacheList.size();
                for (int i = 0; i < count; i++) {
                    SaveCacheDto dto = saveCacheList.get(i);
                    String cacheItemId = CommonUtils.avoidNullString(dto.getItemCourseId());
                    if (currentItemId.equals(cacheItemId)) {
                        // A matching entry restarts the away countdown for the newly chosen
                        // section.
                        afkCountdown = afkDuration;
                        // Reuse needs an entry under 30 minutes old (1,800,000 ms), a non-empty
                        // URL, and a last-requested object name equal to this section's.
                        if ((System.currentTimeMillis() - dto.getRecordTimes()) < 1000 * 60 * 30 && !TextUtils.isEmpty(saveCacheList.get(i).getVideoUrl()) && !TextUtils.isEmpty(currentObjectName) && currentObjectName.equals(objectName)) {
                            videoView.setUrl(CommonUtils.avoidNullString(saveCacheList.get(i).getVideoUrl()));
                            videoView.start();
                            return;
                        }
                        // Stale or unusable entry: fetch again and overwrite slot i so the list
                        // keeps one entry per item id.
                        loadVideoPlayInfo(CommonUtils.avoidNullString(bean.getVideoId()), currentItemId, true, i, objectName);
                        return;
                    } else {
                        if (i == count - 1) {
                            loadVideoPlayInfo(CommonUtils.avoidNullString(bean.getVideoId()), currentItemId, false, 0, objectName);
                            return;
                        }
                    }
                }
            } else {
                loadVideoPlayInfo(CommonUtils.avoidNullString(bean.getVideoId()), currentItemId, false, 0, objectName);
            }
        } else {
            // Non-video sections open as documents; the video URL is cleared so a stopped video is
            // not left ready to resume.
            currentItemId = CommonUtils.avoidNullString(bean.getId());
            chapterAdapter.setChapterTag(currentItemId);
            this.videoView.setUrl("");
            chapterAdapter.notifyDataSetChanged();
            this.videoView.stop();
            String objectName = CommonUtils.avoidNullString(bean.getObjectName());
            if (TextUtils.isEmpty(objectName)) {
                ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "该课件被删除或者信息不完整，无法预览");
                return;
            }
            if (saveCacheList.size() > 0) {
                int count = saveCacheList.size();
                for (int i = 0; i < count; i++) {
                    SaveCacheDto dto = saveCacheList.get(i);
                    String cacheItemId = CommonUtils.avoidNullString(dto.getItemCourseId());
                    if (currentItemId.equals(cacheItemId)) {
                        // Same reuse test as for video, but on the cached file URL.
                        if ((System.currentTimeMillis() - dto.getRecordTimes()) < 1000 * 60 * 30 && !TextUtils.isEmpty(saveCacheList.get(i).getFileUrl()) && !TextUtils.isEmpty(currentObjectName) && currentObjectName.equals(objectName)) {
                            ARouter.getInstance()
                                    .build("/app/MyWebViewActivity")
                                    .withBoolean("isDocPreview", true)
                                    .withString("docUrl", CommonUtils.avoidNullString(saveCacheList.get(i).getFileUrl()))
                                    .withString("currentItemId", currentItemId)
                                    .navigation();
                            return;
                        }
                        loadDocPreview(CommonUtils.avoidNullString(bean.getObjectName()), currentItemId, true, i);
                        return;
                    } else {
                        if (i == count - 1) {
                            loadDocPreview(CommonUtils.avoidNullString(bean.getObjectName()), currentItemId, false, 0);
                            return;
                        }
                    }
                }
            } else {
                loadDocPreview(CommonUtils.avoidNullString(bean.getObjectName()), currentItemId, false, 0);
            }
        }
    }

    /**
     * An empty data string counts as failure. Otherwise the URL is cached with its item id, object
     * name and time, persisted, and opened as a document preview.
     */
    private void onDocUrlLoaded(String itemCourseId, String objectName, boolean isReplace, int position, CommonDataDto entity) throws Exception {
        if (TextUtils.isEmpty(entity.getData())) {
            ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取附件失败");
        } else {
            String docUrl = entity.getData();
            SaveCacheDto cacheDoc = new SaveCacheDto();
            cacheDoc.setFileUrl(docUrl);
            cacheDoc.setItemCourseId(itemCourseId);
            cacheDoc.setObjectName(objectName);
            cacheDoc.setRecordTimes(System.currentTimeMillis());
            if (isReplace) {
                // position is the index the click handler matched, so the old entry for this item
                // is overwritten.
                saveCacheList.set(position, cacheDoc);
            } else {
                saveCacheList.add(cacheDoc);
            }
            // Saves the whole list so cached URLs outlive this activity.
            AccountUtils.setSaveCacheList(saveCacheList);
            ARouter.getInstance()
                    .build("/app/MyWebViewActivity")
                    .withBoolean("isDocPreview", true)
                    .withString("docUrl", docUrl)
                    .withString("currentItemId", itemCourseId)
                    .navigation();
        }
    }

    /**
     * Shows the same message for any error; the throwable is not inspected.
     */
    private void showVideoAddressError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取视频地址失败");
    }

    /**
     * Plays the first play-info entry's URL and caches it keyed by item id and video id. A null
     * data block or an empty play list only shows a toast.
     */
    private void onVideoInfoLoaded(String itemCourseId, String videoId, boolean isReplace, int position, ALiVideoInfoDto entity) throws Exception {
        if (entity.getData() != null) {
            if (entity.getData().getPlayInfoList() != null && entity.getData().getPlayInfoList().getPlayInfo() != null && entity.getData().getPlayInfoList().getPlayInfo().size() > 0) {
                // A null URL becomes "--", which is still cached and passed to the player.
                String playUrl = CommonUtils.avoidNullStringDefault(entity.getData().getPlayInfoList().getPlayInfo().get(0).getPlayURL(), "--");
                SaveCacheDto cacheDto = new SaveCacheDto();
                cacheDto.setVideoUrl(playUrl);
                cacheDto.setRecordTimes(System.currentTimeMillis());
                cacheDto.setItemCourseId(itemCourseId);
                cacheDto.setVideoId(videoId);
                if (isReplace) {
                    saveCacheList.set(position, cacheDto);
                } else {
                    saveCacheList.add(cacheDto);
                }
                AccountUtils.setSaveCacheList(saveCacheList);
                videoView.setUrl(playUrl);
                videoView.start();
            } else {
                ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取视频地址失败");
            }
        } else {
            ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取视频地址失败");
        }
    }

    /**
     * getProgress reads this to choose between uploading on every progress callback or on a
     * countdown.
     */
    private boolean saveEveryProgress = true;

    @SuppressLint("CheckResult")
    public void saveStudyRecord(boolean isFinished) {
        if (isFinished) {
            // Stamped at send time, so the report goes to whichever section is selected when
            // playback ends.
            studyParam.setSectionId(currentItemId);
            RetrofitUtil.getInstance()
                    .createServiceFactory(EduTrainApi.class)
                    .finishStudy(studyParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(AppCourseDetailHomeActivity.this.<StudyRecordUpdateDto>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(AppCourseDetailHomeActivity::checkStudyRecord)
                    .subscribe(new Consumer<StudyRecordUpdateDto>() {
                        @Override
                        public void accept(StudyRecordUpdateDto entity) throws Exception {
                            markSectionCompleted(entity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        } else {
            studyRecordSaveParam.setSectionId(currentItemId);
            RetrofitUtil.getInstance()
                    .createServiceFactory(EduTrainApi.class)
                    .updateStudyRecord(studyRecordSaveParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(AppCourseDetailHomeActivity.this.<StudyRecordUpdateDto>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(AppCourseDetailHomeActivity::checkStudyRecord)
                    .subscribe(new Consumer<StudyRecordUpdateDto>() {
                        @Override
                        public void accept(StudyRecordUpdateDto entity) throws Exception {
                            onStudyProgressSaved(entity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * Same failed-response check as checkCommonData, for both study-record requests.
     */
    static StudyRecordUpdateDto checkStudyRecord(StudyRecordUpdateDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Once set, later progress saves lift the play limit and no new away checks start for this
     * section.
     */
    private void markSectionCompleted(StudyRecordUpdateDto entity) throws Exception {
        sectionCompleted = true;
    }

    /**
     * Runs after each accepted progress upload. It uses videoController and videoProgressRecorder,
     * which onCourseInfoLoaded creates along with the recorder that produces these callbacks.
     */
    private void onStudyProgressSaved(StudyRecordUpdateDto entity) throws Exception {
        if (sectionCompleted || !preventCheatingEnabled) {
            videoController.setPlayLimit(false, 0L);
            videoProgressRecorder.setPlayLimit(false, 0L);
            return;
        }
        if (entity.getData() != null) {
            // studyDuration is taken as seconds and turned into milliseconds: 90 becomes 90000 ms,
            // applied to both controller and recorder.
            long limitMs = entity.getData().getStudyDuration() * 1000L;
            videoController.setPlayLimit(true, limitMs);
            videoProgressRecorder.setPlayLimit(true, limitMs);
        }
    }


    /**
     * Re-applying the highlight tag before setNewData keeps the selected section marked across the
     * periodic reloads.
     */
    private void onChaptersLoaded(CourseChapterDto entity) throws Exception {
        if (entity != null && entity.getData() != null) {
            if (entity.getData().size() > 0) {
                this.chapters = entity.getData();
                chapterAdapter.setChapterTag(currentItemId);
                this.chapterAdapter.setNewData(this.chapters);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getCourseChapters(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppCourseDetailHomeActivity.this.<CourseChapterDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppCourseDetailHomeActivity::checkCourseChapter)
                .subscribe(new Consumer<CourseChapterDto>() {
                    @Override
                    public void accept(CourseChapterDto entity) throws Exception {
                        onChaptersLoaded(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    static CourseChapterDto checkCourseChapter(CourseChapterDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @SuppressLint("CheckResult")
    public void loadCourseDetail() {
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getCoursePersonInfo(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppCourseDetailHomeActivity.this.<CoursePersonInfoDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCourseDetailHomeActivity::checkCoursePersonInfo)
                .subscribe(new Consumer<CoursePersonInfoDto>() {
                    @Override
                    public void accept(CoursePersonInfoDto entity) throws Exception {
                        onCourseInfoLoaded(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastCommonUtils.showBottomToast(AppCourseDetailHomeActivity.this, "获取课程信息失败");
                    }
                });
    }

    static CoursePersonInfoDto checkCoursePersonInfo(CoursePersonInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Applies course info: shows a notice when progress was updated, fills the header, sets the
     * away-check and anti-cheat flags, and when the course has video builds the controller stack
     * on videoView.
     */
    private void onCourseInfoLoaded(CoursePersonInfoDto entity) throws Exception {
        if (entity != null && entity.getData() != null) {
            CoursePersonInfoDto.DataBean dataBean = entity.getData();
            if (dataBean.isUpdate()) {
                // Drops any dialog already held, such as an away prompt, so the field refers only
                // to the new notice.
                if (reminderDialog != null) {
                    reminderDialog.dismiss();
                    reminderDialog = null;
                }
                reminderDialog = new ReminderDialog(AppCourseDetailHomeActivity.this, "", "您的学习进度已更新成与其他岗位一致", "知道了", false);
                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }

                    @Override
                    public void doConfirm() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }
                });
                reminderDialog.setCancelable(true);
                reminderDialog.show();
            }
            tvCourseName.setText(CommonUtils.avoidNullStringDefault(dataBean.getCourseName(), "--"));
            tvCourseTime.setText(CommonUtils.getHourMinuterSecond(dataBean.getTotalDuration()));
            // Finished courses skip both checks; otherwise each flag is enabled only for the exact
            // string "1", and a null flag becomes "--".
            if (finishStatus) {
                preventAfkEnabled = false;
                preventCheatingEnabled = false;
            } else {
                String afkCheckFlag = CommonUtils.avoidNullStringDefault(dataBean.getPreventAfkFlag(), "--");
                if ("1".equals(afkCheckFlag)) {
                    preventAfkEnabled = true;
                    // afkCheckDuration is read as minutes: 2 gives afkCountdown and afkDuration of
                    // 120 one-second ticks.
                    afkCountdown = dataBean.getAfkCheckDuration() * 60L;
                    afkDuration = afkCountdown;
                } else {
                    preventAfkEnabled = false;
                }
                String cheatFlag = CommonUtils.avoidNullStringDefault(dataBean.getPreventCheatingFlag(), "--");
                if ("1".equals(cheatFlag)) {
                    preventCheatingEnabled = true;
                } else {
                    preventCheatingEnabled = false;
                }
            }
            // Shows only the first owner organisation, or "--" when the list is null or empty.
            if (dataBean.getOwnerOrgList() != null && dataBean.getOwnerOrgList().size() > 0) {
                tvGridName.setText(CommonUtils.avoidNullStringDefault(dataBean.getOwnerOrgList().get(0).getName(), "--"));
            } else {
                tvGridName.setText("--");
            }
            hasVideo = dataBean.isHasVideo();
            videoView.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
            if (hasVideo) {
                videoController = new StandardController(this);
                PrepareView prepareView = new PrepareView(this);
                prepareView.showPlayPrompt();
                videoController.addComponent(prepareView);
                VideoControlView videoControlView = new VideoControlView(this);
                videoController.addComponent(videoControlView);
                VideoGestureView videoGestureView = new VideoGestureView(this);
                videoController.addComponent(videoGestureView);
                // The recorder reports progress to this activity through getProgress; it is the
                // only listener registration for progress in this class.
                videoProgressRecorder = new VideoProgressRecorder(this);
                videoProgressRecorder.setVideoPlayProgressListenner(this);
                videoController.addComponent(videoProgressRecorder);
                videoCoverView = new VideoCoverView(this);
                videoController.addComponent(videoCoverView);
                // Limits start at 0 ms with anti-cheat on; onStudyProgressSaved later sets the
                // server-reported duration.
                videoController.setPlayLimit(preventCheatingEnabled, 0L);
                videoProgressRecorder.setPlayLimit(preventCheatingEnabled, 0L);
                //是否在非全屏模式下开启手势
                videoController.setEnableInNormal(true);
                // 滑动调节进度
                videoController.setCanChangePosition(true);
                videoView.setVideoController(videoController);
            }
        }
    }

    @Override
    public void getProgress(int duration, int position) {
        if (duration > 0) {
            if (saveEveryProgress) {
                studyRecordSaveParam.setStudyDuration(position / 1000);
                studyRecordSaveParam.setCompleteRate(String.format(Locale.US, "%.2f", position / (double) duration));
                saveStudyRecord(false);
            } else {
                if (progressSaveCountdown == 0) {
                    progressSaveCountdown = 5;
                    studyRecordSaveParam.setStudyDuration(position);
                    studyRecordSaveParam.setCompleteRate(String.format(Locale.US, "%.2f", position / (double) duration));
                    saveStudyRecord(false);
                } else {
                    progressSaveCountdown--;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The view may be unbound if onCreate did not get past ButterKnife.bind, hence the null
        // checks here and in onPause.
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the away check and the reload timer before teardown, so neither task touches views
        // after the activity is destroyed.
        afkCountdown = 0;
        handler.removeCallbacks(afkCheckTask);
        refreshTimer.cancel();
        refreshTask.cancel();
        super.onDestroy();
        if (videoView != null) {
            videoView.stop();
        }
    }

    @Override
    public void isClickVideoListenner(boolean isShowBottom) {
        Log.i("lala", "haha==isShowBottow==" + isShowBottom);
        try {
            if (isShowBottom) {
                afkCountdown = afkDuration;
                handler.removeCallbacks(afkCheckTask);
            } else {
                if (!sectionCompleted && preventAfkEnabled) {
                    handler.removeCallbacks(afkCheckTask);
                    handler.postDelayed(afkCheckTask, 1000L);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the screen only when the video view does not report handling the back press
        // itself.
        if (videoView == null || !videoView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

}
