/*
 * Fills one clue-harvest detail row with the parent's phone, the goods name and the creation time,
 * each behind a fixed label, and reports taps on the detail container. initView must run first,
 * because it binds the view fields and installs the click listener. bindData then stores the
 * record, which the listener reads when tapped to send its commissioner id and a flag to the
 * ActionCallback.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ActionCallback;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class ClueHarvestDetailViewHolder implements ItemViewHolder<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> {
    @Bind(R.id.clueParentPhoneNumber)
    TextView clueParentPhoneNumber;
    @Bind(R.id.clueLessonName)
    TextView clueLessonName;
    @Bind(R.id.clueDate)
    TextView clueDate;
    @Bind(R.id.sroDetailContainer)
    LinearLayout sroDetail;


    private ActionCallback callback;
    private ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest;

    public ClueHarvestDetailViewHolder(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // This is a plain OnClickListener, not the ClickThrottleListener used by the other
        // holders, so every tap reaches the callback.
        sroDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {

                    // The flag is true only when the reference phone equals the literal that the
                    // header holders test the channel name against. clueHarvest stays null until
                    // bindData has run.
                    callback.onStateChanged(clueHarvest.getCommissioner_id(), "报哪好".equals(clueHarvest.getReference_phone()));
                }
            }
        });
    }

    @Override
    public void bindData(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest, int dataPosition) {
        this.clueHarvest = clueHarvest;
        clueParentPhoneNumber.setText("家长电话:" + clueHarvest.getParent_phone());
        clueLessonName.setText("详情:" + clueHarvest.getGoods_name());
        clueDate.setText("时间:" + clueHarvest.getCreated());
    }
}
