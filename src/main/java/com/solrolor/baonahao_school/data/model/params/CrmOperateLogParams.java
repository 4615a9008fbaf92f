/*
 * Builds a paged operation-log query as two maps. setData fills conditions with the merchant ID
 * from UserSession and the caller's name, time range, school and responsible-person lists,
 * employee and type. pageInfo fills page_infos with the page and size as strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.List;

public class CrmOperateLogParams extends BaseParams {

    /**
     * merchant_id : String 校区id
     * student_name : String 学员姓名
     * start_time : String 开始时间
     * end_time : String 结束时间
     * school_id : [] String 校区id组ID
     * liabler_id : [] String 负责人id组
     * employee_id : String 员工id
     * type : 用户标识   1 代表分页切换数据调用
     */

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public static class Builder{
        CrmOperateLogParams params;
        public Builder(){
            // The Builder replaces the maps created by the field initializers, so every built
            // instance starts with two fresh empty maps.
            params = new CrmOperateLogParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }
        public Builder setData(String student_name,String type,String start_time,String end_time,List<String> school_id,List<String> liabler_id,String employee_id){
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            // Every key is put even when its value is null, since HashMap accepts null values. The
            // two lists are stored by reference.
            params.conditions.put("student_name", student_name);
            params.conditions.put("start_time", start_time);
            params.conditions.put("end_time", end_time);
            params.conditions.put("school_id", school_id);
            params.conditions.put("liabler_id", liabler_id);
            params.conditions.put("employee_id", employee_id);
            params.conditions.put("type", type);
            return this;
        }

        public Builder pageInfo(int curr_page, int page_size){
            params.page_infos.put("curr_page", curr_page+"");
            params.page_infos.put("page_size", page_size+"");
            return this;
        }

        public CrmOperateLogParams build(){
            return params;
        }
    }
}
