/*
 * Holds employee, parent and clue ids plus the session merchant id, all written together by
 * setData on the nested Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class SaveDefaultContactParams extends BaseParams {
	public String merchant_id;
	public String employee_id;
	public String parent_id;
	public String clue_id;

	public static class Builder {
		SaveDefaultContactParams params;

		public Builder() {
			params = new SaveDefaultContactParams();
		}

		public Builder setData(String employee_id, String parent_id, String clue_id) {
			params.employee_id = employee_id;
			params.parent_id = parent_id;
			params.clue_id = clue_id;
			// Does not depend on the other three values; it comes from
			// UserSession.getMerchantId(), not from the caller.
			params.merchant_id = UserSession.getMerchantId();
			return this;
		}

		public SaveDefaultContactParams build() {
			return params;
		}
	}
}
