/*
 * Callback through which the time filter panel reports the ChannelSelection chosen by a click.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;

/**
 * Description:时间筛选代理
 */
public interface TimeFilterSelectedDelegate {
    void onTimeFilterSelected(ChannelSelection selection);
}
