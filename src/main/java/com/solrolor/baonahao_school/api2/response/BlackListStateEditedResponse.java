/*
 * Adds no fields or methods; all content comes from BaseResponse.
 */
package com.solrolor.baonahao_school.api2.response;

public class BlackListStateEditedResponse extends BaseResponse{

}
