/*
 * Response returned after adding a merchant. Its Result holds member, merchant and account IDs,
 * plus employee and merchant records built on the Employee and Merchant classes. Result and its
 * nested types are non-static inner classes, so each instance keeps a reference to its enclosing
 * object. Only getters exist, so the private fields can be set only by reflection or by code
 * inside this top-level class.
 */
package com.solrolor.baonahao_school.api2.response;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Merchant;

/**
 * 功能：机构增加成功之后返回信息
 */
public class AddMerchantResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }


    public class Result {

        private String member_id;
        private EmployeeResult employee;
        private MerchantResult merchant;
        private String merchant_id;
        private String account_id;//关联id

        public String getMember_id() {
            return member_id;
        }

        public EmployeeResult getEmployee() {
            return employee;
        }

        public String getAccount_id(){
            return account_id;
        }

        public MerchantResult getMerchant() {
            return merchant;
        }

        public class EmployeeResult extends Employee {
        }

        public class MerchantResult extends Merchant {

        }
    }
}
