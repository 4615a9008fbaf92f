/*
 * Declares no fields; only the inherited members carry the reply.
 */
package com.solrolor.baonahao_school.data.model.response;

public class FindOneResponse extends BaseResponse {
}
