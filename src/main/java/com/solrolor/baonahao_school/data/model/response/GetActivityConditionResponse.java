/*
 * Lists the activity filter options as three MarkerPojo lists: end state, address and type.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import java.util.List;

/**
 * The filter options of the activity list.
 */
public class GetActivityConditionResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<MarkerPojo> is_end;
        public List<MarkerPojo> addr;
        /**
         * Maps the JSON key type onto typeX so the Java name can differ. Changing the annotation
         * value breaks the mapping.
         */
        @SerializedName("type")
        public List<MarkerPojo> typeX;

        public List<MarkerPojo> getIs_end() {
            return is_end;
        }

        public List<MarkerPojo> getAddr() {
            return addr;
        }

        public List<MarkerPojo> getTypeX() {
            return typeX;
        }

    }
}
