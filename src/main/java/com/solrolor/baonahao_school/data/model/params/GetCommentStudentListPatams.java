/*
 * Builds a paged GetCommentStudentListPatams. getData fills lesson, goods and session merchant ids
 * into conditions, and pageInfo writes string page values into page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetCommentStudentListPatams extends BaseParams {

    public Map<String,String> conditions;
    public Map<String,String> page_infos;


    public static class Builder {

        GetCommentStudentListPatams params;

        public Builder() {
            params = new GetCommentStudentListPatams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * The signature takes goodsId then lessonId, though lesson_id is written first. Callers
         * must match the signature, since both are plain strings.
         */
        public Builder getData(String goodsId,String lessonId) {
            params.conditions.put("lesson_id", lessonId);
            params.conditions.put("goods_id",goodsId );
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        /**
         * For example, (2, 10) stores "2" and "10".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetCommentStudentListPatams build() {
            return params;
        }
    }
}
