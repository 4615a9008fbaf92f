/*
 * Lists time-dimension choices, each a display text plus an integer value that callers pass on.
 * Row creation and binding are left to BaseListAdapter, which receives the row layout and a new
 * TimeDimensionTypeViewHolder for each row. getView only adds the selected state, by comparing the
 * row position with selectedPosition.
 */
package com.solrolor.baonahao_school.ui.bi.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

import java.util.List;

public class TimeDimensionTypeAdapter extends BaseListAdapter<TimeDimensionTypeAdapter.TimeDimensionItem> {

    /**
     * value is what consumers read as the mode; text is only what the row shows.
     */
    public static final class TimeDimensionItem {
        public String text;
        public int value;

        public TimeDimensionItem(String text, int value) {
            this.text = text;
            this.value = value;
        }
    }

    private int selectedPosition = -1;

    public TimeDimensionTypeAdapter(List<TimeDimensionItem> list) {
        super(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_time_dimension_type;
    }

    @Override
    protected ItemViewHolder<TimeDimensionItem> createViewHolder(int position) {
        return new TimeDimensionTypeViewHolder();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The selected state is reapplied on every call, recycled views included, so a reused row
        // never keeps a stale highlight.
        View view = super.getView(position, convertView, parent);
        view.setSelected(isSelected(position));
        return view;
    }

    private boolean isSelected(int position) {
        return selectedPosition == position;
    }
}
