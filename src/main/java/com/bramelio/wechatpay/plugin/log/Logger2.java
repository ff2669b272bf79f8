/*
 * Writes messages to the Android log at a chosen level, tagged with the caller's class, method and
 * line from the given stack frame. The public level methods turn the message into a string and
 * pass it to one shared writer, which does nothing unless LogConfig.enabled is set.
 */
package com.bramelio.wechatpay.plugin.log;

import android.util.Log;

import com.edog.ELibrary;

import java.util.MissingFormatArgumentException;

public final class Logger2 {
    static {
        ELibrary.getLibrary().i1("NTM4");
    }

    protected Logger2() {
    }

    public static void verbose(StackTraceElement element, Object message) {
        logObject(LogLevel.Verbose, element, message);
    }

    public static void debug(StackTraceElement element, Object message) {
        logObject(LogLevel.Debug, element, message);
    }

    public static void info(StackTraceElement element, Object message) {
        logObject(LogLevel.Info, element, message);
    }

    public static void warn(StackTraceElement element, Object message) {
        logObject(LogLevel.Warn, element, message);
    }

    private static void logObject(LogLevel logLevel, StackTraceElement element, Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        logFormatted(logLevel, element, String.valueOf(message));
    }

    private static void logFormatted(LogLevel logLevel, StackTraceElement element, String message, Object... arguments) {
        if (LogConfig.enabled) {
            String tag = buildTag(element);
            // Arguments, when given, are applied with String.format; a missing argument leaves the
            // message unformatted rather than failing the log call.
            if (arguments.length > 0) {
                try {
                    message = String.format(message, arguments);
                } catch (MissingFormatArgumentException e) {
                }
            }
            // Each case returns after a single log call; a level not listed falls to default and
            // is dropped.
            switch (logLevel) {
                case Verbose:
                    Log.v(tag, message);
                    return;
                case Debug:
                    Log.d(tag, message);
                    return;
                case Info:
                    Log.i(tag, message);
                    return;
                case Warn:
                    Log.w(tag, message);
                    return;
                case Error:
                    Log.e(tag, message);
                    return;
                case Wtf:
                    Log.wtf(tag, message);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The call site as "SimpleClass.method:line", e.g. "PayView.onPaid:42".
     */
    private static String buildTag(StackTraceElement element) {
        String className = element.getClassName();
        // Keeps the text after the last dot; for a class with no package, lastIndexOf gives -1, so
        // +1 yields 0 and the whole name stays.
        return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName()
                + ":" + element.getLineNumber();
    }
}
