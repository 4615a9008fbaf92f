/*
 * Declares nothing of its own; the whole response comes from BaseResponse.
 */
package com.solrolor.baonahao_school.api2.response;

public class ChannelStatusChangedResponse extends BaseResponse{

}
