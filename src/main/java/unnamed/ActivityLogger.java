/*
 * Writes channel events to a java.util.logging logger, prefixing each message with the channel id
 * in brackets. Constructing one logs a "<str> created" event at CT_INFO, and logEvent maps the
 * event severity to a fine-grained level before the static log builds the record.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class ActivityLogger {
    public final m25 logId;
    /**
     * The logger is named after vb1, so its level is set under that class's name, not this one.
     */
    public static final Logger logger = Logger.getLogger(vb1.class.getName());
    public final Object lock = new Object();

    public ActivityLogger(m25 channelzable, long time, String str) {
        this.logId = channelzable;
        String concat = str.concat(" created");
        e25 severity = e25.CT_INFO;
        id5.x(severity, "severity");
        logEvent(new f25(concat, severity, time, null));
    }

    public static void log(m25 channel, Level level, String message) {
        Logger logger = ActivityLogger.logger;
        // The record and its message string are built only when the level is enabled.
        if (logger.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + channel + "] " + message);
            logRecord.setLoggerName(logger.getName());
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }

    public final void logEvent(f25 channelLogEvent) {
        Level childLevel;
        // CT_ERROR becomes FINE, CT_WARNING becomes FINER and any other severity FINEST.
        switch (channelLogEvent.b) {
            case CT_ERROR:
                childLevel = Level.FINE;
                break;
            case CT_WARNING:
                childLevel = Level.FINER;
                break;
            default:
                childLevel = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
        }
        log(this.logId, childLevel, channelLogEvent.a);
    }
}
