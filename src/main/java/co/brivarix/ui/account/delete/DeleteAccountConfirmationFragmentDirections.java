package co.brivarix.ui.account.delete;

import unnamed.ActionDirections;
import unnamed.ConstructorMarker;
import unnamed.NavigationDirections;

/**
 * Actions from the confirmation screen to the finished and password steps.
 */
public final class DeleteAccountConfirmationFragmentDirections {
   public static final DeleteAccountConfirmationFragmentDirections.Companion Companion = new DeleteAccountConfirmationFragmentDirections.Companion((ConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountConfirmationFragmentDirections() {
   }

   public static final class Companion {
      public final NavigationDirections finished() {
         return new ActionDirections(2131427644);
      }

      public final NavigationDirections confirmPassword() {
         return new ActionDirections(2131427538);
      }

      private Companion() {
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }
   }
}
