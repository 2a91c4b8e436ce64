/*
 * Forwards setSeverity, write, log, flush and record to the Logger5 returned by the abstract
 * delegate(). delegate() is called again on every operation, so a subclass can change its target
 * between calls. toString reports only the delegate.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
public abstract class DelegatingLogger extends Logger5 {
   public abstract Logger5 delegate();

   @Override
   public final void setSeverity(int severity) {
      this.delegate().setSeverity(severity);
   }

   @Override
   public final void write(final Object obj) {
      this.delegate().write(obj);
   }

   @Override
   public void log(String logMessage, Throwable exception) {
      this.delegate().log(logMessage, exception);
   }

   @Override
   public void flush() {
      this.delegate().flush();
   }

   @Override
   public void record(DelayKt subInstanceDescriptor, MetricData metricData) {
      this.delegate().record(subInstanceDescriptor, metricData);
   }

   @Override
   public final String toString() {
      // Prints the delegate under the "delegate" label, not this wrapper's own state.
      ToStringHelper helper = CardUtils.toStringHelper(this);
      helper.add(this.delegate(), "delegate");
      return helper.toString();
   }
}
