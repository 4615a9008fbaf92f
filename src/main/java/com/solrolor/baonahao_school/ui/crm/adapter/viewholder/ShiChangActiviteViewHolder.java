/*
 * Shows one GetActivityListResponse entry and turns the row into a picker. attachContext writes
 * the name, place, time and type with fixed Chinese labels and sets a status text from is_end. It
 * also installs a click listener that hands the item back to the launching activity as its result.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ShiChangActiviteViewHolder extends BaseViewHolder<GetActivityListResponse.Result.Data> {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.typeStatus)
    TextView typeStatus;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.adress)
    TextView adress;
    @Bind(R.id.time)
    TextView time;

    public ShiChangActiviteViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        name.setText(item.name);
        adress.setText("地点:" + item.addr);
        time.setText(item.datetime);
        type.setText("活动类型:" + item.activity_type);
        // Only is_end values 1 and 2 write a status text; for any other value typeStatus is left
        // as it was.
        if (item.is_end == 1) {
            typeStatus.setText("已结束");
        } else if (item.is_end == 2) {
            typeStatus.setText("未结束");
        }

        // Tapping an item returns it to the calling activity
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires context to be an Activity. The listener reads the holder's
                // item when clicked, so it returns whatever item the holder shows at that moment.
                // The item goes out under the key "DATA", which needs it to be Serializable or
                // Parcelable, and finish after setResult delivers RESULT_OK to the caller.
                Activity activity = (Activity) context;
                Intent intent = new Intent();
                intent.putExtra("DATA", item);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
