/*
 * Lists students for selection, binding each row's item onto its holder. The first listener goes
 * to the base adapter. The second, when present, is set on every holder during binding. Rows are
 * inflated from a dedicated layout.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.ZjsstudentSelectViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * desc: 转介绍的学生
 */

public class ZjsStudentSelectAdapter extends BaseAdapter<ZjsstudentSelectViewHolder, GetIntroduceStudentResponse.Result.Data> {
    /**
     * May be null; it is then never set on holders.
     */
    BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data> callback;
    public ZjsStudentSelectAdapter(Context context,
                                   BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data> listener,
                                   BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data> callback) {
        // What the base adapter does with this listener is decided there, not here.
        super(context, listener);
        this.callback = callback;
    }

    @Override
    protected void onBindItem(ZjsstudentSelectViewHolder holder, int position) {
        holder.item = items.get(position);
        // When the callback is null the holder keeps whatever listener it already had.
        if(callback != null){
            holder.setListener(callback);
        }
    }

    @Override
    public ZjsstudentSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ZjsstudentSelectViewHolder createHolder(ViewGroup parent, int viewType) {
        // Attach is false: the view only takes its layout parameters from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zjs_student_select,parent,false);
        return new ZjsstudentSelectViewHolder(view);
    }
}
