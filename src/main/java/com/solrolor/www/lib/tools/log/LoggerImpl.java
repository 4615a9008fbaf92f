package com.solrolor.www.lib.tools.log;

import com.orhanobut.a.f;
import com.orhanobut.a.h;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.IdUtils;

/**
 * Keeps tag and enabled for the three tag/message overloads at the end, which write straight to
 * android.util.Log.
 */
public class LoggerImpl implements Logger {
    String tag;
    boolean enabled;

    @Override
    public void init(String _tag, boolean _debugEnabled) {
        tag = _tag;
        enabled = _debugEnabled;
        f.a();
        h c = h.a()
                .a(true) // （可选）是否显示线程信息
                .a(3) // （可选）要显示的函数调用列数数量
                .b(2) // （可选）从指定方法调用（0表示当前方法，1表示调用者，依此类推）
                .a(tag) // （可选）全局日志标记
                .a();
        // The answer ignores priority and tag. It depends only on the captured _debugEnabled, so
        // one flag governs every level.
        f.a(new com.orhanobut.a.a_2(c) {
            @Override
            public boolean a(int priority, String tag) {
                return _debugEnabled;
            }
        });
    }

    @Override
    public void logVerbose(Object... msg) {
        // The parts are joined with single spaces into one message before it is passed on.
        String msg_str = IdUtils.join(" ", msg);
        f.a((Object) msg_str);
    }

    @Override
    public void logError(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        f.b(msg_str, new Object[0]);
    }

    @Override
    public void logThrowable(Throwable throwable, Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        f.a(throwable, msg_str);
    }

    @Override
    public void logInfo(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        f.d(msg_str);
    }

    @Override
    public void logWarn(Object... msg) {
        String msg_str = IdUtils.join(" ", msg);
        f.c(msg_str);
    }

    @Override
    public void logFormat(String format, Object... args) {
        f.a(format, args);
    }

    @Override
    public void logErrorFormat(String format, Object... args) {
        f.b(format, args);
    }

    @Override
    public void logInfoFormat(String format, Object... args) {
        f.c(format, args);
    }

    @Override
    public void logText(String msg) {
        f.b(msg);
    }

    @Override
    public void logObject(Object obj) {
        // The object is logged in its JSON form produced by GsonUtils.
        logText(GsonUtils.toJsonOrNull(obj));
    }

    @Override
    public void logWarnFormat(String format, Object... args) {
        String msg = IdUtils.join(" ", args);
        f.a(format).a((Object) msg);
    }

    @Override
    public void logFormatTagged(String _tag, Object... args) {
        String msg = IdUtils.join(" ", args);
        f.a(_tag).b(msg, new Object[0]);
    }

    @Override
    public void logJsonTagged(String _tag, Object... args) {
        String msg = IdUtils.join(" ", args);
        f.a(_tag).d(msg);
    }

    @Override
    public void logDebugWithTag(String _tag, String format, Object... args) {
        f.a(_tag).a(format, args);
    }

    @Override
    public void logErrorWithTag(String _tag, String format, Object... args) {
        f.a(_tag).b(format, args);
    }

    @Override
    public void logInfoWithTag(String _tag, String format, Object... args) {
        f.a(_tag).d(format, args);
    }

    @Override
    public void logThrowableWithTag(String _tag, Throwable throwable, Object... args) {
        String msg = IdUtils.join(" ", args);
        f.a(_tag).a(throwable, msg);
    }

    @Override
    public void logDebug(String _tag, String _msg) {
        // Before init runs, enabled is false and nothing is logged. With tag "App" and _tag "Net",
        // the log tag is "App-Net".
        if (enabled) {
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
