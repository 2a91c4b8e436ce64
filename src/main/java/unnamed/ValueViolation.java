/*
 * Reports an unexpected value in one of three modes: STRICT throws a prepared AccountException,
 * LOG writes a debug line with the tag and value, and QUIET does nothing. The exception is built
 * once in the constructor with the message "tag value: value", and its stack trace is trimmed
 * before it is stored.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

public final class ValueViolation extends ContentRenderer {
   public final Object value;
   public final String tag;
   public final ViolationMode mode;
   public final AccountException exception;

   public ValueViolation(Object value, String tag, StackTracer stackTracer, ViolationMode mode) {
      this.value = value;
      this.tag = tag;
      this.mode = mode;
      AccountException error = new AccountException(tag + " value: " + value, 0);
      StackTraceElement[] stackTrace = error.getStackTrace();
      // keeps every frame except the two innermost ones
      int keepCount = stackTrace.length - 2;
      if (keepCount < 0) {
         keepCount = 0;
      }

      if (keepCount < 0) {
         ErrorHelpers.illegalArgument(MessageHelpers.joinMessage(keepCount, "Requested element count ", " is less than zero."));
         throw null;
      }

      Collection frames;
      // Example: a 10-frame trace gives keepCount 8 and keeps frames 2 through 9; 3 frames keep
      // only the last one, and 2 or fewer frames leave an empty trace.
      if (keepCount == 0) {
         frames = EmptyListHolder.INSTANCE;
      } else {
         int length = stackTrace.length;
         if (keepCount >= length) {
            frames = ArrayHelpers.toList(stackTrace);
         } else if (keepCount == 1) {
            frames = ListHelpers.listOf(stackTrace[length - 1]);
         } else {
            frames = Arrays.asList(ArrayHelpers.copyOfRange(stackTrace, length - keepCount, length));
         }
      }

      error.setStackTrace((StackTraceElement[])frames.toArray(new StackTraceElement[0]));
      this.exception = error;
   }

   @Override
   public final Object report() {
      try {
         switch(this.mode) {
         case STRICT:
            // Every STRICT report throws the same exception object, so its trace is the trimmed
            // constructor trace rather than the report site's.
            throw this.exception;
         case LOG:
            Log.d("dc9", this.tag + " value: " + this.value);
            return null;
         case QUIET:
            return null;
         default:
            SwitchingCallback.throwNoSuchElement();
            return null;
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked lets a checked throwable escape without a throws clause by casting
         // through a type parameter; it always throws, so nothing is returned from here.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final ContentRenderer withTag(Lambda1 tag, String msg) {
      return this;
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
