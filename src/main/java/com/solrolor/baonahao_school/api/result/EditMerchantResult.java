/*
 * Read-only wrapper whose EditMerchant result pairs a merchant_id string with a Merchant object;
 * neither class has setters.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Merchant;

/**
 * 编辑商家信息
 */
public class EditMerchantResult extends BaseResult
{
    private EditMerchant result;

    public EditMerchant getResult() {return result;}

    public class EditMerchant
    {
        private String merchant_id;

        private Merchant merchant;

        public String getMerchant_id() {return merchant_id;}

        public Merchant getMerchant() {return merchant;}
    }
}
