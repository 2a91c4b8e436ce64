/*
 * Provides the finished navigation action for the delete-account finished screen through a static
 * Companion; the outer class has only a private constructor.
 */
package co.brivarix.ui.account.delete;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAccountFinishedFragmentDirections {
   public static final DeleteAccountFinishedFragmentDirections.Companion Companion = new DeleteAccountFinishedFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private DeleteAccountFinishedFragmentDirections() {
   }

   public static final class Companion {
      public final NavDirections finished() {
         // Builds a new action-only directions object on each call, carrying this id and no
         // arguments.
         return new ActionOnlyNavDirections(2131427644);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
