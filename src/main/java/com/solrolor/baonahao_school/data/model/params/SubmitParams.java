/*
 * Adds no fields; the Builder only creates an instance, which build returns unchanged.
 */
package com.solrolor.baonahao_school.data.model.params;

public class SubmitParams extends BaseParams {
	public static class Builder {
		SubmitParams params;

		public Builder() {
			params = new SubmitParams();
		}

		public SubmitParams build() {
			return params;
		}
	}
}
