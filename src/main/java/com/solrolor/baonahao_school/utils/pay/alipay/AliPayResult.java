package com.solrolor.baonahao_school.utils.pay.alipay;

import java.util.Map;

/**
 * The result map the Alipay SDK returns: resultStatus ("9000" paid, "8000" being processed,
 * "6001" cancelled ...), result and memo.
 */
public class AliPayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult != null ? rawResult.get("resultStatus") : null;
        result = rawResult != null ? rawResult.get("result") : null;
        memo = rawResult != null ? rawResult.get("memo") : null;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
