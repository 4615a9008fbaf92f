/*
 * Turns a throwable into one log file per kind of crash, with a running count of how often it
 * occurred. The stack traces are printed into a string and parenthesised file positions are
 * stripped out. The result is turned into a key that names the file, so repeats of the same trace
 * land in the same file. The previous count is read from the old file's first line, then the file
 * is recreated and filled by CrashLogFormatter. Nothing is written when storage is not writable or
 * the key comes out empty.
 */
package com.solrolor.www.lib.tools.crash;

import android.content.Context;
import android.text.TextUtils;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.UTime;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashLogWriter {
    /**
     * guest is only passed through to the formatter as its guest line; any failure is logged and
     * the method returns without throwing.
     */
    public static final void writeCrashLog(Context context, Throwable e, boolean guest) {
        if (FileStorage.isWritable()) {
            Writer writer = null;
            PrintWriter printWriter = null;
            java.lang.String exception = "";
            try {
                writer = new StringWriter();
                printWriter = new PrintWriter(writer);
                e.printStackTrace(printWriter);

                // Each cause in the chain is then printed as its own full trace after the
                // top-level one.
                Throwable cause = e.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                exception = writer.toString();
            } catch (Exception ex) {
                LogUtils.exception(ex,ex.getMessage());
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ex) {
                        LogUtils.exception(ex,ex.getMessage());
                    }
                }
                if (printWriter != null) {
                    printWriter.close();
                }
            }
            // The regex removes every parenthesised part, such as the (Foo.java:42) position in
            // each frame, so traces that differ only in line numbers give the same key and share
            // one file.
            final String key = IdUtils.keyOf(exception.replaceAll("\\([^\\(]*\\)", ""));
            if (!TextUtils.isEmpty(key)) {
                String date = UTime.formatDate("yyyy-MM-dd HH:mm:ss");
                java.io.BufferedWriter logWriter = null;
                File file = null;
                // Occurrence number for the first line; it is 1 for a new file or whenever the old
                // count can't be read.
                int count = 0;
                try {
                    file = new File(FileStorage.getFilePath(key + ".crashlog", StorageType.TYPE_LOG));
                    File dir = file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                        count = 1;
                    } else {
                        LineNumberReader reader = null;
                        try {
                            reader = new LineNumberReader(new FileReader(file));
                            String line = reader.readLine();
                            // Expects a first line such as count: 3, whose text after the colon is
                            // trimmed and parsed, giving 3 + 1 = 4. An empty file makes readLine
                            // return null, and a non-numeric count makes parseInt throw; both land
                            // in the catch below and reset count to 1.
                            if (line.startsWith("count")) {
                                String countText = null;
                                int index = line.indexOf(":");
                                if (index != -1) {
                                    countText = line.substring(index + 1);
                                }
                                if (countText != null) {
                                    count = Integer.parseInt(countText.trim()) + 1;
                                } else {
                                    count = 1;
                                }
                            } else {
                                count = 1;
                            }
                        } catch (Exception ex) {
                            LogUtils.exception(ex,ex.getMessage());
                            count = 1;
                        } finally {
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (Exception ex) {
                                    LogUtils.exception(ex,ex.getMessage());
                                }
                            }
                        }
                        // The old file is replaced rather than extended, so it only ever holds the
                        // latest trace under the updated count.
                        file.delete();
                        file.createNewFile();
                    }
                    // Append mode changes nothing here, since the file was just created empty.
                    logWriter = new BufferedWriter(new FileWriter(file, true));
                    logWriter.append(CrashLogFormatter.format(context, guest, date, exception, count));
                    logWriter.flush();

                    LogUtils.info(context.getString(R.string.libCrashLogInPhone));
                } catch (Exception ex) {
                    LogUtils.exception(ex,ex.getMessage());
                } finally {
                    if (logWriter != null) {
                        try {
                            logWriter.close();
                        } catch (IOException ex) {
                            LogUtils.exception(ex,ex.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out one crash file: the running count first (read back on the next crash), then the
     * time, the user kind, the device and app version, and the stack trace.
     */
    static class CrashLogFormatter {
        /**
         * The first line must keep the exact count: prefix and colon that the parser in
         * writeCrashLog looks for.
         */
        static String format(Context context, boolean guest, String date, String exception, int count) {
            StringBuilder sb = new StringBuilder();
            sb.append("count: ").append(count).append('\n');
            sb.append("time: ").append(date).append('\n');
            sb.append("guest: ").append(guest).append('\n');
            sb.append("device: ").append(android.os.Build.MODEL).append(" (Android ")
                    .append(android.os.Build.VERSION.RELEASE).append(")\n");
            sb.append("version: ").append(com.solrolor.www.lib.tools.SystemInfo.getVersionName(context)).append('\n');
            sb.append(exception).append('\n');
            return sb.toString();
        }
    }
}
