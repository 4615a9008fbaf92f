/*
 * Shows a contact list in a RecyclerView. Each row inflates item_homework_communication into a
 * CommunicationVH, which gets the selectable flag and contactType when it is created and the
 * contact and context on each bind. The list can be appended to, replaced or cleared, and each
 * change is followed by a full notifyDataSetChanged.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.CommunicationVH;

import java.util.ArrayList;
import java.util.List;

//通讯录
public class CommunicationAdapter extends RecyclerView.Adapter {
    /**
     * setItems replaces this reference, so the adapter then works on the caller's own list; later
     * addItems or clearItems change that list too.
     */
    List<GetContactResponse.ResultBean.DataBean> items = new ArrayList<>();
    Context context;
    boolean selectable=false;
    String contactType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommunicationVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CommunicationAdapter(Context context,boolean selectable,String contactType) {
        this.context = context;
        this.selectable=selectable;
        this.contactType = contactType;
    }

    public CommunicationVH createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_communication, parent, false);
        return new CommunicationVH(view,selectable,contactType);
    }

    public void bindHolder(CommunicationVH holder, final int position) {
        // Holders are recycled, so the item and context are set again on every bind.
        holder.item = items.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<GetContactResponse.ResultBean.DataBean> itemList) {
        items.addAll(itemList);
        notifyDataSetChanged();
    }


    /**
     * A null list keeps the current items but still triggers a refresh.
     */
    public void setItems(List<GetContactResponse.ResultBean.DataBean> itemList) {
        if (itemList != null) {
            this.items = itemList;
        }
        notifyDataSetChanged();
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

}
