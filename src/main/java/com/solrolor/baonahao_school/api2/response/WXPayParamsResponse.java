/*
 * Declares no members, so it carries only what BaseResponse defines.
 */
package com.solrolor.baonahao_school.api2.response;

public class WXPayParamsResponse extends BaseResponse {

}
