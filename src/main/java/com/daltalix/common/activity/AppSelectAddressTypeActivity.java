/*
 * Shows a checklist built from the fixed category array and ticks the names found in the saved
 * string. Each tap toggles one row. Confirm saves the ticked names in array order and returns
 * RESULT_OK, while back closes the screen without setting a result.
 */
package com.daltalix.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.R;
import com.daltalix.common.adapter.AddressTypeLocationAdapter;
import com.daltalix.common.entitle.AddressTypeBeanDto;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.ToastCommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chooses the address (POI) types the photo screen searches near the user's position. The choice
 * is stored with AccountUtils.setAddressType ("|" between types) and the screen closes; the
 * caller (AppPhotoSelectActivity, request 2024) then searches again.
 */
@Route(path = "/common/AppSelectAddressTypeActivity")
public class AppSelectAddressTypeActivity extends BaseActivity {

    /**
     * The top-level POI categories of the map search.
     */
    private static final String[] ADDRESS_TYPES = {"汽车服务", "汽车销售", "汽车维修", "摩托车服务", "餐饮服务",
            "购物服务", "生活服务", "体育休闲服务", "医疗保健服务", "住宿服务", "风景名胜", "商务住宅",
            "政府机构及社会团体", "科教文化服务", "交通设施服务", "金融保险服务", "公司企业", "道路附属设施",
            "地名地址信息", "公共设施"};

    /**
     * Kept in the same order as ADDRESS_TYPES, so adapter positions index straight into this list.
     */
    private final List<AddressTypeBeanDto> addressTypes = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.common_select_address_type_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.main_title)).setText("地址类型");
        TextView tvReSign = findViewById(R.id.tv_re_sign);
        tvReSign.setText("确定");
        // The pipe is escaped because split takes a regex, and an unescaped "|" would split
        // between every character. For example, "餐饮服务|购物服务" gives two entries.
        List<String> selected = Arrays.asList(AccountUtils.getAddressType().split("\\|"));
        for (String type : ADDRESS_TYPES) {
            AddressTypeBeanDto dto = new AddressTypeBeanDto();
            dto.setName(type);
            // contains matches exact strings, so a saved name that is not in the array is not
            // shown and is lost on the next save.
            dto.setSelect(selected.contains(type));
            addressTypes.add(dto);
        }
        final AddressTypeLocationAdapter adapter = new AddressTypeLocationAdapter(R.layout.common_address_type_item_layout);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // The click handler changes the objects in addressTypes directly, and notifyItemChanged
        // redraws only the tapped row.
        adapter.setNewData(addressTypes);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                AddressTypeBeanDto dto = addressTypes.get(position);
                dto.setSelect(!dto.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
        findViewById(R.id.iv_back_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the result by walking the array order, not the tap order. Ticking 购物服务
                // and then 餐饮服务 saves "餐饮服务|购物服务".
                List<String> types = new ArrayList<>();
                for (AddressTypeBeanDto dto : addressTypes) {
                    if (dto.isSelect()) {
                        types.add(dto.getName());
                    }
                }
                // With nothing ticked, a toast is shown and the screen stays open, and the stored
                // value is left unchanged.
                if (types.isEmpty()) {
                    ToastCommonUtils.showBottomToast(AppSelectAddressTypeActivity.this, "请至少选择一个地址类型");
                    return;
                }
                AccountUtils.setAddressType(TextUtils.join("|", types));
                // Set before finishing so the caller receives RESULT_OK. The back button closes
                // without it, so the caller then gets Android's default RESULT_CANCELED.
                setResult(RESULT_OK);
                callFinish();
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }
}
