/*
 * Has no fields or methods of its own beyond BaseResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

public class QueryStudentLiveClassPageResponse extends BaseResponse {
}
