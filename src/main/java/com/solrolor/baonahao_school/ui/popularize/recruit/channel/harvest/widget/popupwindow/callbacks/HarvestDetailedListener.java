/*
 * Declares one callback through which a picker reports a channel pick as five values at once: the
 * selection, the chosen option, the popup option, the status type and the filter type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelPopupOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.StatusType;

public interface HarvestDetailedListener {
    void onChannelPickedDetailed(ChannelSelection channelSelection, ChannelOption channelOption, ChannelPopupOption channelPopupOption, StatusType statusType, ChannelFilterType channelFilterType);
}
