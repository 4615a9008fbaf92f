/*
 * Implements Logger on top of the com.orhanobut.logger library. init replaces the library's
 * adapters with a single Android adapter that prints with thread info and three stack frames, and
 * only when the debug switch is on. Varargs methods join their parts with spaces before logging.
 * Format methods pass the format and args to the library, and tagged methods use the library's
 * one-call tag override. The three tag-and-message methods bypass the library and write directly
 * to android.util.Log, gated by the stored enabled flag.
 */
package com.solrolor.www.lib.tools.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.IdUtils;

public class LoggerImpl implements com.solrolor.www.lib.tools.log.Logger {
    /**
     * Set only by init. Until then tag is null and enabled is false.
     */
    String tag;
    boolean enabled;

    @Override
    public void init(String _tag, boolean _debugEnabled) {
        tag = _tag;
        enabled = _debugEnabled;
        // Removes earlier adapters so repeated init calls don't print each line twice.
        Logger.clearLogAdapters();
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true) // （可选）是否显示线程信息
                .methodCount(3) // （可选）要显示的函数调用列数数量
                .methodOffset(2) // （可选）从指定方法调用（0表示当前方法，1表示调用者，依此类推）
                .tag(tag) // （可选）全局日志标记
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Ignores priority and the per-message tag: every level is printed when debug was
                // on at init, and nothing is printed otherwise.
                return _debugEnabled;
            }
        });
    }

    @Override
    public void logVerbose(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        // The cast picks the Object overload of d, so the joined text is not treated as a format
        // string.
        Logger.d((Object) msg_str);
    }

    @Override
    public void logError(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        // With an empty args array the message is used as given.
        Logger.e(msg_str, new Object[0]);
    }

    @Override
    public void logThrowable(Throwable throwable, Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        Logger.e(throwable, msg_str);
    }

    @Override
    public void logInfo(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        Logger.i(msg_str);
    }

    @Override
    public void logWarn(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        Logger.w(msg_str);
    }

    @Override
    public void logFormat(String format, Object... args) {
        Logger.d(format, args);
    }

    @Override
    public void logErrorFormat(String format, Object... args) {
        Logger.e(format, args);
    }

    @Override
    public void logInfoFormat(String format, Object... args) {
        Logger.i(format, args);
    }

    @Override
    public void logText(String msg) {
        Logger.d(msg);
    }

    @Override
    public void logObject(Object obj) {
        // Dumps the object as JSON text from GsonUtils at debug level.
        logText(GsonUtils.toJsonOrNull(obj));
    }

    @Override
    public void logWarnFormat(String format, Object... args) {
        Logger.w(format, args);
    }

    @Override
    public void logFormatTagged(String _tag, Object... args) {
        String msg = IdUtils.join(" ", args);
        Logger.t(_tag).e(msg, new Object[0]);
    }

    @Override
    public void logJsonTagged(String _tag, Object... args) {
        String msg = IdUtils.join(" ", args);
        // The library's json printer pretty-prints the text, so the joined args should form one
        // JSON value.
        Logger.t(_tag).json(msg);
    }

    @Override
    public void logDebugWithTag(String _tag, String format, Object... args) {
        Logger.t(_tag).d(format, args);
    }

    @Override
    public void logErrorWithTag(String _tag, String format, Object... args) {
        Logger.t(_tag).e(format, args);
    }

    @Override
    public void logInfoWithTag(String _tag, String format, Object... args) {
        Logger.t(_tag).i(format, args);
    }

    @Override
    public void logThrowableWithTag(String _tag, Throwable throwable, Object... args) {
        String msg = IdUtils.join(" ", args);
        Logger.t(_tag).e(throwable, msg);
    }

    @Override
    public void logDebug(String _tag, String _msg) {
        if (enabled) {
            // Builds the tag from the global and per-call tags. For example, tag "App" and _tag
            // "Net" give "App-Net".
            android.util.Log.d(tag + "-" + _tag, _msg);
        }
    }

    @Override
    public void logError(String _tag, String _msg) {
        if (enabled) {
            android.util.Log.e(tag + "-" + _tag, _msg);
        }
    }

    @Override
    public void logInfo(String _tag, String _msg) {
        if (enabled) {
            android.util.Log.i(tag + "-" + _tag, _msg);
        }
    }
}
