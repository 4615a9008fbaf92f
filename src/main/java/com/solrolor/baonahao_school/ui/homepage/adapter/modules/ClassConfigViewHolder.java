/*
 * Renders one lesson time from a class's lesson list: attachContext writes the inherited item's
 * lesson number and date into the two bound text views and marks both selected when the lesson is
 * finished.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassConfigViewHolder extends BaseViewHolder<GetClassLessonsListResponse.Result.LessonsTime> {

    @Bind(R.id.class_id)
    TextView id;
    @Bind(R.id.class_date)
    TextView date;

    public ClassConfigViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        id.setText(String.valueOf(item.lessons_num));
        date.setText(item.date_time);
        // Only the exact string "1" counts as finished; any other value leaves both views
        // unselected, and a null is_finished throws here.
        boolean isFinished = item.is_finished.equals("1");
        id.setSelected(isFinished);
        date.setSelected(isFinished);
    }
}
