/*
 * Pages employee entries with role, real name, department, phone, campus and branch as strings;
 * total is text while total_page is numeric, and entries are Serializable.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 员工
 */
public class GetIntroduceEmployeeResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public String total;
		public int total_page;

		public List<Data> data;

		public static class Data implements Serializable {
			public String id;
			public String role;
			public String realname;
			public String department;
			public String phone;
			public String campus;
			public String branch;
		}
	}
}
