/*
 * Shows one introduced-student row in a selection list. attachContext fills the name, shows one
 * phone view per number up to three, and sets a sex icon beside the name from the bound item. A
 * tap on a phone view calls the listener from setListener with the item and that phone's index.
 * The item must be bound before attachContext runs, and a listener must be set before any phone
 * view is tapped.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ZjsstudentSelectViewHolder extends BaseViewHolder<GetIntroduceStudentResponse.Result.Data> implements View.OnClickListener {

    @Bind(R.id.studentName)
    TextView studentName;
    @Bind(R.id.studentPhone1)
    TextView studentPhone1;
    @Bind(R.id.studentPhone2)
    TextView studentPhone2;
    @Bind(R.id.studentPhone3)
    TextView studentPhone3;

    Context context;

    BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data> listener;

    public ZjsstudentSelectViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachContext(final Context context) {
        this.context = context;
        this.studentName.setText(item.name);
        // All three phone views are hidden first so that a reused holder shows only this item's
        // numbers; the loop then reveals one view per phone entry.
        this.studentPhone1.setVisibility(View.GONE);
        this.studentPhone2.setVisibility(View.GONE);
        this.studentPhone3.setVisibility(View.GONE);
        // The index picks the view. With two numbers, phone 1 and phone 2 become visible and phone
        // 3 stays hidden; entries past the third match no case and are not shown.
        for (int i = 0; i < item.phone.size(); i++) {
            switch (i) {
                case 0:
                    this.studentPhone1.setText(item.phone.get(i));
                    this.studentPhone1.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    this.studentPhone2.setText(item.phone.get(i));
                    this.studentPhone2.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    this.studentPhone3.setText(item.phone.get(i));
                    this.studentPhone3.setVisibility(View.VISIBLE);
                    break;
            }
        }
        this.studentPhone1.setOnClickListener(this);
        this.studentPhone2.setOnClickListener(this);
        this.studentPhone3.setOnClickListener(this);

        // The drawable goes at the right end of the name. Any sex value other than the two matched
        // strings clears it, which also removes an icon left over from an earlier item.
        if (item.sex.equals("女")) {
            studentName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.women), null);
        } else if (item.sex.equals("男")) {
            studentName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.man), null);
        } else {
            studentName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setListener(BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The view id maps to the index passed as position: studentPhone2 reports 1, which matches
        // item.phone.get(1) set in attachContext.
        switch (view.getId()) {
            case R.id.studentPhone1:
                listener.onItemClick(view, item, 0);
                break;
            case R.id.studentPhone2:
                listener.onItemClick(view, item, 1);
                break;
            case R.id.studentPhone3:
                listener.onItemClick(view, item, 2);
                break;
        }
    }
}
