/*
 * Lists chosen PeopleBean entries with an optional delete button. isPeople picks between a person
 * layout, with the full name and then organisation and post in parentheses, and a plain name;
 * isNoEdit turns deletion off. Both flags are read on every bind, so set them before the data or
 * refresh afterwards.
 */
package com.daltalix.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;

public class CommonSinglePeopleAdapter extends BaseQuickAdapter<PeopleBean, BaseViewHolder> {

    /**
     * When true, the delete icon is hidden and its click is not registered.
     */
    boolean isNoEdit;

    public void setNoEdit(boolean noEdit) {
        isNoEdit = noEdit;
    }

    public void setPeople(boolean people) {
        isPeople = people;
    }

    private boolean isPeople;

    public CommonSinglePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {
        // The role line is visible only in person mode.
        helper.setGone(R.id.tv_check_role, isPeople);
        if (isNoEdit) {
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
            helper.addOnClickListener(R.id.iv_delete);
        }

        if (isPeople) {
            helper.setText(R.id.tv_check_name, CommonUtils.avoidNullStringDefault(item.getFullName(), "--"));
            // With org "A" and no post, the role reads "(A | --)".
            helper.setText(R.id.tv_check_role, "(" + CommonUtils.avoidNullStringDefault(item.getOrgName(), "--") +
                    " | " + CommonUtils.avoidNullStringDefault(item.getPostName(), "--") + ")");
        } else {
            // Other entries use getName; the role view was already removed above.
            helper.setText(R.id.tv_check_name, CommonUtils.avoidNullStringDefault(item.getName(), "--"));
        }
    }
}
