/*
 * Pages through homework entries with lesson, homework and goods ids, names, edit and delete
 * fields and counts, all as strings, plus an int is_new flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHomeworksResponse extends BaseResponse {


	public Result result;

	public static class Result {

		public int total;
		public int total_page;

		public List<Data> data;

		public static class Data {
			public String lesson_id;
			public String homework_id;
			public String goods_id;
			public int is_new;
			public String class_type;
			public String name;
			public String lesson_name;
			/**
			 * release_is_edit and release_id_delete are text, not booleans, so callers compare
			 * string values.
			 */
			public String release_is_edit;
			public String datetime;
			public String release_id_delete;
			public String url;
			public String count_comment;
			public String count_submit;
            public String goods_name;
		}
	}
}
