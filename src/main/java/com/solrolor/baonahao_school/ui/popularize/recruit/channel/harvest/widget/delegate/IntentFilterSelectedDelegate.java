/*
 * Callback through which the intent filter panel reports the ChannelPopupOption chosen by a click.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelPopupOption;

/**
 * Description:意向度筛选代理
 */
public interface IntentFilterSelectedDelegate {
    void onIntentFilterSelected(ChannelPopupOption option);
}
