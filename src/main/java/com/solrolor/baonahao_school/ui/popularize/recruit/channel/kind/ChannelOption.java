/*
 * Wraps a Channel as a filter choice holding its display name and id. Equality compares channelId
 * with TextUtils.equals, which also treats two null ids as equal.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind;

import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.UserSession;

/**
 * @描述 渠道选项
 */
public class ChannelOption {

    public String name;
    public String channelId;
    private static Channel defaultChannel;
    private static ChannelOption instance;

    public ChannelOption(Channel channel) {
        this.name = channel.getName();
        this.channelId = channel.getChannel_id();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj  instanceof ChannelOption) {
            return TextUtils.equals(this.channelId, ((ChannelOption)obj).channelId);
        }else {
            return false;
        }
    }

    /**
     * Lazily builds the shared all-channels option from a placeholder Channel that carries the
     * merchant id current at the first call. defaultChannel is assigned only here, so
     * getDefaultChannel depends on getInstance having run.
     */
    public static ChannelOption getInstance(){
        if (instance==null){
            defaultChannel = new Channel("", "", "0", "", UserSession.getMerchantId());
            instance = new ChannelOption(defaultChannel);
        }
        return instance;
    }

    public static Channel getDefaultChannel(){
        return defaultChannel;
    }
}
