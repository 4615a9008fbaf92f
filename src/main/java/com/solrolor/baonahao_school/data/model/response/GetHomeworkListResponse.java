/*
 * Pages through a homework list whose entries carry timing, class type, comment and submit counts
 * as text, and an int is_new flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHomeworkListResponse extends BaseResponse {
	public Result result;

	public static class Result {
		/**
		 * total is an int but total_page is a String here, unlike most sibling replies, so callers
		 * must parse the page count.
		 */
		public int total;
		public String total_page;
		public List<Data> data;

		public static class Data {

			public String begins_time;
			public String class_type;
			public String name;
			public String lesson_id;
			public String goods_id;
			public String datetime;
			public String url;
			public String count_comment;
			public String count_submit;

			public String id;

			public int is_new;
		}
	}
}
