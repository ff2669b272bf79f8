/*
 * Maps a LogEvent's logType to a formatter. Each provider builds one formatter of each kind when
 * it is constructed. get returns that same instance on every call for a type, so the instances are
 * shared across events. Logger installs the result on an appender before each append.
 */
package cn.uc.paysdk.log;

import cn.uc.paysdk.log.impl.ANRLogFormatter;
import cn.uc.paysdk.log.impl.ActionLogFormatter;
import cn.uc.paysdk.log.impl.FatalLogFormatter;
import cn.uc.paysdk.log.impl.MarkLogFormatter;
import cn.uc.paysdk.log.impl.SystemLogFormatter;

import com.edog.ELibrary;

/**
 * LogFormatter提供器
 */
public class LogFormatterProvider {
    LogFormatter mSystemLogFormatter = new SystemLogFormatter();
    LogFormatter mActionLogFormatter = new ActionLogFormatter();
    LogFormatter mMarkLogFormatter = new MarkLogFormatter();
    LogFormatter mFatalLogFormatter = new FatalLogFormatter();
    LogFormatter mANRLogFormatter = new ANRLogFormatter();

    static {
        ELibrary.getLibrary().i1("MTM5");
    }

    public LogFormatterProvider() {
    }

    /**
     * 为对应的LogType提供LogFormatter
     */
    public LogFormatter get(int logType) {
        // Only types 1 to 5 are mapped. For any other type the result is null, and
        // Logger.logSingleEvent then drops the event without writing it.
        switch (logType) {
            case 1:
                return mSystemLogFormatter;
            case 2:
                return mActionLogFormatter;
            case 3:
                return mMarkLogFormatter;
            case 4:
                return mFatalLogFormatter;
            case 5:
                return mANRLogFormatter;
            default:
                return null;
        }
    }
}
