package com.solrolor.baonahao_school.ui.merchant.constant;

/**
 * Member fields the older profile screens edit, named as the member edit request names them.
 */
public final class MemberEditKeys {
    public static final String MEMBER_NAME = "realname";
    public static final String REAL_NAME = MEMBER_NAME;
    public static final String NICKNAME = "nickname";
    public static final String NICK_NAME = NICKNAME;
    public static final String EMAIL = "email";

    private MemberEditKeys() {
    }
}
