/*
 * A stateless singleton function that returns its argument's toString(); the background-restricted
 * entry registration passes it to addEntry as the key provider, so a route's key is its string
 * form.
 */
package co.brivarix.ui.restriction;

import kotlin.jvm.functions.Function1;

public final class BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$1 implements Function1 {
   public static final BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$1 INSTANCE = new BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$1();

   @Override
   public final Object invoke(Object it) {
      return it.toString();
   }
}
