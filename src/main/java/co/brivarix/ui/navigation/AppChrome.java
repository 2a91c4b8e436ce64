package co.brivarix.ui.navigation;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntries;

/**
 * Decides whether a route shows the bottom bar or fills the whole screen.
 */
public enum AppChrome {
   BottomBar,
   FullScreen;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
