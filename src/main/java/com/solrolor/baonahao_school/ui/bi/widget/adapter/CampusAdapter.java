/*
 * Supplies rows for a campus list where row 0 is a fixed all-campuses entry and rows 1 onward map
 * to the campus list shifted by one. getView reuses row views through a CampusViewHolder kept in
 * the view tag. It then binds either the fixed label or a campus, and marks the row selected when
 * its position equals selectedPosition. setCampuses swaps the backing list and asks the list view
 * to redraw.
 */
package com.solrolor.baonahao_school.ui.bi.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class CampusAdapter extends BaseAdapter {

    private List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses;
    private int selectedPosition = -1;

    public CampusAdapter(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        this.campuses = campuses;
    }

    @Override
    public int getCount() {
        // One extra row is counted for the fixed first entry, so 3 campuses give a count of 4.
        return LengthUtils.sizeOf(campuses) + 1;
    }

    @Override
    public Object getItem(int position) {
        return getCampus(position);
    }

    public AwardDataLoadedResponse.ResultBean.AssociateCampus getCampus(int position) {
        // Row positions run one ahead of list indices, so position 2 reads index 1; position 0 has
        // no campus behind it and is handled by the callers.
        return this.campuses.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CampusViewHolder holder;
        // A new row inflates the layout and keeps its holder in the tag, so recycled rows skip the
        // view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_campus, null);
            holder = new CampusViewHolder();

            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CampusViewHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.showText("全部分校");
        } else {
            holder.bindData(getCampus(position), position);
        }
        // Selection is set on every call, so a recycled row never keeps the selected state of the
        // row it showed before.
        convertView.setSelected(isSelected(position));

        return convertView;
    }

    private boolean isSelected(int position) {
        return position == selectedPosition;
    }

    public void setCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        this.campuses = campuses;
        notifyDataSetChanged();
    }
}
