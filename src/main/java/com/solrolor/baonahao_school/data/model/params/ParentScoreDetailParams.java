/*
 * Holds employee, status, campus, type and datetime strings for a request, filled in one setData
 * call on the nested Builder, whose build returns the instance it created.
 */
package com.solrolor.baonahao_school.data.model.params;

public class ParentScoreDetailParams extends BaseParams {
	public String employee_id;
	public String status;
	public String campus_id;
	public String type_of;
	public String datetime;

	public static class Builder {
		ParentScoreDetailParams params;

		public Builder() {
			params = new ParentScoreDetailParams();
		}

		/**
		 * Positional order matters: datetime is the fourth argument and type_of the fifth, and
		 * since both are Strings a swap still compiles.
		 */
		public Builder setData(String employee_id, String status, String campus_id, String datetime,String type_of) {
			params.employee_id = employee_id;
			params.campus_id = campus_id;
			params.status = status;
			params.datetime = datetime;
			params.type_of = type_of;
			return this;
		}

		public ParentScoreDetailParams build() {
			return params;
		}
	}
}
