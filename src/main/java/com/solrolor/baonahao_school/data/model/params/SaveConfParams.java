/*
 * Configuration-save parameters: setData stamps the session merchant and the current platform,
 * then stores the caller's employee, is_usable value and two lists of string maps.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;
import java.util.Map;

public class SaveConfParams extends BaseParams {
	public String merchant_id;
	public String platform_id;
	public String employee_id;
	public String is_usable;
	/**
	 * Both sign-up lists are stored by reference; neither the lists nor the maps inside them are
	 * copied.
	 */
	public List<Map<String, String>> sign_up;
	public List<Map<String, String>> re_sign_up;

	public static class Builder {
		SaveConfParams params;

		public Builder() {
			params = new SaveConfParams();
		}

		public Builder setData(String
				                       employee_id, String is_usable, List<Map<String, String>> sign_up,
		                       List<Map<String, String>> re_sign_up) {
			// The merchant id comes from UserSession.getMerchant().getId() rather than
			// getMerchantId(), and both it and the platform are read when setData runs.
			params.merchant_id =UserSession.getMerchant().getId();
			params.platform_id= AppEnvironment.getCurrentConfig().getPlatformId();
			params.employee_id = employee_id;
			params.sign_up = sign_up;
			params.is_usable = is_usable;
			params.re_sign_up = re_sign_up;
			return this;
		}

		public SaveConfParams build() {
			return params;
		}
	}
}
