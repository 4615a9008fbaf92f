/*
 * Static checks and formatting helpers for user input. Regex validators cover passwords, emails,
 * phone numbers, numeric text and money amounts, and other helpers format percentages, mask
 * strings and read the app's version from the package manager. Each regex is compiled again on
 * every call, and a pattern must match the whole string, not just part of it.
 */
package com.solrolor.baonahao_school.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrolor.www.lib.tools.check.Validator;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Requires 8 to 16 ASCII letters or digits, with at least one digit, one lowercase and one
     * uppercase letter; "abcD1234" passes, while "abcd1234" fails for lack of an uppercase letter.
     */
    public static boolean isValidPassword(String password) {
        return matchesPattern("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9A-Za-z]{8,16}$", password);
    }

    private static boolean matchesPattern(String regex, String text) {
        Pattern pattern = Pattern.compile(regex);
        // A null text makes Pattern.matcher throw NullPointerException.
        Matcher matcher = pattern.matcher(text);

        return matcher.matches();
    }


    public static String formatPercent(int count, int totalCount) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        // The result has two decimals in the default locale; count 1 and totalCount 3 give
        // "33.33". The division is done in double, so a totalCount of 0 gives "Infinity" or "NaN"
        // instead of throwing.
        return String.format("%.2f", new Double(1.0 * count / totalCount * 100));
    }

    public static boolean isValidEmail(String email) {
        return matchesPattern("^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$", email);
    }

    public static boolean isPositiveInteger(String phone) {
        // An optional plus, then 1-9, then any digits: "+12" passes, while "012", "0" and "" fail.
        Pattern pattern = Pattern.compile("^\\+?[1-9][0-9]*$");
        Matcher isNum = pattern.matcher(phone);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 使用正则表达式数字
     * 当返回false表示是一个不合法的数字
     * true表示是合法的数字
     */
    public static boolean isNumeric(String bigStr) {

        Pattern pattern;
        Matcher isNum;

        // 第一次传过来是0的情况也要考虑
        if ("0".equals(bigStr)) {
            return true;
        }
        // 检查新数据全部是数字情况
        pattern = Pattern.compile("[0-9]*");
        isNum = pattern.matcher(bigStr);
        // 全是数字
        if (isNum.matches()) {
            // Digits with a leading zero, such as "007", return false.
            isNum = Pattern.compile("^\\+?[1-9][0-9]*$").matcher(bigStr.trim());
            return isNum.matches();
        }
        // 有负号或者小数点的情况
        // 不带小数点
        if (bigStr.trim().indexOf(".")==-1) {
            // A sign with any digits matches, including "-5", "-007" and a bare "-".
            isNum = Pattern.compile("^[+-]?[0-9]*").matcher(bigStr.trim());
            return isNum.matches();
        }
        // 带小数点
        isNum = Pattern.compile("^[+-]?[0-9]+(\\.\\d{1,100}){1}").matcher(bigStr.trim());
        return isNum.matches();
    }

    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            String pkName = ctx.getPackageName();
            versionCode = ctx.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
        }
        // Stays 0 when the lookup throws, because the catch is empty.
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static String maskString(String cardNo, int left, int right) {
        // Position arguments are 1-based: positions left through right-1 each become one "*", and
        // the length is kept; "1234567890" with 4 and 7 gives "123***7890". A right at or past the
        // length is pulled back to length-1, and left > right returns the input unchanged.
        if (Validator.isEmpty(cardNo))
            return "";

        if (left > right)
            return cardNo;
        if (left < 1)
            left = 1;
        if (right >= cardNo.length())
            right = cardNo.length() - 1;
        StringBuilder builder = new StringBuilder();
        builder.append(cardNo.substring(0, left - 1));
        for (int i = 0; i < right - left; i++) {
            builder.append("*");
        }
        builder.append(cardNo.substring(right - 1, cardNo.length()));
        return builder.toString();
    }

    /*
     * 校验金额
     */
    public static void validateMoney(String str) throws Exception {
        if (TextUtils.isEmpty(str)) {
            // Every failure throws a plain Exception with no message.
            throw new Exception();
        }
        // Besides the limits above, a single 0 is the only integer part allowed to start with
        // zero, and a bare trailing dot is allowed: "12." passes, while "01" and "1.234" fail.
        String regex = "^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$";//金额整数位最多十位，小数位最多两位
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        if (!m.matches()) {
            throw new Exception();
        } else {
            // Zero amounts such as "0", "0.00" or "0." are rejected; Float.valueOf also parses the
            // trailing-dot form.
            if (Float.valueOf(str) * 100 == 0) {
                throw new Exception();
            }
        }
    }

    /*
* 判断电话号码
*/
    public static boolean isValidPhone(String phone) {
        boolean isPhone= false;
        try {
            // Any 11-character positive-integer string passes, including a plus followed by ten
            // digits. A null phone throws inside the try and returns false.
            if (phone.length()==11&&isPositiveInteger(phone)) {
                isPhone= true;
            }
        } catch (Exception e) {
        }
        return isPhone;
    }

}
