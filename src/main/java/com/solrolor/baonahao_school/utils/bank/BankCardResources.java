/*
 * Maps bank codes to card background drawables and display names. The two drawable lookups build
 * their tables on the first call and fall back to a green shape for any code they do not list. The
 * name lookup builds its table by pairing the code array with the name array by position.
 */
package com.solrolor.baonahao_school.utils.bank;

import com.solrolor.baonahao_school.R;

import java.util.HashMap;
import java.util.Map;

public class BankCardResources {

    /**
     * Order matters: getBankName pairs each code with the name at the same index in bankNames, so
     * both arrays must keep the same length and order.
     */
    public static String[] bankCodes = new String[]{"ABC", "BCM", "BJBANK", "BOC", "CCB", "CITIC", "CMB", "GDB", "ICBC", "POSTGC", "CMBC"};

    public static Map<String, Integer> shapeDrawables;
    public static Map<String, Integer> cornerDrawables;
    public static Map<String, String> bankCodeToName;

    public static final String[] bankNames = {"农业银行", "交通银行", "北京银行", "中国银行", "建设银行", "中信银行", "招商银行", "广东发展银行", "工商银行", "邮政储蓄银行", "民生银行"};
    public static final String[] supportedBanks = {"信用卡", "北京银行", "邮政储蓄银行"};

    /**
     * The table is built once, on the first call, and reused afterwards. A null or unlisted code
     * is not found by containsKey and gets the default; for example, an unknown code returns the
     * green square shape.
     */
    public static int getShapeResId(String code) {
        int defaultResId = R.drawable.bank_card_square_green_shape;
        if (shapeDrawables == null) {
            shapeDrawables = new HashMap<>(bankCodes.length);
            // An empty code maps to the same green shape as the fallback.
            shapeDrawables.put("", R.drawable.bank_card_square_green_shape);
            shapeDrawables.put("ABC", R.drawable.bank_card_square_green_shape);
            shapeDrawables.put("BCM", R.drawable.bank_card_square_blue_shape);
            shapeDrawables.put("BJBANK", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("BOC", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("CCB", R.drawable.bank_card_square_blue_shape);
            shapeDrawables.put("CITIC", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("CMB", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("GDB", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("ICBC", R.drawable.bank_card_square_red_shape);
            shapeDrawables.put("POSTGC", R.drawable.bank_card_square_green_shape);
            shapeDrawables.put("CMBC", R.drawable.bank_card_square_green_shape);
        }

        if (shapeDrawables.containsKey(code)) {
            return shapeDrawables.get(code);
        } else {
            return defaultResId;
        }
    }

    /**
     * Works like getShapeResId but with the corner drawables; both tables give each code the same
     * colour.
     */
    public static int getCornerResId(String code) {
        int defaultResId = R.drawable.bank_card_corner_green_shape;
        if (cornerDrawables == null) {
            cornerDrawables = new HashMap<>(bankCodes.length);
            cornerDrawables.put("", R.drawable.bank_card_corner_green_shape);
            cornerDrawables.put("ABC", R.drawable.bank_card_corner_green_shape);
            cornerDrawables.put("BCM", R.drawable.bank_card_corner_blue_shape);
            cornerDrawables.put("BJBANK", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("BOC", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("CCB", R.drawable.bank_card_corner_blue_shape);
            cornerDrawables.put("CITIC", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("CMB", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("GDB", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("ICBC", R.drawable.bank_card_corner_red_shape);
            cornerDrawables.put("POSTGC", R.drawable.bank_card_corner_green_shape);
            cornerDrawables.put("CMBC", R.drawable.bank_card_corner_green_shape);
        }

        if (cornerDrawables.containsKey(code)) {
            return cornerDrawables.get(code);
        } else {
            return defaultResId;
        }
    }

    /**
     * Returns null for a code that is not in bankCodes, since get is used without a fallback.
     * Example: the code at index 6 of bankCodes returns the name at index 6 of bankNames.
     */
    public static String getBankName(String code) {
        if (bankCodeToName == null) {
            bankCodeToName = new HashMap<>(bankCodes.length);
            for (int i = 0; i < bankCodes.length; i++) {
                bankCodeToName.put(bankCodes[i], bankNames[i]);
            }
        }

        return bankCodeToName.get(code);
    }
}
