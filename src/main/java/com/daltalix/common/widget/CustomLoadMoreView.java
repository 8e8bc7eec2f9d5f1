package com.daltalix.common.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.daltalix.common.R;

/**
 * The list footer shown while the next page loads, when loading failed and at the list's end.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.common_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
