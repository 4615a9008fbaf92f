/*
 * Copies the stream into memory in chunks of up to 4096 bytes until read returns -1, then decodes
 * all the bytes at once as UTF-8.
 */
package com.solrolor.baonahao_school.ui.mine.widget.wheelview.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream as UTF-8 text and closes it; an unreadable stream gives "".
 */
public class TextStreamReader {

    public static String readString(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Bytes read before the error are dropped.
            return "";
        } finally {
            // The stream is closed on both paths. A failing close is ignored so it cannot replace
            // the result.
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
