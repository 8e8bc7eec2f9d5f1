/*
 * Lists the current user's role entries and lets the user pick one, then restarts the app at
 * MainActivity with the chosen entry. onCreate injects the extras, binds the views and reads the
 * role list. initView then marks the entry that matches the current grid and fills the adapter.
 * initListenner must run after initView, because it uses the adapter that initView creates.
 */
package com.daltalix.safemanagercloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.AppSelectNodeAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AppSelectNodeActivity")
public class AppSelectNodeActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.rv_select_node)
    RecyclerView rvSelectNode;

    public View emptyView = null;
    AppSelectNodeAdapter nodeAdapter;
    /**
     * The same list object is handed to the adapter, so an adapter position is also an index into
     * this list.
     */
    List<User.UserRoleListBean> roles;
    @Autowired(name = "noEmptyValueStr")
    String noEmptyValue;


    @Override
    protected int getContentViewId() {
        return R.layout.app_select_node_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The title is left blank on this screen.
        mainTitle.setText("");
        ivBackLeft.setOnClickListener(view -> {
            callFinish();
        });

        // getUser() must not return null here. A null or empty role list is handled in initView.
        roles = AccountUtils.getUser().getUserRoleList();
        initView();
        initListenner();
    }

    private void initListenner() {
        nodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // NEW_TASK together with CLEAR_TASK removes the existing task, so MainActivity
                // starts fresh with the chosen entry as a serializable extra.
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).withSerializable("userRoleListBean", roles.get(position)).navigation();

                // The event carries this class's name so that subscribers can tell where it came
                // from.
                EventBus.getDefault().post(new AppViewEvent(AppSelectNodeActivity.class.getName()));
                callFinish();
            }
        });

    }

    private void initView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_empty, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nodeAdapter = new AppSelectNodeAdapter(R.layout.item_select_node_layout);
        nodeAdapter.setSelectedIds(noEmptyValue);
        rvSelectNode.setLayoutManager(linearLayoutManager);
        rvSelectNode.setAdapter(nodeAdapter);

        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        // Stays empty when there is no current grid and is compared with each role id below.
        // equals returns false for a null role id.
        String current = "";
        if (currentGrid != null) {
            current = CommonUtils.avoidNullString(currentGrid.getId());
        }

        if (roles != null && roles.size() > 0) {
            for (int i = 0, j = roles.size(); i < j; i++) {
                // Every entry gets its index and an explicit selected flag, which clears any flag
                // left from an earlier selection.
                roles.get(i).setPos(i);
                if (current.equals(roles.get(i).getId())) {
                    roles.get(i).setSelect(true);
                } else {
                    roles.get(i).setSelect(false);
                }
            }
            nodeAdapter.setNewData(roles);
        } else {
            // A null or empty role list shows the empty view instead.
            nodeAdapter.setNewData(new ArrayList<>());
            nodeAdapter.setEmptyView(emptyView);
        }
    }
}
