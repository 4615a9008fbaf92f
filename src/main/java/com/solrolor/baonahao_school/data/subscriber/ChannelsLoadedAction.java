/*
 * Consumer that caches the channel list from a response whose status is true; a false status is
 * ignored.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;

import io.reactivex.functions.Consumer;

public class ChannelsLoadedAction implements Consumer{
    @Override
    public void accept(Object response) throws Exception {
        // The incoming object must be a ChannelsLoadedResponse, or the cast throws
        // ClassCastException.
        handleChannels((ChannelsLoadedResponse) response);
    }

    public void handleChannels(ChannelsLoadedResponse response) throws Exception {
        if (response.status) {
            ChannelCache.saveChannels(response.getResult());
        }
    }
}
