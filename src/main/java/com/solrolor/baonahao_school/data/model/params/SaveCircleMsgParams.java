/*
 * Declares no fields; the nested Builder only creates an instance, which build returns unchanged.
 */
package com.solrolor.baonahao_school.data.model.params;

public class SaveCircleMsgParams extends BaseParams {
	public static class Builder {
		SaveCircleMsgParams params;

		public Builder() {
			params = new SaveCircleMsgParams();
		}

		public SaveCircleMsgParams build() {
			return params;
		}
	}
}
