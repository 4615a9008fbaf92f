/*
 * The logging contract that the LogUtils facade calls and LoggerImpl implements. init fixes a
 * global tag and debug switch. The other methods cover the same levels in several shapes:
 * space-joined varargs, format-plus-args, per-call tags, and object-to-JSON dumps.
 */
package com.solrolor.www.lib.tools.log;

public interface Logger {
    void logObject(Object _obj);

    void logText(String _msg);

    void logDebug(String _tag, String _msg);
    void logDebugWithTag(String tag, String format, Object... args);


    void logThrowableWithTag(String tag, Throwable throwable, Object... args);

    /**
     * Must run before output appears. It sets the global tag prefix and whether anything is
     * printed.
     */
    void init(String _tag, boolean _debugEnabled);

    void logFormat(String format, Object... args);

    void logThrowable(Throwable throwable, Object... args);

    void logVerbose(Object... msg);

    void logError(String _tag, String _msg);
    void logErrorWithTag(String tag, String format, Object... args);
    void logErrorFormat(String format, Object... args);

    void logError(Object... msg);

    void logInfo(String _tag, String _msg);
    void logInfoWithTag(String tag, String format, Object... args);
    void logInfoFormat(String format, Object... args);


    void logInfo(Object... msg);

    void logWarn(Object... msg);

    void logWarnFormat(String format, Object... args);

    void logFormatTagged(String tag, Object... args);

    void logJsonTagged(String tag, Object... args);

}
