/*
 * Builds a paged communication-record query for one clue and month. getData stamps platform id
 * from the current AppEnvironment config, and pageInfo sets the page fields.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取沟通记录列表
 */

public class ArchiveGetListParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * clue_id	是	int	线索编号
     */
    String clue_id;
    /**
     * month	是	string	月份筛选
     */
    String month;
    /**
     * curr_page	是	string	当前页
     */
    String curr_page;
    /**
     * page_size	是	string	分页大小
     */
    String page_size;

    public static class Builder {
        ArchiveGetListParams params;

        public Builder() {
            params = new ArchiveGetListParams();
        }

        public Builder getData(String month, String clue_id) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.month = month;
            params.clue_id = clue_id;
            return this;
        }

        /**
         * Stores the ints as strings: page 1 and size 10 give "1" and "10". The two calls set
         * separate fields, so their order does not matter.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.curr_page = currPage + "";
            params.page_size = pageSize + "";
            return this;
        }

        public ArchiveGetListParams build() {
            return params;
        }
    }
}
