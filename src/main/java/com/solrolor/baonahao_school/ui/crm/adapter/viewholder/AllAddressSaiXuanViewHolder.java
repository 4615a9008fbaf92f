/*
 * Shows one activity address and returns it when tapped. Binding sets the name and a click
 * listener. The tap marks the address as checked, puts it in the result intent under "DATA" with
 * `RESULT_OK`, and closes the Activity that opened the picker.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class AllAddressSaiXuanViewHolder extends BaseViewHolder<GetActivityAddrResponse.Result.Data>{
    @Bind(R.id.addressName)
    TextView addressName;
    public AllAddressSaiXuanViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        addressName.setText(item.getName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context passed to `attachContext` must be an Activity, or this cast throws.
                Activity  activity = (Activity) context;
                Intent intent=new Intent();
                // The flag is set before the item goes into the intent, so the receiver gets it
                // marked as checked.
                item.setCheck(true);
                intent.putExtra("DATA",item);
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        });
        // Binding leaves the item unchecked until it is tapped.
        item.setCheck(false);
    }
}
