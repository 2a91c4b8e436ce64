/*
 * Runtime exception whose message-only constructor may send the message to error reporting, and
 * whose text form is just the message. When reporting is enabled, each non-null message has a
 * 49-in-100 chance of being dispatched, because only draws 51 to 99 pass the check.
 */
package unnamed;

import java.security.SecureRandom;

public class ErrorReportingException extends RuntimeException {
   public static final SecureRandom random = new SecureRandom();

   public ErrorReportingException() {
   }

   public ErrorReportingException(String message) {
      super(message);
      if(message != null) {
         if(ReportingFlags.reportingEnabled.get()) {
            if(random.nextInt(100) > 50) {
               Report.dispatch(new TaggedAction(message, 7), ReportCategory.ErrorReport);
            }
         }
      }

   }

   public ErrorReportingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ErrorReportingException(Throwable cause) {
      super(cause);
   }

   @Override
   public String toString() {
      // A null message gives an empty string, so no class name prefix is shown, unlike the default
      // Throwable text.
      String message = this.getMessage();
      if(message == null) {
         message = "";
      }

      return message;
   }
}
