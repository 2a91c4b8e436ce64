package co.brivarix.ui.account.delete;

import unnamed.ActionDirections;
import unnamed.ConstructorMarker;
import unnamed.NavigationDirections;

/**
 * Actions from the finished screen.
 */
public final class DeleteAccountFinishedFragmentDirections {
   public static final DeleteAccountFinishedFragmentDirections.Companion Companion = new DeleteAccountFinishedFragmentDirections.Companion((ConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountFinishedFragmentDirections() {
   }

   public static final class Companion {
      public final NavigationDirections finished() {
         return new ActionDirections(2131427644);
      }

      private Companion() {
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }
   }
}
