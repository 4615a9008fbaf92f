/*
 * Holds the login result: the member, a list of MerEmp entries pairing an employee with a
 * merchant, token data, a password status String and a bank card count.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao.school.dao.Token;

import java.util.List;

public class LoginResponse extends BaseResponse {

    public LoginResult result;

    public void setResult(LoginResult result) {
        this.result = result;
    }


    /**
     * Fields are public and also have setters. Only token_infos and password_status have getters,
     * so the other fields are read directly.
     */
    public static class LoginResult {
        public Member member;
        public List<MerEmp> mer_emp;
        public String password_status;
        public Token token_infos;
        /**
         * A plain int, so it reads 0 when never set.
         */
        public int bankcard_total;

        public void setMember(Member member) {
            this.member = member;
        }

        public void setMer_emp(List<MerEmp> mer_emp) {
            this.mer_emp = mer_emp;
        }

        public Token getToken_infos() {
            return token_infos;
        }

        public void setToken_infos(Token token_infos) {
            this.token_infos = token_infos;
        }

        public void setBankcard_total(int bankcard_total) {
            this.bankcard_total = bankcard_total;
        }

        public void setPassword_status(String password_status) {
            this.password_status = password_status;
        }

        public String getPassword_status() {
            return password_status;
        }
    }

    /**
     * Each entry ties one Employee to one Merchant; mer_emp can hold several such pairs.
     */
    public static class MerEmp {
        public Employee employee;
        public Merchant merchant;

        public void setMerchant(Merchant merchant) {
            this.merchant = merchant;
        }

        public void setEmployee(Employee employee) {
            this.employee = employee;
        }
    }
}
