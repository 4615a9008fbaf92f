/*
 * Shows the user's classes in item_my_class rows. Tapping a class opens StudentListActivity with
 * its goods_id, its class_type and the current selectCard flag. The list can be replaced, appended
 * to or cleared, and the adapter's context must be an Activity for a tap to work.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentListActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.MyClassViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty. After setItems swaps in the caller's list by reference, addItems and clear
     * change that same list.
     */
    List<GetClassListResponse.Result.MyClasses> myClasses = new ArrayList<>();
    Context context;
    /**
     * Read when the row is clicked, not when it is bound, so a later setSelectCard() still applies to
     * rows already shown.
     */
    private boolean selectCard;

    public MyClassAdapter(Context context){
        this.context = context;
    }

    public void setSelectCard(boolean selectCard) {
        this.selectCard = selectCard;
    }

    public MyClassViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_class, parent, false);
        return new MyClassViewHolder(view);
    }

    public void bindViewHolder(final MyClassViewHolder holder, int position) {
        holder.item = myClasses.get(position);
        holder.attachContext(context);

        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The context is cast to Activity here at click time, so a non-Activity context
                // throws only on the first tap.
                StudentListActivity.start((Activity) context, holder.item.goods_id, holder.item.class_type,selectCard);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myClasses.size();
    }

    public void addItems(List<GetClassListResponse.Result.MyClasses> list){
        this.myClasses.addAll(list);
        notifyDataSetChanged();
    }

    public void setItems(List<GetClassListResponse.Result.MyClasses> myClasses) {
        // A null list is ignored and the current rows stay.
        if (myClasses != null){
            this.myClasses = myClasses;
            notifyDataSetChanged();
        }
    }

    public void clear(){
        // Empties the list without notifying, so the change shows only after a later notify, such
        // as the one from addItems or setItems.
        this.myClasses.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MyClassViewHolder.
        bindViewHolder((MyClassViewHolder) holder,position);
    }
}
