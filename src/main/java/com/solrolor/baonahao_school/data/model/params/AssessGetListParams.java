package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取评价列表
 */
public class AssessGetListParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * employee_id	是	string	员工id
     */
    String employee_id;
    /**
     * status	是	string	状态
     * 0	未读
     * 1	已读
     * 2	已回
     */
    String status;
    /**
     * curr_page	是	string	当前页
     */
    String curr_page;
    /**
     * page_size	是	string	分页大小
     */
    String page_size;

    /**
     * Builder wraps one instance. getData and pageInfo can be called in either order.
     */
    public static class Builder {
        AssessGetListParams params;

        public Builder() {
            params = new AssessGetListParams();
        }

        /**
         * status uses the codes in the field note and is sent as given. The platform id is read
         * when this runs.
         */
        public Builder getData(String employee_id, String status) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.status = status;
            return this;
        }

        /**
         * Paging ints become strings, so pageInfo(3, 15) gives "3" and "15".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.curr_page = currPage + "";
            params.page_size = pageSize + "";
            return this;
        }

        public AssessGetListParams build() {
            return params;
        }
    }
}
