/*
 * ListView adapter that shows each string of a list in a row holding one TextView. getCount and
 * getItem treat a null list as empty, and getView reuses recycled rows through a tag holder so the
 * TextView is looked up once per row. setList replaces the backing list.
 */
package com.daltalix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltalix.common.R;

import java.util.List;

public class SingleTextAdapt extends BaseAdapter {
    private List<String> mList;
    private Context mContext;
    private int m_nSelectItem = -1;
    private LayoutInflater m_layInflater = null;

    public SingleTextAdapt(Context context, List<String> list) {
        try {
            mContext = context;
            mList = list;
            m_layInflater = LayoutInflater.from(context);
        } catch (Exception Ex) {

        }
    }

    @Override
    public int getCount() {
        try {
            // A null list reports zero rows rather than throwing.
            if (mList != null) {
                return mList.size();
            }
        } catch (Exception Ex) {

        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        try {
            if (mList != null) {
                // An out-of-range position throws here, is caught, and null is returned.
                return mList.get(position);
            }
        } catch (Exception Ex) {

        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ItemHolder holder;
            // A recycled row already carries the holder tagged when it was first inflated, so
            // findViewById is skipped.
            if (convertView != null) {
                holder = (ItemHolder) convertView.getTag();
            } else {
                // Inflating with a null root means the row layout's own layout_ parameters are not
                // applied.
                convertView = m_layInflater.inflate(R.layout.common_listview_dialog_choice_item, null);
                holder = new ItemHolder();
                holder.setTextView((TextView) convertView.findViewById(R.id.common_lv_dialog_item_tv));
                convertView.setTag(holder);
            }
            // If the list is null or the position is out of range, the exception is caught and the
            // row is returned without its text updated.
            holder.getTextView().setText(mList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void setList(List<String> mList) {
        this.mList = mList;
    }

    public void setSelectItem(int nCur) {
        m_nSelectItem = nCur;
    }


    private class ItemHolder {
        private TextView textView = null;

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }


}
