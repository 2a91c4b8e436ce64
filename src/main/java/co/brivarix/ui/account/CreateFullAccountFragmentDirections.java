/*
 * Supplies the single navigation action used by the create-account screen, exposed through a
 * static Companion instance; the outer class cannot be instantiated.
 */
package co.brivarix.ui.account;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateFullAccountFragmentDirections {
   public static final CreateFullAccountFragmentDirections.Companion Companion = new CreateFullAccountFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private CreateFullAccountFragmentDirections() {
   }

   public static final class Companion {
      public final NavDirections signUp() {
         // Action-only directions carry just this action id and no arguments, and a new object is
         // built on each call.
         return new ActionOnlyNavDirections(2131428108);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
