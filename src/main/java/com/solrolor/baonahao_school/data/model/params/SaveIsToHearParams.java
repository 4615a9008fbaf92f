/*
 * Holds employee, sure_id, is_to_hear, datetime and reason strings plus the session merchant id,
 * all written by setData on the nested Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class SaveIsToHearParams extends BaseParams {
	public String merchant_id;
	public String employee_id;
	public String sure_id;
	public String is_to_hear;
	public String datetime;
	public String reason;

	public static class Builder {
		SaveIsToHearParams params;

		public Builder() {
			params = new SaveIsToHearParams();
		}

		/**
		 * All five arguments are positional Strings; merchant_id is read from UserSession when
		 * this call runs, not when build runs.
		 */
		public Builder setData(String employee_id, String sure_id, String is_to_hear, String datetime, String reason) {
			params.merchant_id = UserSession.getMerchantId();
			params.employee_id = employee_id;
			params.sure_id = sure_id;
			params.is_to_hear = is_to_hear;
			params.datetime = datetime;
			params.reason = reason;
			return this;
		}

		public SaveIsToHearParams build() {
			return params;
		}
	}
}
