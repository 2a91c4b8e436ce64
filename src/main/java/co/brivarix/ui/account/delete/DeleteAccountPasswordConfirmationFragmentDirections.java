/*
 * Provides the finished navigation action for the password confirmation screen through a static
 * Companion; the outer class has only a private constructor.
 */
package co.brivarix.ui.account.delete;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAccountPasswordConfirmationFragmentDirections {
   public static final DeleteAccountPasswordConfirmationFragmentDirections.Companion Companion = new DeleteAccountPasswordConfirmationFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountPasswordConfirmationFragmentDirections() {
   }

   public static final class Companion {
      public final NavDirections finished() {
         // Builds a new action-only object on each call; its id equals the finished id in the
         // other delete-account Directions classes.
         return new ActionOnlyNavDirections(2131427644);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
