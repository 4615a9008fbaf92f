/*
 * Integer codes that the older merchant screens use with activity results: picture targets,
 * request codes for the basic-information editors, and the result codes those editors return. The
 * result codes take their values from MineConstants, so they equal the codes of the mine screens.
 * The *_CODE names are second names for the same values.
 */
package com.solrolor.baonahao_school.ui.merchant.constant;

import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;

/**
 * Request and result codes of the older merchant screens: which picture is being picked, and which
 * basic-information field an editor returns (the same result codes as MineConstants).
 */
public final class ImageTarget {
    /**
     * Picture targets run from 1 to 4 and request codes from 100 to 104, so the two groups never
     * share a value.
     */
    public static final int LOGO = 1;
    public static final int ICON = 2;
    public static final int MERCHANT_LOGO = 3;
    public static final int MERCHANT_LICENCE = 4;

    public static final int REQUEST_EMAIL = 100;
    public static final int REQUEST_QQ = 101;
    public static final int REQUEST_CAMPUS_NUMBER = 102;
    public static final int REQUEST_STUDENT_NUMBER = 103;
    public static final int REQUEST_MERCHANT_DESCRIBE = 104;

    public static final int RESULT_EMAIL = MineConstants.RESULT_BASIC_EMAIL;
    public static final int RESULT_QQ = MineConstants.RESULT_BASIC_QQ;
    public static final int RESULT_CAMPUS_NUMBER = MineConstants.RESULT_CAMPUS_NUMBER;
    public static final int RESULT_STUDENT_NUMBER = MineConstants.RESULT_STUDENT_NUMBER;
    public static final int RESULT_MERCHANT_DESCRIBE = MineConstants.RESULT_DESCRIBE;

    public static final int EMAIL_CODE = RESULT_EMAIL;
    public static final int QQ_CODE = RESULT_QQ;
    public static final int CAMPUS_NUMBER_CODE = RESULT_CAMPUS_NUMBER;
    public static final int STUDENT_NUMBER_CODE = RESULT_STUDENT_NUMBER;
    public static final int DESCRIBE_CODE = RESULT_MERCHANT_DESCRIBE;

    private ImageTarget() {
    }
}
