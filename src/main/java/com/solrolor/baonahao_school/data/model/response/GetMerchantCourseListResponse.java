/*
 * Pages merchant course entries with goods, lesson, schedule, teacher and attendee count fields as
 * strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMerchantCourseListResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;

		public List<Course> data;

		public static class Course {
			public String goods_id;
			public String goods_name;
			public String class_type;
			public String lessons_id;
			public String lesson_num;
			public String open_date;
			public String open_time;
			public String class_date;
			public String teacher_name;
			public String attendance_students_num;

			public String address;
			/**
			 * attendance_status is the only int field and reads 0 when absent, while
			 * attendance_students_num is text.
			 */
			public int attendance_status;

		}
	}
}
