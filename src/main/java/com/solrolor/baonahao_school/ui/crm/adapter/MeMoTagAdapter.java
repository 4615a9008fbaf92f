/*
 * Supplies tag views for a flow-tag layout, each showing a course name and a delete control that
 * removes that tag and redraws the set. It reports no position as selected. setTags and getTags
 * share one list with the caller, so removals made through the delete control show up in the
 * caller's list.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.widget.flowtag.SelectedPositionChecker;

import java.util.ArrayList;
import java.util.List;

public class MeMoTagAdapter  extends BaseAdapter implements SelectedPositionChecker {

    private final Context context; 
    private List<GetIntentionCourseResponse.Result.Data> tags;

    public MeMoTagAdapter(Context context) {
        this.context = context;
        tags = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so each redraw rebuilds
        // all tag views.
        View itemView = LayoutInflater.from(context).inflate(R.layout.memo_tag_item, null);
        TextView tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        LinearLayout delete = (LinearLayout) itemView.findViewById(R.id.delete);
        tvTag.setText(tags.get(position).name);
        // The handler removes by the position captured when the view was built; after the refresh
        // every view is rebuilt with fresh positions.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tags.remove(position);
                notifyDataSetChanged();
            }
        });
        return itemView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    public void setTags(List<GetIntentionCourseResponse.Result.Data> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public List<GetIntentionCourseResponse.Result.Data> getTags() {
        return tags;
    }
}
