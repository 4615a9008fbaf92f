package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class LoadTopUpRecordsParams extends BaseParams {

    /**
     * "page_infos":{            //分页参数
     "curr_page":1,            //当前页(默认:1)
     "page_size":10            //列表页大小(默认:10)
     },
     "conditions":{            //过滤条件
     "member_id":"",        //会员ID
     "status":3             //状态:1:失败2:处理中3:成功	Int
     }
     */

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();


    /**
     * status is fixed at 3, so only successful top-ups are requested. member_id comes from UserSession.
     */
    public LoadTopUpRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("status",3);
    }

    /**
     * Paging is absent until this is called. A repeat call overwrites both keys.
     */
    public void setPageInfo(int currPage, int pageSize) {
        page_infos.put("curr_page", currPage);
        page_infos.put("page_size", pageSize);
    }

}
