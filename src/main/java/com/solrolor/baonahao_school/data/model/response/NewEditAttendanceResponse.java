/*
 * Adds no fields or methods to BaseResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

public class NewEditAttendanceResponse extends BaseResponse {
}
