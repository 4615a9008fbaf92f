/*
 * Student search parameters: getData sets the search text, the employee and the current platform,
 * and pageInfo stores the page numbers as strings; build returns the same object.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

public class SearchStudentParams extends BaseParams {
	public String search;
	public String employee_id;
	String platform_id;
	public String curr_page;
	public String page_size;

	public static class Builder {
		SearchStudentParams params;

		public Builder() {
			params = new SearchStudentParams();
		}

		public Builder getData(String employee_id, String search) {
			params.employee_id = employee_id;
			params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
			params.search = search;
			return this;
		}

		/**
		 * Converts by string concatenation, so curr_page 2 and page_size 20 become "2" and "20";
		 * there is no range check, so zero or negative values pass straight through.
		 */
		public Builder pageInfo(int curr_page, int page_size) {
			params.curr_page = curr_page + "";
			params.page_size = page_size + "";
			return this;
		}

		public SearchStudentParams build() {
			return params;
		}
	}
}
