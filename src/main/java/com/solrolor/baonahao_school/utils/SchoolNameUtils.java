/*
 * Returns the display name of the session merchant: its short name when non-empty, otherwise its
 * full name, otherwise an empty string, which is also returned when no merchant is in session.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.www.lib.tools.check.Validator;

public class SchoolNameUtils {

    public static String getSchoolName() {
        if (UserSession.getMerchant() != null) {
            if (Validator.isNotEmpty(UserSession.getMerchant().getShort_name())) {
                return UserSession.getMerchant().getShort_name();
            } else if (Validator.isNotEmpty(UserSession.getMerchant().getName())) {
                return UserSession.getMerchant().getName();
            }
        }
        return "";
    }
}
