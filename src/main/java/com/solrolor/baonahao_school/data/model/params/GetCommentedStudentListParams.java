/*
 * Builds a paged GetCommentedStudentListParams whose conditions combine caller ids with two
 * session values: the employee id as creator_id, and the merchant id.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetCommentedStudentListParams extends BaseParams  {

    public Map<String,String> conditions;
    public Map<String,String> page_infos;


    public static class Builder {

        GetCommentedStudentListParams params;

        public Builder() {
            params = new GetCommentedStudentListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Takes lessonId, goodsId, type, the reverse of the goods/lesson order in
         * GetCommentStudentListPatams. creator_id is the UserSession.getEmployeeId() value, not an
         * argument, so it changes only with the session.
         */
        public Builder getData(String lessonId,String goodsId,String type) {
            params.conditions.put("lesson_id", lessonId);
            params.conditions.put("goods_id",goodsId );
            params.conditions.put("type", type);
            params.conditions.put("creator_id",UserSession.getEmployeeId());
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        /**
         * Page numbers become strings: (1, 20) gives "1" and "20".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetCommentedStudentListParams build() {
            return params;
        }
    }
}
