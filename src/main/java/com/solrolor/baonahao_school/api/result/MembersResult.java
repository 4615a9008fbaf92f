/*
 * Holds a paged list of Member records under result, with total and total_page counts. Nothing in
 * this file assigns these fields, and MemberResult, as a non-static inner class, needs an
 * enclosing MembersResult.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Member;

import java.util.ArrayList;

public class MembersResult extends BaseResult{
	private MemberResult result;

	public MemberResult getResult() {
		return result;
	}

	public class MemberResult {
		private int total;

		private int total_page;

		private ArrayList<Member> data;

		public int getTotal() {
			return total;
		}

		public int getTotal_page() {
			return total_page;
		}

		public ArrayList<Member> getData() {
			return data;
		}
	}
}
