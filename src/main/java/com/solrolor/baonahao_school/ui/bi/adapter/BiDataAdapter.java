/*
 * Recycler adapter over BiDataItem rows, working in one of two display modes. Mode 1 hides the
 * second value view and mode 2 shows it. The mode is also passed to each view holder, and binding
 * only hands the item to that holder.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.BiDataViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

public class BiDataAdapter extends BaseAdapter<BiDataViewHolder, BiDataAdapter.BiDataItem> {

    private int mode = 1;

    public BiDataAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onBindItem(BiDataViewHolder viewHolder, int position) {
        viewHolder.item = items.get(position);
    }

    @Override
    public BiDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of item_bi_data to be a ViewGroup.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_bi_data, parent, false);
        // Any mode other than 1 or 2 leaves value2 with whatever visibility the layout defines.
        if (mode == 1)
            itemView.findViewById(R.id.value2).setVisibility(View.GONE);
        else if (mode == 2)
            itemView.findViewById(R.id.value2).setVisibility(View.VISIBLE);
        return new BiDataViewHolder(itemView, this.mode);
    }

    /**
     * Row contract used here and by BiTableAdapter. getValue is called with indexes 0 to
     * valueCount-1, one for each value column.
     */
    public interface BiDataItem {

        String getName();

        String getValue(int pos);

        void itemClick(Context context);
    }

}
