/*
 * Result is a single string instead of a nested object.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetActivitiesPosterResponse extends BaseResponse {

    public String result;
}
