/*
 * Result is a non-static inner class extending Merchant, so building one with new needs an
 * enclosing instance; only a getter exposes it.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Merchant;

public class EditMerchantResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result extends Merchant {
    }
}
