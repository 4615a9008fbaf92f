/*
 * Pages make-up lesson log entries with student name, avatar, goods name, lesson, make-up time and
 * remark, all as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMakeUpLogResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;

		public List<Data> data;

		public static class Data {
			public String student_name;
			public String avatar;
			public String goods_name;
			public String lesson;
			public String make_up_time;
			public String remark;
		}
	}
}
