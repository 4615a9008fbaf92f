/*
 * Wraps a list of strings in result.data rather than putting the list directly in result.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class UpLoadImgResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public List<String> data;
    }
}
