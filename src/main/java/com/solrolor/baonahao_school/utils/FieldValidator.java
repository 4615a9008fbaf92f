/*
 * Checks a list of values against matching rules and throws the message of the first failing rule
 * as a ValidationException. Callers chain create, setRules and setValues, then call validate;
 * rules and values are paired by their index.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * @desc 属性值检测
 */
public class FieldValidator {


    static final String TAG = FieldValidator.class.getSimpleName();

    //检测属性
    private ValidationType[] rules;
    //检测值
    private Object[] values;


    /**
     * 构建检测
     */
    public static final FieldValidator create() {
        return new FieldValidator();
    }

    /**
     * 添加检测类型
     */
    public FieldValidator setRules(ValidationType... rules) {
        this.rules = rules;
        return this;
    }

    /**
     * 添加检测的那些值
     */
    public FieldValidator setValues(Object... values) {
        this.values = values;
        return this;
    }

    /**
     * 验证值，并抛出异常
     *
     * @throws ValidationException
     */
    public void validate() throws ValidationException {
        // Missing rules or values, or arrays of different lengths, make validate return without
        // checking anything. A length mismatch is only logged, never thrown.
        if (rules == null || values == null)
            return;
        if (rules.length != values.length) {
            //提示
            LogUtils.logFormat(TAG, "%s", "检测类型与参数长度不一致");
            return;
        }
        //检测值
        for (int i = 0; i < values.length; i++) {
            switch (rules[i]) {
                // A verification code only has to be non-null, so an empty string passes.
                case VerificationCode:
                    if (values[i] == null) {
                        throw new ValidationException(ValidationType.VerificationCode.message);
                    }
                    break;
                case Password:
                    // The value is cast to String and passed to CommonUtils.isValidPassword; a
                    // null value fails with the Password message.
                    if (values[i] == null || !CommonUtils.isValidPassword(((String) values[i]))) {
                        throw new ValidationException(ValidationType.Password.message);
                    }
                    break;

            }
        }
    }

    /**
     * 异常类型继承自Exception
     */
    public static class ValidationException extends Exception {
        public ValidationException() {
        }

        public ValidationException(String message) {
            super(message);
        }
    }

    /**
     * Each rule carries the user-facing text that validate uses as the exception message.
     */
    public enum ValidationType {

        VerificationCode("请先获取验证码"),
        Password("密码必须是大小写字母和数字！"),
        ;
        public String message;

        ValidationType(String message) {
            this.message = message;
        }
    }
}
