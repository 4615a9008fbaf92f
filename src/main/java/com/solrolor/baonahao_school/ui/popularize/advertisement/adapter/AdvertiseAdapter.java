/*
 * Backs a list of AdvertiseData rows: getView inflates list_item_advertise only when no recycled
 * view is given, keeps a PopularizeViewHolder in the view's tag and binds the row at each
 * position. The adapter holds the caller's list by reference. The constructor and refresh store
 * the list they receive, appendRefresh adds into it or starts a new one, and both update methods
 * call notifyDataSetChanged.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.AdvertiseResult;
import com.solrolor.baonahao_school.ui.popularize.advertisement.adapter.viewholder.PopularizeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告 列表适配器
 */
public class AdvertiseAdapter extends BaseAdapter {
    private List<AdvertiseResult.Advertise.AdvertiseData> data;

    public AdvertiseAdapter(List<AdvertiseResult.Advertise.AdvertiseData> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView read the list directly and rely on
        // this count to keep position in range.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopularizeViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.list_item_advertise, null);
            holder = new PopularizeViewHolder();
            holder.attachView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PopularizeViewHolder) convertView.getTag();
        }
        holder.bindData(data.get(position), position);
        return convertView;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void refresh(List<AdvertiseResult.Advertise.AdvertiseData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void appendRefresh(List<AdvertiseResult.Advertise.AdvertiseData> data) {
        // When Predictor reports the current list empty, a new ArrayList takes its place, so the
        // rows are not added into the list last handed in. Otherwise addAll writes into that same
        // list object.
        if (Predictor.isEmpty(this.data)) {
            this.data = new ArrayList<>();
        }
        if (Predictor.isNotEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
