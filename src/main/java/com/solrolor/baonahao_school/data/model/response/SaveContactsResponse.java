/*
 * Adds nothing to BaseResponse, so callers can read only its inherited members.
 */
package com.solrolor.baonahao_school.data.model.response;

public class SaveContactsResponse extends BaseResponse {
}
