/*
 * Wraps the merchant's campus list, using the AssociateCampus type nested in
 * AwardDataLoadedResponse for its entries.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import java.util.List;

/**
 * The campuses tied to the merchant.
 */
public class AssociateCampusLoadedResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Shares its element type with the award answer, so changes to that type reach here too.
         */
        public List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuslist;

        public List<AwardDataLoadedResponse.ResultBean.AssociateCampus> getCampuslist() {
            return campuslist;
        }

    }
}
