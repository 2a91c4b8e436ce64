/*
 * Lists the two chrome kinds a route reports: BottomBar, which withBottomBarTab tags with a tab,
 * and FullScreen.
 */
package co.brivarix.ui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppChrome {
   BottomBar,
   FullScreen;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
