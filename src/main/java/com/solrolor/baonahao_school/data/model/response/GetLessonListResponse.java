/*
 * Pages lesson entries; each entry extends SModel and adds class type, totals, ids, image, lesson
 * time, class name and open date as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetLessonListResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;
		public List<Data> data;

		public static class Data extends SModel{

			public String class_type;
			/**
			 * comment_total and atte_total are strings, so the counts need parsing before any
			 * arithmetic.
			 */
			public String comment_total;
			public String goods_id;
			public String lesson_id;
			public String atte_total;

			public String img;
			public String lesson_time;
			public String class_name;

			public String open_date;
		}
	}
}
