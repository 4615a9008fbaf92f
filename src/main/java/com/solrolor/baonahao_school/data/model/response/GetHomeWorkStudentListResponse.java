/*
 * Lists the students for one homework, with answer id, read flag, status and avatar, all as
 * strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHomeWorkStudentListResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public List<Data> data;

		public static class Data {

			public String answer_id;
			public String student_id;
			public String name;
			public String is_read;
			/**
			 * Gson fills statusX from the key status, so the Java name differs from the payload
			 * key.
			 */
			@SerializedName("status")
			public String statusX;
			public String avatar;
		}
	}
}
