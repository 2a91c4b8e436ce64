package co.brivarix.ui.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActionDirections;
import unnamed.NavigationDirections;

/**
 * Navigation actions leaving the create-account prompt.
 */
public final class CreateFullAccountFragmentDirections {
   public static final CreateFullAccountFragmentDirections.Companion Companion = new CreateFullAccountFragmentDirections.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 0;

   private CreateFullAccountFragmentDirections() {
   }

   public static final class Companion {
      /**
       * Returns a fresh action each call with no arguments.
       */
      public final NavigationDirections signUp() {
         return new ActionDirections(2131428108);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
