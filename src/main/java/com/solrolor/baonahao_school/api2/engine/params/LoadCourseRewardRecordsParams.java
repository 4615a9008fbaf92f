package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

public class LoadCourseRewardRecordsParams extends BaseParams {
    /**
     * "page_infos":{            //分页参数
     "curr_page":1,            //当前页(默认:1)
     "page_size":10            //列表页大小(默认:10)
     },
     "conditions":{            //过滤条件
     "member_id":""        //会员ID
     }
     */

    private HashMap<String,Object> conditions = new HashMap<>();
    private HashMap<String,Object> page_infos = new HashMap<>();

    /**
     * member_id comes from UserSession rather than from a parameter.
     */
    public LoadCourseRewardRecordsParams() {
        conditions.put("member_id", UserSession.getMemberId());
    }

    /**
     * Without this call no paging is present. Calling it again overwrites curr_page and page_size.
     */
    public void setPageInfo(int currPage,int pageSize){
        page_infos.put("curr_page",currPage);
        page_infos.put("page_size",pageSize);
    }
}
