/*
 * Lists homework goods entries, each with ids, a name, a lesson and a count as strings; the reply
 * carries no paging fields.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHomeWorkGoodsListResponse extends BaseResponse {
	public Result result;

	public static class Result {
		public List<Data> data;

		public static class Data {

			public String id;
			public String name;
			public String lesson;
			public String count;
			public String class_type;
			public String goods_id;
			public String url;
		}
	}
}
