/*
 * FailureHandlerBase subclass whose only member is an override of isRetryable.
 */
package unnamed;

public final class FailureHandler2 extends FailureHandlerBase {

   @Override
   public final boolean isRetryable(Throwable throwable) {
      throw null;
   }
}
