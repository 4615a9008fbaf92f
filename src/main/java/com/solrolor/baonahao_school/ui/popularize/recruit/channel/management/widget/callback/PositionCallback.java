package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.callback;

/**
 * Position Callback
 *
 */
public interface PositionCallback {

    /**
     * 角标变化时回调
     * ChannelHarvestLayout sends its harvest type through this method.
     *
     * @param position 角标
     */
    void onPositionSelected(int position);
}
