/*
 * Lets the user browse a tree of spaces one level at a time and pick one, then posts the pick on
 * EventBus and closes. selectedPath is a breadcrumb that starts at a root entry with id "0".
 * currentParentId names the level on screen, and loadPeople fetches that level's children into
 * peopleList. Drilling in through a row appends to the breadcrumb, tapping an earlier crumb cuts
 * it back, and both reload; the clickable flag blocks these taps while a load runs. Tapping a row
 * itself sends it out tagged with callerTag.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.AppGirdHorAdapter;
import com.daltalix.safemanagercloud.adapter.AppOrangizedAdapter;
import com.daltalix.safemanagercloud.entitle.DataItemDto;
import com.daltalix.safemanagercloud.entitle.OrganizationNewDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc.空间选择
 */
@Route(path = "/app/AppSpaceSelectActivity")
public class AppSpaceSelectActivity extends BaseActivity {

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
	@BindView(R.id.rv_hor_grid)
	RecyclerView rvHorGrid;
	@BindView(R.id.rv_people)
	RecyclerView rvPeople;
	@BindView(R.id.ll_current)
	LinearLayout llCurrent;
	@BindView(R.id.tv_responsible_tilte_name)
	TextView tvResponsibleTilteName;
	/**
	 * Path from the root entry (id "0", name "全部") down to the level shown; it is handed to
	 * horGridAdapter again after every change.
	 */
	List<PeopleBean> selectedPath;
	/**
	 * Rows of the current level; callers clear it before loadPeople because onPeopleLoaded only
	 * appends.
	 */
	List<PeopleBean> peopleList;
	@Autowired
	String companyId;
	@Autowired
	String companyName;
	/**
	 * Echoed in the posted PeopleOrGridEvent so the receiver can tell which request the pick
	 * answers.
	 */
	@Autowired
	String callerTag;
	KProgressHUD loadingDialog;
	/**
	 * Level whose children are listed, sent as parentId; "0" is the root.
	 */
	String currentParentId;
	private AppGirdHorAdapter horGridAdapter;
	private AppOrangizedAdapter peopleAdapter;
	public View emptyView = null;
	public View errorView = null;
	/**
	 * False while a request is in flight, so two loads cannot append into peopleList at once; row
	 * selection is not gated by it.
	 */
	private boolean clickable = true;

	@Override
	protected int getContentViewId() {
		return R.layout.app_zhuzhi_jigou_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: initView needs bound views, and its first loadPeople reads companyId set
		// by inject. initListenner comes last because it registers on adapters that initView
		// creates.
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		ARouter.getInstance().inject(this);
		currentParentId = "0";
		initView();
		initListenner();
	}

