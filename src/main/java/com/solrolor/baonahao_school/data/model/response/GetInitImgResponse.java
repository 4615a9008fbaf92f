/*
 * Carries a single init_img string inside the result wrapper.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetInitImgResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public String init_img;
	}
}
