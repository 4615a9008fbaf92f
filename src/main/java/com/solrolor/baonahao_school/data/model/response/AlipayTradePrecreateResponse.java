/*
 * A response whose result pairs a data string with a trade number.
 */
package com.solrolor.baonahao_school.data.model.response;

public class AlipayTradePrecreateResponse extends BaseResponse{

    public ResultBean result;

    public static class ResultBean {

        public String data;
        public String trade_no;
    }
}
