/*
 * Downloads a URL's body as bytes over HttpURLConnection and decodes bytes into a Bitmap; failures
 * come back as null rather than as exceptions.
 */
package com.solrolor.baonahao_school.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 网络图片
 */
public class NetImageUtils {
    public static byte[] downloadBytes(String src) {
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(src);
            urlConnection = (HttpURLConnection) url.openConnection();
            int code = urlConnection.getResponseCode();
            // Only status 200 opens the body; any other code, or a connection error, leaves in
            // null.
            if (code == 200) {
                in = urlConnection.getInputStream();
            } else {
                in = null;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // With a null stream, read() throws inside readAllBytes, whose catch turns that into a
            // null result; the finally block still closes the stream and disconnects.
            return readAllBytes(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public static byte[] readAllBytes(InputStream inputStream) {
        byte[] contentBytes = null;

        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int c;
            while (true) {
                // Reads one byte per call with no buffer. Any exception, including one from a null
                // stream, discards the bytes already read and returns null. The input stream is
                // left open for the caller.
                c = inputStream.read();
                if (c == -1) {
                    break;
                }
                outputStream.write(c);
            }
            contentBytes = outputStream.toByteArray();

            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return contentBytes;
    }

    public static Bitmap decodeBitmap(byte[] bytes, BitmapFactory.Options opt) {
        Bitmap bmp = null;
        // Null bytes give a null bitmap; options are used only when they are given.
        if (null != bytes && opt != null) {
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
        } else if (null != bytes) {
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bmp;
    }
}
