/*
 * Shows students from a list response as rows with a name and an add button, and reports a tap on
 * that button to one registered listener. Rows are inflated from item_arrive_student. The inner
 * holder fills its fields with ButterKnife when it is built, and each bind sets the name and a
 * fresh click handler that carries that row's item.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coding.qzy.baselibrary.widget.adapter.BaseRecyclerAdapter;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;

public class ArriveStudentAdapter extends BaseRecyclerAdapter<GetZiYuanGongHaiListResponse.Result.Data> {

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrive_student, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Optional; while it is null, taps on the add button do nothing.
     */
    private OnAddClickListener listener;

    /**
     * Can be set or replaced at any time, because the click handler reads this field at tap time,
     * not at bind time.
     */
    public void setListener(OnAddClickListener mListener) {
        this.listener = mListener;
    }

    /**
     * The row shows the student's name; its add button, reported with the row's student, is
     * re-wired on every bind because holders are recycled.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, final GetZiYuanGongHaiListResponse.Result.Data item) {
        ((ViewHolder) holder).name.setText(item.student_name);
        ((ViewHolder) holder).tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddClick(item);
                }
            }
        });
    }

    class ViewHolder extends ItemViewHolder {

        @Bind(R.id.courseAvatar)
        ImageView courseAvatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tvAdd)
        TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so that name and tvAdd are filled before the first bind
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the full data object of the row whose add button was tapped.
     */
    public interface OnAddClickListener {
        void onAddClick(GetZiYuanGongHaiListResponse.Result.Data item);
    }
}
