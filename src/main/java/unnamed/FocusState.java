/*
 * Keeps one canFocus flag in a static field, so every instance reads and writes the same value.
 */
package unnamed;

public final class FocusState implements FocusSettings {
   public static Boolean canFocus;
   public static final FocusState INSTANCE = new FocusState();

   @Override
   public final boolean getCanFocus() {
      // Null means the flag was never written, and reading it in that state throws.
      Boolean canFocus = FocusState.canFocus;
      if (canFocus == null) {
         throw ErrorFactory.illegalState("canFocus is read before it is written");
      }
      return canFocus;
   }

   @Override
   public final void setCanFocus(boolean canFocus) {
      FocusState.canFocus = canFocus;
   }
}
