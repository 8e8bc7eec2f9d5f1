/*
 * Contact screen that lists people fetched from ContactService and filters them by full name. It
 * opens a person's detail page on item click and places calls only after a confirmation dialog.
 * onViewCreated first runs initView, which reads the current grid's permission codes to choose the
 * query type, isUp and tvZhuzhi's visibility, starts the first load, and builds the list and
 * adapter. It then runs bindListeners, which relies on that adapter. Each successful load refills
 * peopleList and pushes it into the adapter, while a failed load only changes the total line.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CallUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.ReminderButtonDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.ContactSortMainAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.data.remote.api.ContactService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainContactFragment extends BaseFragment {
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.tv_zhuzhi)
    TextView tvZhuzhi;
    @BindView(R.id.tv_total_people)
    TextView tvTotalPeople;
    @BindView(R.id.tv_fire_phone)
    TextView tvFirePhone;
    @BindView(R.id.tv_police_phone)
    TextView tvPolicePhone;
    @BindView(R.id.tv_emergency_phone)
    TextView tvEmergencyPhone;
    @BindView(R.id.tv_traffic_phone)
    TextView tvTrafficPhone;
    /**
     * Full-name filter used by loadPeople. An empty value means no filter, and the value only
     * changes when a search action is submitted.
     */
    private String keyword = "";
    private ContactSortMainAdapter adapter;
    /**
     * Backing list shared by showPeople and the adapter. It is created in initView and refilled in
     * place on each successful load.
     */
    private List<PeopleBean> peopleList;
    private int pageNo = 0;
    private int pageSize = 1000;
    LinearLayoutManager layoutManager;
    /**
     * Set in initView from the permission codes and forwarded to the detail page on every item
     * click.
     */
    private boolean isUp;
    /**
     * Only one dialog is kept at a time, because confirmCall dismisses and replaces any previous
     * one.
     */
    ReminderButtonDialog reminderDialog;
    /**
     * Query type sent as the first argument to getContactPeople. It is set only when the grid has
     * permission codes and otherwise stays null.
     */
    String userQueryType;

    /**
     * Asks for confirmation before dialing callNumber. Any dialog still referenced is dismissed
     * first so two never stack. Cancel just closes the new dialog, and confirm closes it and hands
     * the number to CallUtils. Because the dialog is cancelable, the back key also closes it
     * without dialing.
     */
    private void confirmCall(String callNumber) {
        if (reminderDialog != null) {
            reminderDialog.dismiss();
            reminderDialog = null;
        }
        reminderDialog = new ReminderButtonDialog(getContext(), "注意", "确认发生真实警情？误报需承担法律责任", "取消", "确定", "#377FF6", "#D9000000", false);
        reminderDialog.setClickListenerInterface(new ReminderButtonDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                reminderDialog.dismiss();
            }

            @Override
            public void doConfirm() {
                reminderDialog.dismiss();
                CallUtils.jumpCallTelPage(callNumber);
            }
        });
        reminderDialog.setCancelable(true);
        reminderDialog.show();
    }

    /**
     * 加载人员
     */
    @SuppressLint("CheckResult")
    private void loadPeople() {
        // The sort option is sent on every request. The name filter is added only when keyword is
        // non-empty, so a cleared search asks for everyone.
        Map<String, String> options = new HashMap<>();
        options.put("onlyOrderByFullName", "1");
        if (!TextUtils.isEmpty(keyword))
            options.put("fullName", keyword);
        // The request runs on the IO scheduler and results come back on the main thread. Delivery
        // stops once the fragment is destroyed, so neither handler touches views after that.
        RetrofitUtil.getInstance().createServiceFactory(ContactService.class).getContactPeople(userQueryType, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .map(dto -> {
                    // Any response code other than 200 becomes a Fault, so server-side failures
                    // reach showLoadError the same way transport errors do.
                    if (dto.getCode() != 200)
                        throw new Fault(dto.getCode(), dto.getMessage());
                    return dto.getData();
                })
                .subscribe(userList -> showPeople(userList), throwable -> showLoadError(throwable));
    }

    /**
     * The listeners read fields such as keyword, isUp and adapter when they fire, so they see the
     * values current at click time, not at binding time.
     */
    private void bindListeners() {
        tvZhuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppZhuZhiJiagouActivity").navigation();
            }
        });
        // On the search action, the trimmed text becomes keyword, the soft keyboard is hidden and
        // the list reloads. The listener returns true for every action, so other editor actions
        // are consumed without doing anything.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearchContent.getText().toString().trim();
                    // The decor view supplies the window token that hideSoftInputFromWindow needs.
                    // If there is no decor view, the keyboard step is skipped but the search still
                    // runs.
                    View view = getContext().getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    loadPeople();
                }
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data by position, so it matches
                // whatever the last showPeople pushed.
                PeopleBean data = (PeopleBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppContactPeopleInfoActivity").withString("peopleId", data.getId()).withBoolean("isUp",isUp).navigation();
            }
        });
        // Each call button passes its own fixed number to confirmCall, so no button dials without
        // the confirmation step.
        tvFirePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCall("119");
            }
        });
        tvPolicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCall("110");
            }
        });
        tvEmergencyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCall("120");
            }
        });
        tvTrafficPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCall("122");
            }
        });
    }

    /**
     * Replaces the list contents in place and renumbers them. For example, with three people the
     * header reads 共计 3 人 and the items get position and adapterPos 0, 1 and 2. An empty result
     * clears the list and shows 0.
     */
    private void showPeople(List<PeopleBean> list) throws Exception {
        peopleList.clear();
        peopleList.addAll(list);
        int count = peopleList.size();
        tvTotalPeople.setText("共计 " + count + " 人");
        for (int i = 0; i < count; i++) {
            peopleList.get(i).setPosition(i);
            peopleList.get(i).setAdapterPos(i);
        }
        adapter.setNewData(peopleList);
    }

    /**
     * 显示加载错误
     *
     * @param throwable 异常内容
     */
    private void showLoadError(Throwable throwable) throws Exception {
        // Only the total changes to dashes; the previously shown rows stay in place.
        tvTotalPeople.setText("共计 -- 人");
    }

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static MainContactFragment newInstance() {
        Bundle args = new Bundle();
        MainContactFragment fragment = new MainContactFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void initView() {

        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        // Codes are matched as substrings of the list's toString text, so txl.up.zzjg alone also
        // satisfies the txl.up check. For example, [txl.up.zzjg] gives isUp true, realOrgUser and
        // a visible tvZhuzhi, while [txl.up] gives the same but hides it. A list without txl.up
        // gives selUser and hides it. An empty or null list hides it and leaves isUp false and
        // userQueryType null.
        if (currentGrid.getAppAuthSourceCodes() != null&&currentGrid.getAppAuthSourceCodes().size()>0) {
            String pers = currentGrid.getAppAuthSourceCodes().toString();
            if (pers.contains("txl.up")) {
                isUp=true;
                userQueryType="realOrgUser";
                if (pers.contains("txl.up.zzjg")) {
                    tvZhuzhi.setVisibility(View.VISIBLE);
                } else {
                    tvZhuzhi.setVisibility(View.GONE);
                }
            }else {
                isUp=false;
                userQueryType="selUser";
                tvZhuzhi.setVisibility(View.GONE);
            }
        }else {
            tvZhuzhi.setVisibility(View.GONE);
        }
        // The request is asynchronous and its result is posted back to the main thread, so the
        // list and adapter created just below exist by the time showPeople runs.
        loadPeople();
        peopleList = new ArrayList<>();
        // The adapter starts empty; rows appear only when showPeople calls setNewData.
        adapter = new ContactSortMainAdapter(R.layout.contact_people_select_item_layout);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before bindListeners, because bindListeners dereferences the adapter
        // that initView creates.
        initView();
        bindListeners();
    }

    @Override
    protected int getContentViewId() {
        // Layout that the base class inflates. It must contain every view id bound to the fields
        // above.
        return R.layout.app_contact_layout;
    }
}
