/*
 * Holds one homework answer: a result wraps a single data entry with content, score and comment as
 * strings and a list of image addresses.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHomeWorkAnswerResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public Data data;

		public static class Data {

			public String id;
			public String content;
			public String score;
			public String comment;
			public List<String> img;
		}
	}
}
