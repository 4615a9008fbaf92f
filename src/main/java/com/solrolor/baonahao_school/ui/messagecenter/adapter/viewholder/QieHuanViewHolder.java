/*
 * Shows one popup entry: its name as the title, plus a badge with its num, capped at "99+".
 */
package com.solrolor.baonahao_school.ui.messagecenter.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse.Result.PushCourse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class QieHuanViewHolder extends BaseViewHolder<PushCourse.Data> {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.red)
    TextView red;


    public QieHuanViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachContext(Context context) {
        title.setText(item.name);
        // Hidden first so a recycled row keeps no old badge when num is null.
        red.setVisibility(View.GONE);
        if (item.num != null) {
            red.setVisibility(View.VISIBLE);
            red.setText(item.num);
            // num must be numeric text: "100" becomes "99+", "42" stays 42, and non-numeric text
            // throws NumberFormatException.
            if (Integer.valueOf(item.num) >= 100) {
                red.setText("99+");
            }
        }
    }
}
