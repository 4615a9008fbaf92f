package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Merchant;

/**
 * One merchant (school) as the server holds it.
 */
public class MerchantResponse extends BaseResponse {
    public Merchant result;

    public Merchant getResult() {
        return result;
    }
}
