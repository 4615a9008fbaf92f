/*
 * Adds no fields; the nested Builder creates an instance, and build returns that same object.
 */
package com.solrolor.baonahao_school.data.model.params;

public class SaveAskParams extends BaseParams {
	public static class Builder {
		SaveAskParams params;

		public Builder() {
			params = new SaveAskParams();
		}

		public SaveAskParams build() {
			return params;
		}
	}
}
