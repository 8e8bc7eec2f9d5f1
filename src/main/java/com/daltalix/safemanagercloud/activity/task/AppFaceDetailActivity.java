/*
 * Displays a face-event log detail as a vertical list built from a JSON array string passed in the
 * route extras. onCreate binds the views with ButterKnife, injects detailString through ARouter,
 * then initView parses the string into FaceEventDto items for EventMultiAdapter and initListenner
 * wires the back button. The empty/error layout and the RecyclerView are switched so that exactly
 * one is visible: the empty layout for a missing string or an empty array, the list otherwise. All
 * work happens once in onCreate; there is no reload.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.EventMultiAdapter;
import com.daltalix.safemanagercloud.entitle.FaceEventDto;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AppFaceDetailActivity")
public class AppFaceDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.loading_empty_image)
    ImageView loadingEmptyImage;
    @BindView(R.id.tv_new_empty)
    TextView tvNewEmpty;
    @BindView(R.id.rl_empty_or_error)
    RelativeLayout rlEmptyOrError;
    /**
     * Raw JSON array text from the "detailString" extra; null or "" skips parsing entirely.
     */
    @Autowired
    String detailString;


    private EventMultiAdapter adapter;

    /**
     * Created in initView only when there is data to parse; it is both the adapter's backing list
     * and the list passed to setNewData.
     */
    private List<MultiItemEntity> dataList;
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    private void initView() {
        mainTitle.setText("事件日志详情");
        if (android.text.TextUtils.isEmpty(detailString)) {
            rlEmptyOrError.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.GONE);
            return;
        } else {
            rlEmptyOrError.setVisibility(View.GONE);
            rvWork.setVisibility(View.VISIBLE);
            dataList = new ArrayList<>();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            adapter = new EventMultiAdapter(dataList);
            rvWork.setLayoutManager(manager);
            rvWork.setAdapter(adapter);
            // Each element is re-serialized and parsed into FaceEventDto, so fields not declared
            // on the DTO are dropped.
            JSONArray array =   JSON.parseArray(detailString);
            for (int i = 0; i < array.size(); i++) {
                FaceEventDto faceEventDto = JSON.parseObject(array.getJSONObject(i).toJSONString()
                        , FaceEventDto.class);
                // A fieldType of exactly "picture" gives show type 3; any other value gives 2, set
                // on the item before it reaches EventMultiAdapter.
                if (CommonUtils.avoidNullString(faceEventDto.getFieldType()).
                        equals("picture")){
                    faceEventDto.setShowType(3);
                }else{
                    faceEventDto.setShowType(2);
                }
                dataList.add(faceEventDto);

            }
            // An array such as "[]" parses fine but yields no items, so the empty view is shown
            // instead of a blank list.
            if (dataList.size() > 0) {
                adapter.setNewData(dataList);
            } else {
                rlEmptyOrError.setVisibility(View.VISIBLE);
                rvWork.setVisibility(View.GONE);

            }
        }

    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_face_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView uses them, and injection runs before initView reads
        // detailString; swapping either order would hit null fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }
}
