package com.solrolor.baonahao_school.utils;

/**
 * @desc 输入框长度限制
 */
public class InputLimits {
    // 手机号码
    public static final int[] phoneNumberLength = new int[]{LimitResources.getPhoneNumberMaxLength()}; // 默认11
    // 密码
    public static final int[] passwordMaxLength = new int[]{LimitResources.getPasswordMaxLength()}; // 默认16
    //支付密码
    public static final int[] payPasswordMaxLength = new int[]{LimitResources.getPayPasswordMaxLength()};
    // 短信或邮件验证码
    public static final int[] verifyCodeMaxLength = new int[]{LimitResources.getVerifyCodeMaxLength()}; // 默认6
    // 其他输入框默认
    public static final int[] defaultMaxLength = new int[]{20}; // 默认20


}
