/*
 * Reply type that declares no fields beyond those it inherits.
 */
package com.solrolor.baonahao_school.data.model.response;

public class AwardResponse extends BaseResponse {
}
