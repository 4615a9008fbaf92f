package com.solrolor.baonahao_school.data.model.params;

/**
 * 支付宝支付订单参数
 */
public class AlipayTradePrecreateParams extends BaseParams {

    /**
     * category	string	排序规则
     * category=application 订单支付是一次性支付。
     * category=mobileproduct 是保险缴费
     */
    String category = "application";
    /**
     * trade_no	是	string	商户订单号
     */
    String trade_no;
    /**
     * money	是	float	交易金额
     */
    String money;
    /**
     * subject	是	string	交易名称
     */
    String subject;

    /**
     * Builder wraps one instance. category stays at its default because no Builder method changes
     * it.
     */
    public static class Builder {
        AlipayTradePrecreateParams params;

        public Builder() {
            params = new AlipayTradePrecreateParams();
        }

        /**
         * money is passed as a string and sent as given. Callers format the amount themselves.
         */
        public Builder setData(String trade_no, String money, String subject) {
            params.trade_no = trade_no;
            params.money = money;
            params.subject = subject;
            return this;
        }

        public AlipayTradePrecreateParams build() {
            return params;
        }
    }
}
