package com.solrolor.baonahao_school.api2.engine.params;

import android.text.TextUtils;

import java.util.HashMap;

public class MemberGoodsParams extends BaseParams{


    /**
     * member_id	是	string	会员ID
     * merchant_id	是	string	商户ID
     * campus_id	是	string	校区ID
     * keyword	否	string	关键字(课程名)
     * page_infos	是	int	s分页工具
     * curr_page	是	int	当前页(默认:1)
     * page_size	是	int	列表页大小(默认:10)
     */

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    /**
     * keyword is optional and left out when null or empty. The three IDs are always put, even when
     * null.
     */
    public MemberGoodsParams( String memberId, String merchantId, String campusId, String keyword, int currPage, int pageSize) {
        conditions.put("member_id", memberId);
        conditions.put("merchant_id", merchantId);
        conditions.put("campus_id", campusId);
        if(!TextUtils.isEmpty(keyword))
            conditions.put("keyword", keyword);
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);

    }


}
