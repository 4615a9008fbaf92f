/*
 * Holds employee, status, campus, merchant and type strings for a request, all assigned together
 * by setData on the nested Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

public class OverviewParams extends BaseParams {
	public String employee_id;
	public String status;
	public String campus_id;
	public String merchant_id;
	public String type_of;

	public static class Builder {
		OverviewParams params;

		public Builder() {
			params = new OverviewParams();
		}

		/**
		 * Each argument is stored as passed, nulls included; build returns this same instance, so
		 * a later setData call changes an object already handed out.
		 */
		public Builder setData(String employee_id, String status, String campus_id, String merchant_id,String type_of) {
			params.employee_id = employee_id;
			params.campus_id = campus_id;
			params.status = status;
			params.merchant_id = merchant_id;
			params.type_of = type_of;
			return this;
		}

		public OverviewParams build() {
			return params;
		}
	}
}
