/*
 * Pages teacher entries with id, nickname, real name, phone, job type and avatar, all as strings;
 * entries are Serializable so they can be handed on whole.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetIntroduceTeacherResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public String total;
		public int total_page;

		public List<Data> data;

		public static class Data implements Serializable {
			public String id;
			public String nickname;
			public String realname;
			public String phone;
			public String job_type;
			public String avatar;
		}
	}
}
