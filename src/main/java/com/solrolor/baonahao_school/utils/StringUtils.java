package com.solrolor.baonahao_school.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji checks of typed text (the server can't store emoji).
 */
public class StringUtils {
    private static final String EMOJI = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";

    /**
     * Regex matching one emoji.
     */
    public static String getUnicodeStr() {
        return EMOJI;
    }

    /**
     * How many emoji the text holds.
     */
    public static int isHavingEmojiCount(String text) {
        Matcher matcher = Pattern.compile(EMOJI).matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
