/*
 * Carries a paged list of AdvertiseData records under result, with int total and total_page
 * counts. Advertise and AdvertiseData are non-static inner classes, so each needs an enclosing
 * instance, and neither has setters. AdvertiseData makes every field public, and only some of
 * those fields also have getters.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.List;

public class SpreadAdvertiseResult extends BaseResult {
	private Advertise result;

	public Advertise getResult() {
		return result;
	}

	public class Advertise {
		private int total;
		private int total_page;

		/**
		 * Returned as held, so getData gives null when nothing has been assigned.
		 */
		private List<AdvertiseData> data;

		public int getTotal() {
			return total;
		}

		public int getTotal_page() {
			return total_page;
		}

		public List<AdvertiseData> getData() {
			return data;
		}

		/**
		 * description, preview_qr_code, sign_qr_code, start_date, cost, saled, avater, share_img
		 * and several other fields have no getter and can be reached only through their public
		 * fields.
		 */
		public class AdvertiseData {
			public String template_id;
			public String description;
			public String platform_id;
			public String name;
			public String preview_qr_code;
			public String sign_qr_code;
			public String start_date;
			public String template_num;
			public String ad_txt_color;
			public String avater;
			public String merchant_id;
			public String number;
			public String share_img;
			public String goods_type_id;
			public String sign_num;
			public String cost;

			public String created;
			public String creator_id;
			public String end_date;
			public String goods_id;
			public String id;
			public String img;
			public String intro;
			public String is_delete;
			public String is_usable;
			public String mall_cost;
			public String merchant_name;
			public String modified;
			public String modifier_id;
			/**
			 * Inside AdvertiseData this String total hides Advertise's int total. getTotal here
			 * therefore returns the per-record string, not the page count.
			 */
			public String total;
			public String saled;

			public String browses;
			public String ad_img;
			public String business_type;
			public String condition;

			public String getAd_img() {
				return ad_img;
			}

			public String getBrowses() {
				return browses;
			}

			public String getBusiness_type() {
				return business_type;
			}

			public String getCondition() {
				return condition;
			}

			public String getCreated() {
				return created;
			}

			public String getCreator_id() {
				return creator_id;
			}

			public String getEnd_date() {
				return end_date;
			}

			public String getGoods_id() {
				return goods_id;
			}

			public String getId() {
				return id;
			}

			public String getImg() {
				return img;
			}

			public String getIntro() {
				return intro;
			}

			public String getIs_delete() {
				return is_delete;
			}

			public String getIs_usable() {
				return is_usable;
			}

			public String getMall_cost() {
				return mall_cost;
			}

			public String getMerchant_name() {
				return merchant_name;
			}

			public String getModified() {
				return modified;
			}

			public String getModifier_id() {
				return modifier_id;
			}

			public String getTotal() {
				return total;
			}

			public String getMerchant_id() {
				return merchant_id;
			}

			public String getPlatform_id() {
				return platform_id;
			}

			public String getNumber() {
				return number;
			}

			public String getName() {
				return name;
			}

			public String getAd_txt_color() {
				return ad_txt_color;
			}
		}
	}
}
