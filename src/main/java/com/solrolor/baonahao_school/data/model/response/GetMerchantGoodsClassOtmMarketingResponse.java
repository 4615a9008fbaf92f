/*
 * Models a paged list of a merchant's promotional course activities. The static result holds
 * total, total_page and an ArrayList of activity entries. Each entry is an inner class of the
 * result with goods, campus, teacher, price, time window and sales data. Entries are read through
 * getters, and only activity_id, activity_time and goods_date have setters.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.ArrayList;

/**
 * 机构推广活动课程响应
 */
public class GetMerchantGoodsClassOtmMarketingResponse extends BaseResponse {

	public GetMerchantGoodsClassOtmMarketingResult result;

	public void setResult(GetMerchantGoodsClassOtmMarketingResult result) {
		this.result = result;
	}

	public GetMerchantGoodsClassOtmMarketingResult getResult() {
		return result;
	}

	public static class GetMerchantGoodsClassOtmMarketingResult {
		/**
		 * Inner, non-static class, so creating an entry with new needs a result instance.
		 */
		public class MerchantGoodsClassOtmMarketingData {

			private String start_time;
			private String activity_time;
			private String goods_date;
			private String end_time;
			private String goods_id;
			private String price;
			/**
			 * min_num and max_num are ints that read 0 when absent, while price, cost and
			 * mall_cost stay text and must be parsed before comparing.
			 */
			private int min_num;
			private int max_num;
			private String merchant_id;
			private String photo;
			private String cost;

			private String goods_name;
			private String mall_cost;
			private String teacher_photo;
			private String teacher_name;
			private String is_loot_all;//是否抢光，1=是，0=否
			private String is_low_price;//是否低价，1=是，0=否

			private String campus_name;
			private String campus_address;//校区地址
			private String browse_number;//点击量

			/**
			 * Reads 0.0 when absent, the same value as no discount ratio at all.
			 */
			private float sale_ratio;//折扣率
			private String activity_id;
			private int sale_num;//销量

			 public String getMerchant_id() {
				return merchant_id;
			}

			public String getTeacher_name() {
				return teacher_name;
			}

			public String getActivity_id() {
				return activity_id;
			}

			public void setActivity_id(String activity_id) {
				this.activity_id = activity_id;
			}

			public String getActivity_time() {
				return activity_time;
			}

			public void setActivity_time(String activity_time) {
				this.activity_time = activity_time;
			}

			public String getGoods_date() {
				return goods_date;
			}

			public void setGoods_date(String goods_date) {
				this.goods_date = goods_date;
			}



			public String getTeacher_photo() {
				return teacher_photo;
			}

			public String getCampus_name() {
				return campus_name;
			}
			/**
			 * Returns activity_id, the same value as getActivity_id, so an entry is identified by
			 * its activity and not by goods_id.
			 */
			public String getId() {
				return activity_id;
			}


			public String getGoods_id() {
				return goods_id;
			}

			public String getGoods_name() {
				return goods_name;
			}

			public String getCost() {
				return cost;
			}

			public String getMall_cost() {
				return mall_cost;
			}

			public String getPhoto() {
				return photo;
			}

			public String getPrice() {
				return price;
			}

			public int getMin_num() {
				return min_num;
			}
			public int getMax_num() {
				return max_num;
			}
			public int getSale_num() {
				return sale_num;
			}
			public String getStart_time() {
				return start_time;
			}

			public String getEnd_time() {
				return end_time;
			}

			public String getCampus_address() {
				return campus_address;
			}

			/**
			 * Returns the raw flag text, so callers compare it with "1" rather than getting a
			 * boolean.
			 */
			public String getIs_loot_all() {
				return is_loot_all;
			}

			public String getIs_low_price() {
				return is_low_price;
			}

			public float getSale_ratio() {
				return sale_ratio;
			}

			public String getBrowse_number() {
				return browse_number;
			}
		}

		private int total;
		private int total_page;
		private ArrayList<MerchantGoodsClassOtmMarketingData> data;


		public int getTotal() {
			return total;
		}

		public int getTotal_page() {
			return total_page;
		}

		public ArrayList<MerchantGoodsClassOtmMarketingData> getData() {
			return data;
		}


	}
}
