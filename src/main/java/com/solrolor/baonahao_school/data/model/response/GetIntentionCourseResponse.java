/*
 * Pages intention courses as id and name pairs.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetIntentionCourseResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;

		public List<Data> data;

		public static class Data implements Serializable {
			public String id;
			public String name;
			/**
			 * A plain public boolean that is false by default and is serialized along with the
			 * entry.
			 */
			public boolean isCheck;
		}
	}
}
