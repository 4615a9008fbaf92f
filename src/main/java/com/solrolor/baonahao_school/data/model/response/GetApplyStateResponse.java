/*
 * Result is a list of name and status pairs, with statusX filled from the key "status".
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取申请状态
 */

public class GetApplyStateResponse extends BaseResponse {

    public List<Result> result;

    public static class Result {

        public String name;
        @SerializedName("status")
        public String statusX;
    }
}
