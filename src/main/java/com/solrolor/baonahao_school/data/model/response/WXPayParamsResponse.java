/*
 * Adds no fields, so only the inherited BaseResponse members are available.
 */
package com.solrolor.baonahao_school.data.model.response;

public class WXPayParamsResponse extends BaseResponse {
}
