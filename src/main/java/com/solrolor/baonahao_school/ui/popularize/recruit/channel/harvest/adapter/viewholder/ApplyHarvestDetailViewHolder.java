/*
 * Fills one apply-harvest detail row with the parent's phone number and the creation time, each
 * behind a fixed label, and reports taps on its detail frame. initView has to run first, because
 * it binds the view fields and installs a throttled click listener on the frame. bindData then
 * stores the record. The listener reads that stored record at click time and sends its reference
 * id and a flag to the ActionCallback.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ActionCallback;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.www.lib.listener.ClickThrottleListener;

public class ApplyHarvestDetailViewHolder implements ItemViewHolder<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> {
    @Bind(R.id.applyParentPhoneNumber)
    TextView applyParentPhoneNumber;
    @Bind(R.id.applyDate)
    TextView applyDate;
    @Bind(R.id.sroDetailFrame)
    LinearLayout sroDetailFrame;

    private ActionCallback callback;
    private ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest applyHarvest;

    public ApplyHarvestDetailViewHolder(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this,view);
        sroDetailFrame.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (callback != null) {
                    // The flag is true only when the reference phone equals the same literal that
                    // the header holders compare the channel name with. bindData must have run
                    // before the frame is clicked, because applyHarvest starts out null.
                    callback.onStateChanged(applyHarvest.getReference_id(),"报哪好".equals(applyHarvest.getReference_phone()));
                }
            }
        });
    }

    @Override
    public void bindData(ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest applyHarvest, int dataPosition) {
        this.applyHarvest = applyHarvest;
        applyParentPhoneNumber.setText("家长电话:" + applyHarvest.getParent_phone());
        applyDate.setText("时间:" + applyHarvest.getCreated());
    }
}
