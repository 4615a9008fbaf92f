/*
 * Describes the students of one lesson. Header fields give the goods name, an attendance flag and
 * counts; data groups students under a sort_type key, while list holds a flat set of attendance
 * entries. Student and Lists share most fields, and Student adds phone_num and usable_atte. Every
 * nested type is Serializable.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetLessonStudentListResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public String goods_name;
		/**
		 * is_attendances, student_total_num and attendance_num are ints and read 0 when absent.
		 */
		public int is_attendances;
		public int student_total_num;
		public int attendance_num;
		public String open_date;

		public List<StudentList> data;

		public List<Lists> list;

		public static class StudentList implements Serializable {
			public String sort_type;

			public List<Student> student_list;

			public static class Student implements Serializable {
				public String status;
				public String student_name;
				public String avatar;
				public String type;
				public String phone_num;
				public String student_id;
				public String attendance_id;
				public String usable_atte;
			}
		}

		public static class Lists implements Serializable {
			public String attendance_id;
			public String student_id;
			public String student_name;
			public String status;
			public String avatar;
			public String type;
		}
	}
}
