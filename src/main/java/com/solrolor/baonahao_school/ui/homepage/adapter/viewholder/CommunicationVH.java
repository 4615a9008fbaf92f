/*
 * Shows one contact record: its creation time, creator and content text, taken from the response
 * DataBean item held by BaseViewHolder.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CommunicationVH extends BaseViewHolder<GetContactResponse.ResultBean.DataBean> {
    @Bind(R.id.class_date)
    TextView class_date;
    @Bind(R.id.student_name)
    TextView student_name;
    /**
     * This TextView, bound to R.id.context, is separate from the Context parameter that
     * attachContext receives.
     */
    @Bind(R.id.context)
    TextView mContext;

    boolean outgoing;
    String label;

    public CommunicationVH(View view, boolean outgoing, String label) {
        super(view);
        this.outgoing = outgoing;
        this.label = label;
    }

    @Override
    public void attachContext(Context context) {
        class_date.setText(item.created);
        student_name.setText(item.creator);
        // The record's content goes into the mContext TextView, not into any Context object.
        mContext.setText(item.content);
    }
}
