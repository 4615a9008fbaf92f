package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;

public class GetGoodsClassOtmParams extends BaseParams{

    /**
     * conditions   查询条件
     * page_infos	是	int	    分页工具
     * merchant_id	是	string	商户id
     * campus_id	是	string	校区id
     * type	        是	int	    otm类型:2:订金单,3:补差价
     * keyword	    否	string	课程名称
     */
    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();


    /**
     * Every value goes in as given. keyword is put even when null or empty, unlike the classes
     * that drop an empty keyword. type is 2 or 3, as listed above.
     */
    public GetGoodsClassOtmParams(String merchantId, int type, String campusId, String keyword,
                                  int currPage, int pageSize){
        conditions.put("merchant_id", merchantId);
        conditions.put("campus_id", campusId);
        conditions.put("type", type);
        conditions.put("keyword", keyword);


        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }
}
