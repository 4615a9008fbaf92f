/*
 * An empty subclass that relies entirely on BaseResponse for its content.
 */
package com.solrolor.baonahao_school.api2.response;

public class EditCommissionRelationResponse extends BaseResponse{

}
