/*
 * A static logging facade that forwards every call to one shared Logger, a LoggerImpl. init reads
 * the tag and debug switch from LibConfig and must run before output appears: the tag-and-message
 * methods print only after init sets the enabled flag. The methods come in families. Varargs are
 * joined by spaces, format strings are passed with their args, per-call tags are supported, and
 * objects are dumped as JSON. The later alias methods map onto the same logger calls.
 */
package com.solrolor.www.lib.tools.log;

import com.solrolor.www.lib.app.LibConfig;

/**
 日志工具类
 */
public class LogUtils {

    /**
     * The single instance every static method uses. Replacing it would redirect all logging in the
     * app.
     */
    private static Logger logger = new LoggerImpl();

    /**
     使用LibConfig中的标记和调试开关初始化日志
     */
    public static void init() {
        // Reads LibConfig when called. Calling it again rebuilds the library adapters with the
        // current values.
        logger.init(LibConfig.tag,LibConfig.debugEnabled);
    }

    public static void logVerbose(Object... msg) {
        // logVerbose joins the parts with spaces and logs them at debug level. For example, ("id",
        // 5) prints "id 5".
        logger.logVerbose(msg);
    }

    public static void logError(Object... msg) {
        logger.logError(msg);
    }

    public static void logThrowable(Throwable throwable, Object... msg) {
        logger.logThrowable(throwable, msg);
    }

    public static void logInfo(Object... msg) {
        logger.logInfo(msg);
    }

    public static void logWarn(Object... msg) {
        logger.logWarn(msg);
    }

    public static void logFormat(String format, Object... args) {
        // The format and args are handed to the library to format. They are not joined with
        // spaces.
        logger.logFormat(format, args);
    }

    public static void logErrorFormat(String format, Object... args) {
        logger.logErrorFormat(format, args);
    }

    public static void logInfoFormat(String format, Object... args) {
        logger.logInfoFormat(format, args);
    }

    public static void logText(String msg) {
        logger.logText(msg);
    }

    public static void logObject(Object obj) {
        logger.logObject(obj);
    }

    public static void logWarnFormat(String format, Object... args) {
        logger.logWarnFormat(format, args);
    }

    public static void logFormatTagged(String tag, Object... args) {
        // Logs the space-joined args at error level under the given tag.
        logger.logFormatTagged(tag, args);
    }

    public static void logThrowableWithTag(String tag, Throwable throwable, Object... args) {
        logger.logThrowableWithTag(tag, throwable, args);
    }

    public static void logJsonTagged(String tag, Object... args) {
        // The joined args are passed to the library's JSON printer, so they should form a JSON
        // string.
        logger.logJsonTagged(tag, args);
    }

    public static void logDebugWithTag(String tag, String format, Object... args) {
        logger.logDebugWithTag(tag, format, args);
    }

    public static void logErrorWithTag(String tag, String format, Object... args) {
        logger.logErrorWithTag(tag, format, args);
    }

    public static void logInfoWithTag(String tag, String format, Object... args) {
        logger.logInfoWithTag(tag, format, args);
    }

    public static void logDebug(String tag, String msg) {
        // This method and the next two skip the formatting library and write straight to
        // android.util.Log under "<config tag>-<tag>". They do so only when init enabled
        // debugging.
        logger.logDebug(tag, msg);
    }

    public static void logError(String tag, String msg) {
        logger.logError(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        logger.logInfo(tag, msg);
    }

    /**
     * The names the app's classes call, joined to the methods above: log/debug/d and the other
     * plain names write the parts joined by spaces; a leading Throwable is logged with its trace.
     */
    public static void log(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void log(Throwable throwable, Object... msg) {
        logger.logThrowable(throwable, msg);
    }

    public static void debug(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void d(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void logger(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void print(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void logMessage(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void logWithTag(Object... msg) {
        logger.logVerbose(msg);
    }

    public static void dump(Object obj) {
        // dump, printMap and logParams serialize their argument to JSON with GsonUtils and log the
        // text at debug level.
        logger.logObject(obj);
    }

    public static void printMap(java.util.Map map) {
        logger.logObject(map);
    }

    public static void logParams(java.util.Map map) {
        logger.logObject(map);
    }

    public static void info(Object... msg) {
        logger.logInfo(msg);
    }

    public static void error(Object... msg) {
        logger.logError(msg);
    }

    public static void error(Throwable throwable, Object... msg) {
        // Same as log(Throwable, ...): the throwable's trace is logged at error level with the
        // joined message.
        logger.logThrowable(throwable, msg);
    }

    public static void exception(Throwable throwable, Object... msg) {
        logger.logThrowable(throwable, msg);
    }

    public static void errorFormat(String format, Object... args) {
        logger.logErrorFormat(format, args);
    }

}
