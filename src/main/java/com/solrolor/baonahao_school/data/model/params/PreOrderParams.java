/*
 * Holds five package-private strings for a pre-order request, assigned together through the nested
 * Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

public class PreOrderParams extends BaseParams {
	String merchant_id;
	String trade_no;
	String pay_type;
	String buy_type;
	String member_id;

	public static class Builder {
		PreOrderParams params;

		public Builder() {
			params = new PreOrderParams();
		}

		/**
		 * Arguments come as merchant, trade, pay type, member, then buy type, which differs from
		 * the field order; all are Strings, so a swap still compiles.
		 */
		public Builder setData(String merchant_id, String trade_no, String pay_type,
		                       String member_id, String buy_type) {
			params.merchant_id = merchant_id;
			params.trade_no = trade_no;
			params.pay_type = pay_type;
			params.member_id = member_id;
			params.buy_type = buy_type;
			return this;
		}

		public PreOrderParams build() {
			return params;
		}
	}
}
