/*
 * Plays a video either straight from a given URL or as part of a courseware item. onCreate picks
 * the mode by courseId. Without one, it builds a player controller, starts playUrl at once and
 * hides the details panel. With one, it fetches the course details and shows them, then requests
 * play info for the course's video id and sets up the player from the first play entry. The course
 * path also adds a cover view with a thumbnail. Lifecycle hooks pause, resume and release the
 * player, and back presses go to the player first.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.basevideo.PlayerCache;
import com.daltalix.safemanagercloud.basevideo.PlayerConfig;
import com.daltalix.safemanagercloud.basevideo.PlayerConfigBuilder;
import com.daltalix.safemanagercloud.basevideo.VideoCoverView;
import com.daltalix.safemanagercloud.basevideo.VideoControlView;
import com.daltalix.safemanagercloud.basevideo.VideoGestureView;
import com.daltalix.safemanagercloud.basevideo.VideoProgressRecorder;
import com.daltalix.safemanagercloud.basevideo.PrepareView;
import com.daltalix.safemanagercloud.basevideo.StandardController;
import com.daltalix.safemanagercloud.basevideo.VideoView;
import com.daltalix.safemanagercloud.entitle.ALiVideoInfoDto;
import com.daltalix.safemanagercloud.entitle.CoursewareDetailInfoDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppBaseVideoPlayActivity")
public class AppBaseVideoPlayActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_knowledge_type)
    TextView tvKnowledgeType;
    @BindView(R.id.tv_course_type)
    TextView tvCourseType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.id_nest)
    NestedScrollView idNest;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    /**
     * Built in onCreate for preview mode, or in handlePlayInfo for course mode. In course mode it
     * stays null until play info arrives.
     */
    private StandardController videoController;
    VideoProgressRecorder videoProgressRecorder;
    VideoCoverView completeView;

    @Autowired
    String playUrl;

    @Autowired
    String courseId;
    @Override
    protected int getContentViewId() {
        return R.layout.app_base_video_play_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    // Turns a failed response into a Fault
    static ALiVideoInfoDto checkVideoInfo(ALiVideoInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Replies whose play-info list is missing or empty are ignored, which leaves the player with
     * no URL and no controller. Only entry 0 is used. Unlike preview mode, this adds a PrepareView
     * showing the cover image and does not call start.
     */
    private void handlePlayInfo(ALiVideoInfoDto result) throws Exception {
        if (result.getData() != null
                && result.getData().getPlayInfoList() != null
                && result.getData().getPlayInfoList().getPlayInfo() != null
                && result.getData().getPlayInfoList().getPlayInfo().size()>0) {
            playUrl=CommonUtils.avoidNullStringDefault(result.getData().getPlayInfoList().getPlayInfo().get(0).getPlayURL(),"--");
            // A missing cover URL becomes an empty string before it is passed as the thumbnail.
            String url=CommonUtils.avoidNullStringDefault(result.getData().getVideoBase().getCoverURL(),"");
            videoView.setUrl(playUrl);
            videoController=new StandardController(this);
            PrepareView prepareView=new PrepareView(this);
            prepareView.setThumbUrl(url);
            videoController.addComponent(prepareView);
            videoController.addComponent(new VideoControlView(this));
            videoController.addComponent(new VideoGestureView(this));
            videoProgressRecorder=new VideoProgressRecorder(this);
            videoController.addComponent(videoProgressRecorder);
            completeView=new VideoCoverView(this);
            videoController.addComponent(completeView);
            videoController.setEnableInNormal(true);
            videoController.setCanChangePosition(true);
            videoView.setVideoController(videoController);
        }
    }

    // Turns a failed response into a Fault
    static CoursewareDetailInfoDto checkCoursewareDetail(CoursewareDetailInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * This step runs between initData and loadVideoInfo in course mode. Missing labels show "--",
     * and a missing video id becomes an empty string that is still sent in the play-info request.
     */
    private void handleCourseInfo(CoursewareDetailInfoDto result) throws Exception {
        CoursewareDetailInfoDto.DataBean item = result.getData();
        String videoId = CommonUtils.avoidNullString (item.getVideoId());

        tvCourseName.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareName(), "--"));
        tvCourseType.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareTypeDesc(), "--"));
        tvKnowledgeType.setText(CommonUtils.avoidNullStringDefault(item.getKnowledgeTypeName(), "--"));
        tvContent.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareSummary(), "--"));


        loadVideoInfo(videoId);
    }

    @SuppressLint("CheckResult")
    public void loadVideoInfo(String videoId){
        Map<String, String> map =new HashMap<>();
        map.put("videoId",videoId);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getVideoPlayInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppBaseVideoPlayActivity::checkVideoInfo)
                .subscribe(this::handlePlayInfo,throwable -> {
                    Toast.makeText(this, "视频信息加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Only preview mode calls this; it starts playback right away with the playUrl that came from
     * the intent.
     */
    public void playVideo(){
        videoView.setUrl(playUrl);
        videoView.start();
    }

    @SuppressLint("CheckResult")
    public void initData(){
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getCoursewareDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppBaseVideoPlayActivity::checkCoursewareDetail)
                .subscribe(this::handleCourseInfo,throwable -> {
                    Toast.makeText(this, "课件详情加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    public void initListenner(){
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity closes only when the player does not
        // consume it or no player view exists.
        if (videoView == null || !videoView.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The player configuration is set through a static call before either mode creates a
        // player: it uses the default cache and turns looping off.
        PlayerConfig.setConfig(PlayerConfigBuilder.builder().
                setCache(PlayerCache.defaultCache()).
                setLoop(false).build());
        // An empty or null courseId means there is no course to fetch, so the intent's playUrl is
        // played directly.
        if (TextUtils.isEmpty(courseId)) {
            mainTitle.setText("视频预览");
            videoController=new StandardController(this);
            videoController.addComponent(new VideoControlView(this));
            videoController.addComponent(new VideoGestureView(this));
            videoProgressRecorder=new VideoProgressRecorder(this);
            videoController.addComponent(videoProgressRecorder);
            completeView=new VideoCoverView(this);
            videoController.addComponent(completeView);
            videoController.setEnableInNormal(true);
            videoController.setCanChangePosition(true);
            videoView.setVideoController(videoController);
            playVideo();
            // Preview mode has no course details to show, so the details panel is hidden.
            idNest.setVisibility(View.GONE);
        }else {
            mainTitle.setText("学习课件");
            // In course mode the player stays unconfigured until both replies arrive: course
            // details first, then play info.
            initData();
            idNest.setVisibility(View.VISIBLE);
        }
        initListenner();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks keep these hooks from failing if view binding never filled videoView.
        if (videoView!=null){
            videoView.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView!=null){
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView!=null){
            videoView.resume();
        }
    }
}
