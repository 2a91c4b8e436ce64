/*
 * Holds the two navigation actions available from the delete-account confirmation screen, reached
 * through the static Companion; the outer class has only a private constructor.
 */
package co.brivarix.ui.account.delete;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAccountConfirmationFragmentDirections {
   public static final DeleteAccountConfirmationFragmentDirections.Companion Companion = new DeleteAccountConfirmationFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountConfirmationFragmentDirections() {
   }

   public static final class Companion {
      public final NavDirections finished() {
         // This finished action id is the same value used by the finished action of the other
         // delete-account Directions classes.
         return new ActionOnlyNavDirections(2131427644);
      }

      public final NavDirections confirmPassword() {
         return new ActionOnlyNavDirections(2131427538);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
