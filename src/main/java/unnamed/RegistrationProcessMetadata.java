/*
 * Pairs a process handle with a map of subscribers. Equality needs the very same handle instance,
 * compared by reference, but only equal map contents. hashCode mixes both, so the hash changes as
 * subscribers are added or removed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistrationProcessMetadata {
   public final ProcessHandle processTask;
   public final Map subscribers;

   public RegistrationProcessMetadata(ProcessHandle processTask) {
      // The map is created here rather than passed in, so each instance starts with its own empty
      // subscriber map kept in insertion order.
      LinkedHashMap subscribers = new LinkedHashMap<>();
      this.processTask = processTask;
      this.subscribers = subscribers;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrationProcessMetadata)) {
         return false;
      } else {
         RegistrationProcessMetadata that = (RegistrationProcessMetadata) other;
         if (this.processTask != that.processTask) {
            return false;
         } else {
            return this.subscribers.equals(that.subscribers);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.processTask.hashCode() * 31 + this.subscribers.hashCode();
   }

   @Override
   public String toString() {
      return new StringBuilder("RegistrationProcessMetadata(processTask=").append(this.processTask).append(", subscribers=")
            .append(this.subscribers)
            .append(')').toString();
   }
}
