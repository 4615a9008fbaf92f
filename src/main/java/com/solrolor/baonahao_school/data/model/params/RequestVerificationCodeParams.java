/*
 * Verification-code request parameters with fluent setters on the nested Builder. When the
 * instance is created, platform_id defaults to the current environment config and ip to the local
 * network address, and the builder's platformId and ip methods overwrite those defaults.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.utils.NetworkUtil;

public class RequestVerificationCodeParams extends BaseParams {
	public String phone;
	public String flag;
	public String expired;
	public String merchant_id;
	public String data_sign;
	/**
	 * Evaluated during field initialisation, so the Builder constructor already reads the current
	 * config and the local address.
	 */
	public String platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
	public String ip = NetworkUtil.getLocalIpAddress();
	public String creator_id;

	public static class Builder {
		final RequestVerificationCodeParams params;

		public Builder() {
			params = new RequestVerificationCodeParams();
		}

		public Builder phone(String phone) {
			params.phone = phone;
			return this;
		}

		public Builder data_sign(String data_sign) {
			params.data_sign = data_sign;
			return this;
		}

		public Builder platformId(String platform_id) {
			params.platform_id = platform_id;
			return this;
		}

		public Builder merchantId(String merchant_id) {
			params.merchant_id = merchant_id;
			return this;
		}

		public Builder ip(String ip) {
			params.ip = ip;
			return this;
		}

		public Builder creatorId(String creator_id) {
			params.creator_id = creator_id;
			return this;
		}

		/**
		 * This setter and the others may be called in any order; each replaces one field and
		 * leaves the rest untouched.
		 */
		public Builder expired(String expired) {
			params.expired = expired;
			return this;
		}

		public Builder flag(String flag) {
			params.flag = flag;
			return this;
		}

		public RequestVerificationCodeParams build() {
			return params;
		}
	}
}
