/*
 * Pages student entries with sex, name and id; phone is a list, so one student may carry several
 * numbers or none.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetIntroduceStudentResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public String total;
		public int total_page;

		public List<Data> data;

		public static class Data implements Serializable {
			public String sex;
			public String name;
			public String id;
			public List<String> phone;

		}
	}
}
