/*
 * Card request parameters whose type is fixed at "2" by its initialiser; getData adds the account
 * number, the pay password and the session member id.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class SetDefaultCardParams extends BaseParams {
	public String type = "2";
	public String bank_account_no;
	public String pay_password;
	public String member_id;

	public static class Builder {
		SetDefaultCardParams params;

		public Builder() {
			params = new SetDefaultCardParams();
		}

		public Builder getData(String bank_account_no, String pay_password) {
			params.bank_account_no = bank_account_no;
			params.pay_password = pay_password;
			// Taken from UserSession when getData runs, not from the caller.
			params.member_id = UserSession.getMemberId();
			return this;
		}

		public SetDefaultCardParams build() {
			return params;
		}
	}
}
