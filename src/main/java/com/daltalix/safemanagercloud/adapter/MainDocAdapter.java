/*
 * Binds section rows: a title plus a nested three-column grid built from the item's own
 * MainDocItemDto list. Tapping a grid cell reads the tapped entry from the inner adapter and sends
 * its key to the listener set by setMainIconClickListener.
 */
package com.daltalix.safemanagercloud.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;
import com.daltalix.safemanagercloud.entitle.MainIconClickListenner;

public class MainDocAdapter extends BaseQuickAdapter<MainDocItemDto, BaseViewHolder> {

    private MainIconClickListenner mainIconClickListener;

    public MainDocAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDocItemDto item) {

        helper.setText(R.id.tv_main_title, item.getHeadTitle());
        RecyclerView rvDocItem = helper.getView(R.id.rv_main_doc_item);
        // A fresh manager and adapter on each bind keep reused rows from showing the previous
        // section's cells.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvDocItem.setNestedScrollingEnabled(false);
        rvDocItem.setLayoutManager(manager);
        BaseQuickAdapter<MainDocItemDto, BaseViewHolder> docAdapter = new MainDocItemAdapter(R.layout.item_doc_main_layout);
        rvDocItem.setAdapter(docAdapter);
        docAdapter.setNewData(item.getMlist());
        docAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the inner adapter's current data, so the index matches the cell the
                // user tapped.
                MainDocItemDto dto = (MainDocItemDto) adapter.getData().get(position);
                String key = dto.getKey();
                // The listener must be set before any tap, or this throws NullPointerException.
                mainIconClickListener.onItemclickListenner(key);
            }
        });

    }

    public void setMainIconClickListener(MainIconClickListenner onclickListener) {
        this.mainIconClickListener = onclickListener;
    }
}
