/*
 * Returns the channels as a plain list, typed with the Channel class from the dao package.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Channel;
import java.util.List;

/**
 * The merchant's recruiting channels.
 */
public class ChannelsLoadedResponse extends BaseResponse {
    public List<Channel> result;

    public List<Channel> getResult() {
        return result;
    }

}
