/*
 * Records a titled JSON string between start and end marker events through the application,
 * pretty-printed when it parses, and only while the library debug flag is on.
 */
package com.solrolor.www.lib.tools.debug;

import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * print Json formated String.
 */
public class JsonLogger {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static void printJsonBorder(boolean isHead) {
        if (isHead) {
            SApplication.getInstance().recordEvent("───JSON开始───");
        } else {
            SApplication.getInstance().recordEvent("───JSON结束───");
        }
    }

    public static void printJson(String value, String title) {
        if (!LibConfig.debugEnabled) {
            return;
        }
        try {
            // Only a leading brace or bracket triggers parsing, indented by 4 spaces; any other
            // text, or text that fails to parse, is recorded unchanged because the exception is
            // ignored.
            if (value.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(value);
                value = jsonObject.toString(4);
            } else if (value.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(value);
                value = jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }
        printJsonBorder(true);
        SApplication.getInstance().recordEvent(title + LINE_SEPARATOR + value);
        printJsonBorder(false);
    }
}
