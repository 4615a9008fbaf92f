/*
 * Holds employee, status, campus and type strings for a request, filled by setData on the nested
 * Builder, whose build returns the instance it created.
 */
package com.solrolor.baonahao_school.data.model.params;

public class ParentScoreParams extends BaseParams {
	public String employee_id;
	public String status;
	public String campus_id;
	public String type_of;

	public static class Builder {
		ParentScoreParams params;

		public Builder() {
			params = new ParentScoreParams();
		}

		/**
		 * All four arguments are Strings, so only their position tells them apart.
		 */
		public Builder setData(String employee_id, String status, String campus_id,String type_of) {
			params.employee_id = employee_id;
			params.campus_id = campus_id;
			params.status = status;
			params.type_of = type_of;
			return this;
		}

		public ParentScoreParams build() {
			return params;
		}
	}
}
