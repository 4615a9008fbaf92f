/*
 * Holds employee, status, campus, datetime and type strings for a request, written in one setData
 * call on the nested Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

public class TeachingClassHourDetailParams extends BaseParams {
	public String employee_id;
	public String status;
	public String campus_id;
	public String datetime;
	public String type_of;

	public static class Builder {
		TeachingClassHourDetailParams params;

		public Builder() {
			params = new TeachingClassHourDetailParams();
		}

		/**
		 * Same argument order as the ParentScoreDetailParams builder: datetime fourth, type_of
		 * fifth, both Strings, so a swap still compiles.
		 */
		public Builder setData(String employee_id, String status, String campus_id, String datetime, String type_of) {
			params.employee_id = employee_id;
			params.campus_id = campus_id;
			params.status = status;
			params.datetime = datetime;
			params.type_of = type_of;
			return this;
		}

		public TeachingClassHourDetailParams build() {
			return params;
		}
	}
}
