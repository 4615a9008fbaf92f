/*
 * Collects the contact filter options: seven MarkerPojo lists and a liabler list typed with the
 * Item class from GetLiablerResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import java.util.List;

/**
 * The filter options of the contact lists.
 */
public class GetContactConditionResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * The seven lists share the MarkerPojo type, so one piece of code can render and read any
         * of them.
         */
        public List<MarkerPojo> intention;
        public List<MarkerPojo> to_store;
        public List<MarkerPojo> hear;
        public List<MarkerPojo> classification;
        public List<MarkerPojo> grade;
        public List<MarkerPojo> channel;
        public List<MarkerPojo> school;
        /**
         * Uses the assignee Item, so its entries carry an avatar and a character besides id, name
         * and check. Changing that Item changes this list too.
         */
        public List<GetLiablerResponse.Result.Item> liabler;

        public List<MarkerPojo> getIntention() {
            return intention;
        }

        public List<MarkerPojo> getTo_store() {
            return to_store;
        }

        public List<MarkerPojo> getHear() {
            return hear;
        }

        public List<MarkerPojo> getClassification() {
            return classification;
        }

        public List<MarkerPojo> getGrade() {
            return grade;
        }

        public List<MarkerPojo> getChannel() {
            return channel;
        }

        public List<MarkerPojo> getSchool() {
            return school;
        }

        public List<GetLiablerResponse.Result.Item> getLiabler() {
            return liabler;
        }

    }
}
