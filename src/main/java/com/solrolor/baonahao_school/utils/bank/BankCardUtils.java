package com.solrolor.baonahao_school.utils.bank;

import com.solrolor.baonahao_school.R;

/**
 * Display helpers of a bank card: name, logo and background by the bank's short code, and the
 * card number grouped or masked.
 */
public class BankCardUtils {

    /**
     * The card background: square corners (full card) or rounded corners (list row).
     */
    public enum CardShape {
        Square, Corner
    }

    private static final String[] LOGO_CODES = {"ABC", "BCM", "BOC", "CCB", "CITIC", "CMB", "GDB", "ICBC"};
    private static final int[] LOGOS = {R.mipmap.logo_abc, R.mipmap.logo_bcm, R.mipmap.logo_boc, R.mipmap.logo_ccb,
            R.mipmap.logo_citic, R.mipmap.logo_cmb, R.mipmap.logo_gdb, R.mipmap.logo_icbc};

    public static String getBankName(String code) {
        return BankCardResources.getBankName(code);
    }

    /**
     * The bank's logo, 0 when none is known.
     */
    public static int getLogoRes(String code) {
        for (int i = 0; i < LOGO_CODES.length; i++) {
            if (LOGO_CODES[i].equals(code)) {
                return LOGOS[i];
            }
        }
        return 0;
    }

    public static int getCardLogo(String code) {
        return getLogoRes(code);
    }

    public static int getBackgroundRes(String code, CardShape shape) {
        return shape == CardShape.Square ? BankCardResources.getShapeResId(code) : BankCardResources.getCornerResId(code);
    }

    public static int getCardBackground(String code, CardShape shape) {
        return getBackgroundRes(code, shape);
    }

    /**
     * Groups the digits by four, e.g. "6222021234567890123" gives "6222 0212 3456 7890 123".
     */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(cardNumber.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Shows only the last four digits, e.g. "**** **** **** 0123".
     */
    public static String maskCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.length() < 4) {
            return cardNumber == null ? "" : cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }
}
