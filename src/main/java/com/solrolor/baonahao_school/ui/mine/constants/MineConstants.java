/*
 * Holds string keys for intent extras and edited-field names, plus int result codes, shared
 * between the merchant field editors and the screens that start them. The private constructor
 * keeps the class from being instantiated.
 */
package com.solrolor.baonahao_school.ui.mine.constants;

/**
 * Extras, field keys and result codes of the merchant field editors. The field keys and result
 * codes are the ones EditMerchantBasicInformationActivity and its callers use.
 */
public final class MineConstants {
    /**
     * Starter and editor must both use these constants. The string values differ from the constant
     * names, so a search for the literal text will not find the names.
     */
    public static final String EXTRA_FIELD_KEY = "MerchantBasicName";
    public static final String EXTRA_CONTENT = "MerchantBasicContent";
    public static final String EXTRA_RESULT_CONTENT = "MerchantSingleInfoDisplayName";

    /**
     * Each FIELD_ key has a RESULT_ code below with a matching suffix. Nothing in the code links
     * the two, so a new field needs both added by hand.
     */
    public static final String FIELD_NAME = "MerchantName";
    public static final String FIELD_SHORT_NAME = "MerchantShortName";
    public static final String FIELD_DETAIL_ADDRESS = "MerchantAddress";
    public static final String FIELD_CONTACT = "MerchantContact";
    public static final String FIELD_POST_CODE = "MerchantPost";
    public static final String FIELD_EMAIL = "MerchantEmail";
    public static final String FIELD_QQ = "MerchantQQ";
    public static final String FIELD_LABEL = "MerchantLabel";
    public static final String FIELD_DOMAIN = "MerchantDomain";
    public static final String FIELD_DOCUMENT_CODE = "MerchantLicenceCode";
    public static final String FIELD_DESCRIBE = "MerchantDesc";

    /**
     * Codes run 289 to 297 one by one, then jump to 304 and 305. A new code must differ from all
     * of these and from 17 to 20, or receivers cannot tell the results apart.
     */
    public static final int RESULT_NAME = 289;
    public static final int RESULT_SHORT_NAME = 290;
    public static final int RESULT_DETAIL_ADDRESS = 291;
    public static final int RESULT_CONTACT = 292;
    public static final int RESULT_POST_CODE = 293;
    public static final int RESULT_EMAIL = 294;
    public static final int RESULT_QQ = 295;
    public static final int RESULT_LABEL = 296;
    public static final int RESULT_DESCRIBE = 297;
    public static final int RESULT_DOMAIN = 304;
    public static final int RESULT_DOCUMENT_CODE = 305;

    /** Result codes of the basic-information editor (MerchantBasicInformationEditActivity). */
    public static final int RESULT_BASIC_EMAIL = 17;
    public static final int RESULT_BASIC_QQ = 18;
    public static final int RESULT_CAMPUS_NUMBER = 19;
    public static final int RESULT_STUDENT_NUMBER = 20;

    /**
     * Private so the constant holder is never instantiated.
     */
    private MineConstants() {
    }
}
