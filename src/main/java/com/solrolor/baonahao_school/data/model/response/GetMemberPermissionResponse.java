/*
 * Returns the member's employee_type as text and auth as an int, which reads 0 when absent.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetMemberPermissionResponse extends BaseResponse {


	public Result result;

	public static class Result {
		public String employee_type;
		public int auth;
	}
}
