/*
 * Declares one callback that reports a channel pick as three values: the selection, the chosen
 * option and the filter type, without a popup option or status type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;

public interface HarvestPopupListener {
    void onChannelPicked(ChannelSelection channelSelection, ChannelOption channelOption, ChannelFilterType channelFilterType);
}
