/*
 * A response type that adds no fields to BaseResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

public class  AddFeedbackResponse extends BaseResponse {}
