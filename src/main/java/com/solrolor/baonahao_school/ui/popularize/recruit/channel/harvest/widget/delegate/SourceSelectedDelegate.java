/*
 * Callback that receives the ChannelFilterType chosen when a source is selected.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;

/**
 * Description:来源选择代理
 */
public interface SourceSelectedDelegate {
    void onSourceSelected(ChannelFilterType type);
}
