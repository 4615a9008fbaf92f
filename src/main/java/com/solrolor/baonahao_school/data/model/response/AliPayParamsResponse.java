package com.solrolor.baonahao_school.data.model.response;


/**
 * An Alipay order: its serial number and the signed order string to pay with.
 */
public class AliPayParamsResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public String serial_number;
        public String data;

        public String getSerial_number() {
            return serial_number;
        }

        public String getData() {
            return data;
        }

    }
}
