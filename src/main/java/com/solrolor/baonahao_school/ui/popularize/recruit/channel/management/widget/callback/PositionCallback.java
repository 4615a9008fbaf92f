package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.callback;

public interface PositionCallback {

    /**
     * ChannelHarvestLayout sends its harvest type through this method.
     */
    void onPositionSelected(int position);
}
