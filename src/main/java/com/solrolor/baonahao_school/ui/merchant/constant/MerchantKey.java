package com.solrolor.baonahao_school.ui.merchant.constant;

/**
 * The groups of merchant information the older edit screen saves one at a time.
 */
public final class MerchantKey {
    public static final String ADDRESS = "address";
    public static final String CONTACTS = "contacts";
    public static final String ADDITIONAL = "additional";
    public static final String ACCOUNT = "account";
    public static final String FINANCE = "finance";
    public static final String PAY_WAY = "pay_way";

    private MerchantKey() {
    }
}
