/*
 * Reads the input length limits for phone numbers, passwords, verification codes and payment
 * passwords from the running application's integer resources. Each getter falls back to its
 * built-in default when its resource is not found.
 */
package com.solrolor.baonahao_school.utils;

import android.content.res.Resources;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;

/**
 * @desc 获取输入限制相关数据类
 */
public class LimitResources {

    public static int getPhoneNumberMaxLength() {
        int length = 11;
        // Only Resources.NotFoundException is caught, in this and every getter below; any other
        // exception from looking up the application or its resources reaches the caller.
        try {
            length = SchoolApplication.getInstance().getResources().getInteger(R.integer.phoneNumberMaxLength);
        } catch (Resources.NotFoundException e) {
        }
        return length;
    }

    public static int getPasswordMaxLength() {
        int length = 16;
        try {
            length = SchoolApplication.getInstance().getResources().getInteger(R.integer.passwordMaxLength);
        } catch (Resources.NotFoundException e) {
        }
        return length;
    }

    public static int getPasswordMinLength() {
        int length = 8;
        try {
            length = SchoolApplication.getInstance().getResources().getInteger(R.integer.passwordMinLength);
        } catch (Resources.NotFoundException e) {
        }
        return length;
    }

    public static int getVerifyCodeMaxLength() {
        int length = 6;
        try {
            length = SchoolApplication.getInstance().getResources().getInteger(R.integer.verifyCodeMaxLength);
        } catch (Resources.NotFoundException e) {
        }
        return length;
    }

    public static int getPayPasswordMaxLength() {
        int length = 6;
        try {
            length = SchoolApplication.getInstance().getResources().getInteger(R.integer.payPasswordMaxLength);
        } catch (Resources.NotFoundException e) {
        }
        return length;
    }
}
