/*
 * Pages pushed messages; each message carries ids, push type, title, alert, content, read flag and
 * creation time as text, plus a nested list of merchant_id, name and num entries.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMessageListResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;

		public List<PushCourse> data;

		public static class PushCourse {
			public String id;
			public String student_id;
			public String app_type;
			public String push_type;
			public String studnet_photo;
			public String push_title;
			public String push_alert;
			public String push_content;
			public String is_read;
			public String created;
			public String user_id;
			public String goods_id;
			public String goods_name;
			public String homework_id;
			public String push_type_status;
			/**
			 * num appears both on the message and on each nested entry, as text in both places.
			 */
			public String num;
			public List<Data> data;

			public static class Data {
				public String merchant_id;
				public String name;
				public String num;
			}
		}
	}
}
