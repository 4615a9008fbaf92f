/*
 * Same paged shape as the member list, but for Merchant records. The list field data is read
 * through getMerchant, and this file only reads its fields and never assigns them.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Merchant;

import java.util.ArrayList;

public class MerchantResult extends BaseResult {
	private Merchants result;

	public Merchants getResult() {
		return result;
	}

	public class Merchants {
		private int total;
		private int total_page;

		private ArrayList<Merchant> data;

		public int getTotal() {
			return total;
		}

		public int getTotal_page() {
			return total_page;
		}

		public ArrayList<Merchant> getMerchant() {
			return data;
		}
	}
}
