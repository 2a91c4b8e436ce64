package co.brivarix.ui.account.delete;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActionDirections;
import unnamed.NavigationDirections;

/**
 * Actions from the finished screen.
 */
public final class DeleteAccountFinishedFragmentDirections {
   public static final DeleteAccountFinishedFragmentDirections.Companion Companion = new DeleteAccountFinishedFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountFinishedFragmentDirections() {
   }

   public static final class Companion {
      public final NavigationDirections finished() {
         return new ActionDirections(2131427644);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
