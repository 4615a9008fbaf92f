package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.LoginMerchant;

/**
 * 编辑商家信息
 */
public class EditMerchantResult extends BaseResult
{
    /**
     * No code here assigns this or the nested fields; unset ones read as null.
     */
    private EditMerchant result;

    public EditMerchant getResult() {return result;}

    public class EditMerchant
    {
        private String merchant_id;

        private LoginMerchant merchant;

        public String getMerchant_id() {return merchant_id;}

        public LoginMerchant getMerchant() {return merchant;}
    }
}
