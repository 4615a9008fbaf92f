/*
 * Holds employee, status, campus and type strings, written together by setData; build returns the
 * builder's single instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class TeachingClassHourParams extends BaseParams {
	public String employee_id;
	public String status;
	public String campus_id;
	public String type_of;

	public static class Builder {
		TeachingClassHourParams params;

		public Builder() {
			params = new TeachingClassHourParams();
		}

		/**
		 * Four positional Strings; the compiler cannot catch them being passed out of order.
		 */
		public Builder setData(String employee_id, String status, String campus_id,String type_of) {
			params.employee_id = employee_id;
			params.campus_id = campus_id;
			params.status = status;
			params.type_of = type_of;
			return this;
		}

		public TeachingClassHourParams build() {
			return params;
		}
	}
}
