/*
 * Models a login reply: on top of BaseResponse it carries a LoginResult with the member, that
 * member's merchant and employee pairings, the token info and a bank card count. The nested types
 * are filled through setters or public fields, and getToken_infos is the only getter.
 */
package com.solrolor.baonahao_school.api2.response;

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

    public static class LoginResult {
        public Member member;
        /**
         * Each MerEmp pairs one Merchant with one Employee record, so the list can hold several
         * such pairings for one member.
         */
        public List<MerEmp> mer_emp;
        public Token token_infos;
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
    }

    public static class MerEmp {
        public Merchant merchant;
        public Employee employee;

        public void setMerchant(Merchant merchant) {
            this.merchant = merchant;
        }

        public void setEmployee(Employee employee) {
            this.employee = employee;
        }
    }

}
