/*
 * Shows the homework list in a RecyclerView. Each row inflates item_homework_zuoye into a
 * HomeWorkVH. The holder gets the list type and presenter when it is created, and its homework
 * entry and context on each bind. Items can be appended, replaced or cleared, each followed by
 * notifyDataSetChanged.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.ui.homework.adapter.viewholder.HomeWorkVH;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeworkListPresenter;

import java.util.ArrayList;
import java.util.List;

//作业
public class HomeWorkAdapter extends RecyclerView.Adapter {

    List<GetHomeworksResponse.Result.Data> items = new ArrayList<>();
    Context context;
    /**
     * The tab's list type, passed to every holder so rows can differ between the ongoing and
     * finished lists.
     */
    HomeWorkListFragment.ListType status;
    /**
     * Handed to each holder so actions on a row can reach the list presenter.
     */
    HomeworkListPresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeWorkVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeWorkAdapter(Context context, HomeWorkListFragment.ListType status, HomeworkListPresenter presenter) {
        this.context = context;
        this.status = status;
        this.presenter = presenter;
    }

    public HomeWorkVH createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_zuoye, parent, false);
        return new HomeWorkVH(view, status, presenter);
    }

    public void bindHolder(HomeWorkVH holder, final int position) {
        // Holders are reused across positions, so the entry is set again on each bind.
        holder.item = items.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<GetHomeworksResponse.Result.Data> itemList) {
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * After a non-null list is passed here, the adapter shares it with the caller; a null list
     * only refreshes the current rows.
     */
    public void setItems(List<GetHomeworksResponse.Result.Data> itemList) {
        if (itemList != null) {
            this.items = itemList;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears whichever list is current, which may be one the caller passed to setItems.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

}
