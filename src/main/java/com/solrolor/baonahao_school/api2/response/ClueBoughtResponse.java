/*
 * An empty subclass whose only content is inherited from BaseResponse.
 */
package com.solrolor.baonahao_school.api2.response;

public class ClueBoughtResponse extends BaseResponse{

}
