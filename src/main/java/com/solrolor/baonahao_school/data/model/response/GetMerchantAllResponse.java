/*
 * Returns a list of employee and merchant pairs; result is a top-level list rather than an object,
 * and it can only be read.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Merchant;

import java.util.List;

public class GetMerchantAllResponse extends BaseResponse {

	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public class Result {

		private EmployeeResult employee;

		private MerchantResult merchant;

		public EmployeeResult getEmployee() {
			return employee;
		}

		public MerchantResult getMerchant() {
			return merchant;
		}

		/**
		 * Both subclasses add no members, so they hold only what Merchant and Employee declare.
		 */
		public class MerchantResult extends Merchant {
		}

		public class EmployeeResult extends Employee {
		}
	}
}
