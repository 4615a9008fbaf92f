/*
 * Keeps the channel list in the local greenDAO database, scoped to the current merchant.
 * saveChannels deletes that merchant's rows and inserts the given list, loadChannels reads them
 * back through the same merchant filter, and updateChannel writes one entity. Rows are keyed by
 * the session's merchant id, or by "nothing" when it is empty, so save and load must see the same
 * session state to match.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao.school.dao.ChannelDao;
import com.solrolor.baonahao.school.dao.DaoSession;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChannelCache {
    public static void updateChannel(Channel channel) {
        DaoSession daoSession = DaoSessionHelper.getDaoSession();
        ChannelDao channelDao = daoSession.getChannelDao();
        channelDao.update(channel);
    }

    public static void saveChannels(List<Channel> channels) {
        ChannelDao channelDao = DaoSessionHelper.getDaoSession().getChannelDao();
        // 先删除缓存中的
        buildMerchantQuery(channelDao).buildDelete().executeDeleteWithoutDetachingEntities();
        // 重新插入
        for (Channel channel : channels) {
            // Each incoming channel has its merchant id overwritten, so the new rows match the
            // filter buildMerchantQuery applies on the next load.
            channel.setMerchant_id(Validator.isEmpty(UserSession.getMerchantId()) ? "nothing" : UserSession.getMerchantId());
            channelDao.insert(channel);
        }
    }

    /**
     * Uses the same "nothing" fallback as saveChannels; both must follow one rule, or saved rows
     * would not be found again.
     */
    private static QueryBuilder buildMerchantQuery(ChannelDao channelDao) {
        QueryBuilder<Channel> queryBuilder = channelDao.queryBuilder();
        queryBuilder.where(ChannelDao.Properties.Merchant_id.eq(Validator.isEmpty(UserSession.getMerchantId()) ? "nothing" : UserSession.getMerchantId()));
        return queryBuilder;
    }

    public static List<Channel> loadChannels() {
        DaoSession daoSession = DaoSessionHelper.getDaoSession();
        ChannelDao channelDao = daoSession.getChannelDao();
        return buildMerchantQuery(channelDao).build().list();
    }

    public static List<Channel> loadDefaultChannels(){
        List<Channel> channels = new ArrayList<>();
        channels.add(ChannelOption.getDefaultChannel());
        return channels;
    }
}
