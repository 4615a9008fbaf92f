/*
 * Response whose result is a non-static inner subclass of Merchant that adds nothing and is
 * exposed only through a getter.
 */
package com.solrolor.baonahao_school.api2.response;

import com.solrolor.baonahao.school.dao.Merchant;

/**
 * 功能：修改机构之后返回成功的消息
 */

public class EditMerchantResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result extends Merchant{
    }
}
