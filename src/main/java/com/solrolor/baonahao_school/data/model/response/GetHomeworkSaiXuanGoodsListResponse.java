/*
 * Supplies filterable homework goods entries. Each paged entry implements the filter item contract
 * of SaiXuanAdapter, giving goods_id as its id and name as its label, and it keeps its own check
 * flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;

import java.io.Serializable;
import java.util.List;

public class GetHomeworkSaiXuanGoodsListResponse extends BaseResponse {


	public Result result;

	public static class Result {

		public int total_page;
		public int total;
		public List<Data> data;

		public static class Data implements SaiXuanAdapter.FilterItem,
												Serializable {

			public String class_type;
			public String name;
			public String lesson_name;
			public String lesson_id;
			public String goods_id;
			public String datetime;
			public String url;
			public String count_comment;
			public String count_submit;

			public String homework_id;

			public int is_new;

			/**
			 * The filter id is goods_id, not homework_id, so two entries for the same goods share
			 * one id.
			 */
			@Override public String getId() {
				return goods_id;
			}

			@Override public String getName() {
				return name;
			}

			/**
			 * Starts false; as a non-transient field of a Serializable class, it travels with the
			 * entry when the entry is serialized.
			 */
			private boolean check;

			@Override
			public boolean isCheck() {
				return check;
			}

			@Override
			public void setCheck(boolean check) {
				this.check = check;
			}
		}
	}
}
