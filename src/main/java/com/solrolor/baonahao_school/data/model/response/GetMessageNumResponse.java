/*
 * Gives today_course as an int and the unread message total as text.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetMessageNumResponse extends BaseResponse {


	public Result result;

	public static class Result {
		public int today_course;
		public String message_total_unread_number;
	}
}
