package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;

public class LoadReceiveRewardsParams extends BaseParams{

    /**
     * conditions	是	查询条件
     * page_infos	是	分页工具
     * member_id	是	string	会员ID
     * date_id	    是	int	    排序日期(0.课程库存 1.收到奖励)
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();


    /**
     * date_id is fixed at 1, sorting by reward received. Callers cannot choose 0.
     */
    public LoadReceiveRewardsParams( String memberId, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        conditions.put("date_id", 1);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }

}
