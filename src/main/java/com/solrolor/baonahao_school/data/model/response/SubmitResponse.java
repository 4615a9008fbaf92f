/*
 * Adds no members, so only the inherited BaseResponse ones can be read.
 */
package com.solrolor.baonahao_school.data.model.response;

public class SubmitResponse extends BaseResponse {
}
