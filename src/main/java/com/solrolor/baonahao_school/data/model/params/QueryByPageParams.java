/*
 * Adds no fields; the Builder creates one instance and build returns it as is.
 */
package com.solrolor.baonahao_school.data.model.params;

public class QueryByPageParams extends BaseParams {
	public static class Builder {
		QueryByPageParams params;

		public Builder() {
			params = new QueryByPageParams();
		}

		public QueryByPageParams build() {
			return params;
		}
	}
}
