/*
 * Holds merchant, campus, type and employee strings for a student detail request, all set together
 * by setData.
 */
package com.solrolor.baonahao_school.data.model.params;

public class StudentDetailParams extends BaseParams {

	public String merchant_id;
	public String campus_id;
	public String type_of;
	public String employee_id;

	public static class Builder {
		StudentDetailParams params;

		public Builder() {
			params = new StudentDetailParams();
		}

		/**
		 * The argument order puts campus before merchant, the reverse of the field declarations.
		 */
		public Builder setData(String campus_id, String merchant_id, String type_of,String employee_id) {
			params.merchant_id = merchant_id;
			params.campus_id = campus_id;
			params.type_of = type_of;
			params.employee_id = employee_id;
			return this;
		}

		public StudentDetailParams build() {
			return params;
		}
	}
}
