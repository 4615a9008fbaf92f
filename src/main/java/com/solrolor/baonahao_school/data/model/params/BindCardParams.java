package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 会员绑定账户接口
 */
public class BindCardParams extends BaseParams {
    /**
     * member_id	是	string	需提现的会员ID
     */
    public String member_id;
    /**
     * type	是	string	账户类型（1:个人，2:企业）
     */
    public String type = "2";
    /**
     * bank_account_no	是	string	银行账号；
     */
    public String bank_account_no;
    /**
     * account_name	是	是	账户名(默认传入商家名)；
     */
    public String account_name;
    /**
     * certificate_no	是	是	身份证号码,法人代表身份证号码
     */
    public String certificate_no;
    /**
     * bank_branch	是	string	开户支行名称
     */
    public String bank_branch;
    /**
     * enterprise_name	是	string	公司名称（入账名称）
     */
    public String enterprise_name;
    /**
     * license_no	否	string	营业执照
     */
    public String license_no;
    /**
     * license_address	是	string	营业地址
     */
    public String license_address;
    /**
     * pay_password	是	string	账户安全密码
     */
    public String pay_password;

    /**
     * Builder wraps one instance. type keeps its default of "2" because getData never sets it.
     */
    public static class Builder {

        BindCardParams params;

        public Builder() {
            params = new BindCardParams();
        }

        /**
         * Eight string arguments in a fixed order. Swapping any two will still compile.
         */
        public Builder getData(String bank_account_no, String pay_password, String account_name, String certificate_no,
                               String bank_branch, String enterprise_name, String license_no, String license_address) {
            params.bank_account_no = bank_account_no;
            params.pay_password = pay_password;
            // The member id always comes from the session, not from the caller.
            params.member_id = UserSession.getMemberId();
            params.account_name = account_name;
            params.certificate_no = certificate_no;
            params.bank_branch = bank_branch;
            params.enterprise_name = enterprise_name;
            params.license_no = license_no;
            params.license_address = license_address;
            return this;
        }

        public BindCardParams build() {
            return params;
        }
    }


}
