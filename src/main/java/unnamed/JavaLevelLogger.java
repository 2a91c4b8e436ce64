/*
 * Logger that maps its own levels to java.util.logging levels and writes to its target through
 * ActivityLogger, dropping a message whenever ActivityLogger.LOGGER is not enabled for the mapped
 * level.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import java.text.MessageFormat;
import java.util.logging.Level;

public final class JavaLevelLogger extends DelayKt {
   public LogTarget logger;

   @Override
   public final void log(LogLevel level, String message) {
      LogTarget target = this.logger;
      Level javaLevel = LevelMapper.toJavaLevel(level);
      if(ActivityLogger.LOGGER.isLoggable(javaLevel)) {
         ActivityLogger.logMessage(target, javaLevel, message);
      }

   }

   @Override
   public final void logFormatted(LogLevel level, String pattern, Object... args) {
      LogTarget target = this.logger;
      Level javaLevel = LevelMapper.toJavaLevel(level);
      // The level check comes before MessageFormat.format, so suppressed messages are never
      // formatted.
      if(ActivityLogger.LOGGER.isLoggable(javaLevel)) {
         String message = MessageFormat.format(pattern, args);
         ActivityLogger.logMessage(target, javaLevel, message);
      }

   }
}
