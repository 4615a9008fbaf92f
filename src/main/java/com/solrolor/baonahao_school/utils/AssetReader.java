/*
 * Reads a whole asset file as UTF-8 text and appends its lines with the line breaks dropped, so an
 * asset holding "a" and "b" on two lines comes back as "ab". A missing asset surfaces as the
 * exception thrown by open.
 */
package com.solrolor.baonahao_school.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * @desc 文件读取
 */
public class AssetReader {
    public static String readAsset(Context context, String fileName) throws Exception {
        InputStream is = context.getAssets().open(fileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            sb.append(line);
        }
        return sb.toString();
    }
}
