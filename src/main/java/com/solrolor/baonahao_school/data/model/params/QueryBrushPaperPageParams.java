/*
 * Declares no fields of its own; its Builder only creates an instance, and build returns it
 * unchanged.
 */
package com.solrolor.baonahao_school.data.model.params;

public class QueryBrushPaperPageParams extends BaseParams {
	public static class Builder {
		QueryBrushPaperPageParams params;

		public Builder() {
			params = new QueryBrushPaperPageParams();
		}

		public QueryBrushPaperPageParams build() {
			return params;
		}
	}
}
