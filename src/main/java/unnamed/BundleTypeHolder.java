/*
 * Constructors for a CardUtils subtype; the two-argument form checks only that type is non-empty
 * and keeps neither argument.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTypeHolder extends CardUtils {
   public BundleTypeHolder() {}

   public BundleTypeHolder(Bundle bundle, String type) {
      // An empty type is reported through Logger3, and then the throw ends construction.
      if (type.length() <= 0) {
         StringBuilder message = new StringBuilder();
         message.append("type");
         message.append(" should not be empty");
         Logger3.illegalArgument(message.toString());
         throw null;
      }
   }
}
