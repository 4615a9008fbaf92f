/*
 * Declares no members beyond those it inherits from BaseResponse.
 */
package com.solrolor.baonahao_school.data.model.response;

public class MemberBankCardEditedResponse extends BaseResponse {
}
