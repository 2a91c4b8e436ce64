package co.brivarix.ui.account.delete;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActionDirections;
import unnamed.NavigationDirections;

/**
 * Actions from the confirmation screen to the finished and password steps.
 */
public final class DeleteAccountConfirmationFragmentDirections {
   public static final DeleteAccountConfirmationFragmentDirections.Companion Companion = new DeleteAccountConfirmationFragmentDirections.Companion((DefaultConstructorMarker)null);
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

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
