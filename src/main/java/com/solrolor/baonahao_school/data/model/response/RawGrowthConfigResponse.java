/*
 * result is kept as a raw String for callers to interpret.
 */
package com.solrolor.baonahao_school.data.model.response;

public class RawGrowthConfigResponse extends BaseResponse {

    public String result;
}
