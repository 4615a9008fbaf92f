/*
 * Pages open-course dates as plain strings, with the totals beside the data list.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * 获取所选日期商品对应的已选中日期的开课日期列表
 */
public class GetMerchantOpenCourseDateResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public int total;
		public int total_page;
		public List<String> data;

	}
}
