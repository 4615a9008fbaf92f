/*
 * Carries the outcome of adding a merchant: ids for member, account and merchant, plus employee
 * and merchant objects typed as subclasses of the dao Employee and Merchant.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Merchant;

public class AddMerchantResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String member_id;

        private EmployeeResult employee;
        private String account_id;
        private String merchant_id;

        private MerchantResult merchant;


        public String getMember_id() {
            return member_id;
        }


        public EmployeeResult getEmployee() {
            return employee;
        }


        public String getAccount_id() {
            return account_id;
        }


        public MerchantResult getMerchant() {
            return merchant;
        }

        /**
         * These subclasses add nothing and are inner classes, so creating one needs a Result
         * instance.
         */
        public class EmployeeResult extends Employee{
        }

        public class MerchantResult extends Merchant {
        }
    }
}
