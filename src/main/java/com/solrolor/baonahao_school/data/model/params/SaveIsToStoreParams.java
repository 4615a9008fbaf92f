/*
 * Same shape as SaveIsToHearParams but with is_to_store: setData writes employee, sure_id,
 * is_to_store, datetime and reason, and fills merchant_id from the session.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class SaveIsToStoreParams extends BaseParams {
	public String merchant_id;
	public String employee_id;
	public String sure_id;
	public String is_to_store;
	public String datetime;
	public String reason;

	public static class Builder {
		SaveIsToStoreParams params;

		public Builder() {
			params = new SaveIsToStoreParams();
		}

		/**
		 * Positional Strings, so a swap still compiles; merchant_id reflects the session at the
		 * moment of this call.
		 */
		public Builder setData(String employee_id, String sure_id, String is_to_store, String datetime, String reason) {
			params.merchant_id = UserSession.getMerchantId();
			params.employee_id = employee_id;
			params.sure_id = sure_id;
			params.is_to_store = is_to_store;
			params.datetime = datetime;
			params.reason = reason;
			return this;
		}

		public SaveIsToStoreParams build() {
			return params;
		}
	}
}
