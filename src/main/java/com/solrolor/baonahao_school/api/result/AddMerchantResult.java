/*
 * Read-only holder: getResult returns a nested Merchants object with four string ids and a
 * Merchant record, and no setters exist, so nothing in these classes assigns the fields.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Merchant;

public class AddMerchantResult extends BaseResult
{
    private Merchants result;

    public Merchants getResult() {return result;}

    /**
     * A non-static inner class, so every Merchants instance is tied to an enclosing
     * AddMerchantResult.
     */
    public class Merchants
    {
        private String member_id;

        private String merchant_id;

        private String employee_id;

        private String account_id;

        private Merchant merchant;

        public String getMember_id() {return member_id;}

        public String getMerchant_id() {return merchant_id;}

        public String getEmployee_id() {return employee_id;}

        public String getAccount_id() {return account_id;}

        public Merchant getMerchant() {return merchant;}
    }
}
