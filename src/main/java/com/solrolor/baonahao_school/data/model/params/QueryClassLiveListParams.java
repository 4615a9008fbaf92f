/*
 * Adds no fields to BaseParams; the nested Builder just creates an instance that build returns.
 */
package com.solrolor.baonahao_school.data.model.params;

public class QueryClassLiveListParams extends BaseParams {
	public static class Builder {
		QueryClassLiveListParams params;

		public Builder() {
			params = new QueryClassLiveListParams();
		}

		public QueryClassLiveListParams build() {
			return params;
		}
	}
}
