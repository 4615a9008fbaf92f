/*
 * Adds no fields to BaseParams; the nested Builder only creates an instance, and build returns
 * that same object.
 */
package com.solrolor.baonahao_school.data.model.params;

public class QueryStudentLiveClassPageParams extends BaseParams {
	public static class Builder {
		QueryStudentLiveClassPageParams params;

		public Builder() {
			params = new QueryStudentLiveClassPageParams();
		}

		public QueryStudentLiveClassPageParams build() {
			return params;
		}
	}
}