	private void initListenner() {
		ivBackLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callFinish();
			}
		});
		horGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
				if (clickable) {
					// Copy first, because selectedPath is cleared below and refilled from this
					// copy.
					List<PeopleBean> dataShow = new ArrayList<>();
					dataShow.addAll(selectedPath);
					String parentId = dataShow.get(position).getId();
					// Tapping the crumb of the level already shown does nothing. Otherwise the
					// path is cut after the tapped crumb: [全部, A, B] tapped at 1 becomes [全部, A],
					// with selected position 2 and A's id as the level.
					if (!currentParentId.equals(parentId)) {
						selectedPath.clear();
						for (int i = 0; i <= position; i++) {
							selectedPath.add(dataShow.get(i));
						}
						// Position is one past the index, i.e. the new path length, matching the 1
						// set for the lone root in initView.
						horGridAdapter.setSelectedPosition(position + 1);
						horGridAdapter.setNewData(selectedPath);
						currentParentId = parentId;
						peopleList.clear();
						loadPeople();
					}
				} else {
					ToastCommonUtils.showBottomToast(AppSpaceSelectActivity.this, "请不要重复点击");
				}

			}
		});
		peopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				PeopleBean peopleBean = (PeopleBean) adapter.getData().get(position);
				List<PeopleBean> list = new ArrayList<>();
				list.add(peopleBean);
				// A single-item list is sent, then the screen closes.
				EventBus.getDefault().post(new PeopleOrGridEvent(list, callerTag,false));
				callFinish();
			}
		});

		peopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					// Drill in: the row becomes the level and is appended to the path. For
					// example, [全部] (size 1) plus X gives [全部, X] and selected position 2.
					case R.id.ll_next:
						if (clickable) {
							PeopleBean bean = (PeopleBean) adapter.getData().get(position);
							peopleList.clear();
							currentParentId = bean.getId();
							int itemCount = selectedPath.size();
							selectedPath.add(bean);
							horGridAdapter.setSelectedPosition(itemCount + 1);
							horGridAdapter.setNewData(selectedPath);
							loadPeople();
						} else {
							ToastCommonUtils.showBottomToast(AppSpaceSelectActivity.this, "请不要重复点击");
						}
						break;
				}
			}
		});
	}

	private void initView() {
		mainTitle.setText("所属空间");
		selectedPath = new ArrayList<>();
		peopleList = new ArrayList<>();
		loadingDialog = KProgressHUD.create(this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
		loadingDialog.setSize(80, 80);
		LayoutInflater layoutInflater = LayoutInflater.from(AppSpaceSelectActivity.this);
		emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
		errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
		llCurrent.setVisibility(View.GONE);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvHorGrid.setLayoutManager(linearLayoutManager);
		horGridAdapter = new AppGirdHorAdapter(R.layout.item_department_layout);
		rvHorGrid.setAdapter(horGridAdapter);
		PeopleBean peopleBean = new PeopleBean();
		peopleBean.setName("全部");
		peopleBean.setId("0");
		peopleBean.setOrgId("");
		horGridAdapter.setSelectedPosition(1);
		// The root crumb's id "0" matches currentParentId, so the first load lists top-level
		// spaces.
		selectedPath.add(peopleBean);
		currentParentId = "0";
		horGridAdapter.setNewData(selectedPath);

		LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
		linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
		peopleAdapter = new AppOrangizedAdapter(R.layout.app_organized_item_layout);
		rvPeople.setLayoutManager(linearLayoutManager1);
		rvPeople.setAdapter(peopleAdapter);

		loadPeople();

	}


	@SuppressLint("CheckResult")
	private void loadPeople() {
		loadingDialog.show();
		clickable = false;
		Map<String, Object> map = new HashMap<>();
		// Empty values are left out of the query rather than sent as empty strings.
		if(!TextUtils.isEmpty(currentParentId)){
			map.put("parentId",currentParentId);
		}
		if (!TextUtils.isEmpty(companyId)){
			map.put("enterpriseId",companyId);
		}
		RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
				.getSpaceInfoList(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.map(new Function<OrganizationNewDto, List<DataItemDto>>() {
					@Override
					public List<DataItemDto> apply(OrganizationNewDto result) throws Exception {
						// Any code other than 200 becomes a Fault, so it reaches
						// onPeopleLoadFailed like a network error.
						if (result.getCode() != 200) {
							throw new Fault(result.getCode(), result.getMessage());
						}
						return result.getData();
					}
				})
				.subscribe(data -> onPeopleLoaded(data), e -> onPeopleLoadFailed(e));
	}


	/**
	 * Maps each item to a PeopleBean, storing the item's parentId as orgId, and appends it to
	 * peopleList before showing that list.
	 */
	private void onPeopleLoaded(List<DataItemDto> data) throws Exception {
		if (data.size() > 0) {
			for (int i = 0, size = data.size(); i < size; i++) {
				PeopleBean peopleBean = new PeopleBean();
				peopleBean.setName(data.get(i).getName());
				peopleBean.setId(data.get(i).getId());
				peopleBean.setOrgId(data.get(i).getParentId());
				peopleList.add(peopleBean);
			}
			peopleAdapter.setNewData(peopleList);

		} else {
			// An empty result shows emptyView over a fresh empty list.
			peopleAdapter.setNewData(new ArrayList<>());
			peopleAdapter.setEmptyView(emptyView);
		}
		// Taps are re-enabled only after the adapter holds the new rows.
		clickable = true;
		loadingDialog.dismiss();
	}

	/**
	 * Receives both transport errors and the Fault thrown for non-200 codes.
	 */
	private void onPeopleLoadFailed(Throwable e) throws Exception {
		// Restoring clickable lets the user tap again after a failure. The adapter gets a fresh
		// empty list and the error view, and peopleList stays as the caller cleared it.
		clickable = true;
		peopleAdapter.setNewData(new ArrayList<>());
		peopleAdapter.setEmptyView(errorView);
		loadingDialog.dismiss();
	}

	@Override
	protected void callFinish() {
		finish();
	}
}
