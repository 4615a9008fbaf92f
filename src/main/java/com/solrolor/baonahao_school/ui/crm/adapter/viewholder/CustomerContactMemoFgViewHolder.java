/*
 * Fills a communication-record row from the item with its date, its title, its content after the
 * label 沟通内容：, and its ext field.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;

/**
 * crm沟通记录列表item
 */
public class CustomerContactMemoFgViewHolder extends ContactCommunicateViewHolder {
    @Bind(R.id.contact0)
    TextView contact0;
    @Bind(R.id.contact1)
    TextView contact1;
    @Bind(R.id.contact2)
    TextView contact2;
    @Bind(R.id.contact3)
    TextView contact3;

    public CustomerContactMemoFgViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        contact0.setText(item.datetime);
        contact1.setText(item.title);
        // A null content shows as "null" after the label.
        contact2.setText("沟通内容："+item.content);
        contact3.setText(item.ext);
    }
}
