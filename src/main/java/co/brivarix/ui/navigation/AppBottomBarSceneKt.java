/*
 * Tags navigation entries that belong to a bottom-bar tab. withBottomBarTab accepts only an
 * AppRoute key whose chrome is BottomBar and whose tab lookup is non-null, and returns any other
 * entry untouched. For a match it builds a new NavEntry with the same key and content key, the
 * original metadata plus the tab, and new composable content. bottomBarTabContent exposes the
 * renderer that draws the original entry's content or skips the group.
 */
package co.brivarix.ui.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposerImpl;
import unnamed.MapUtils2;
import unnamed.Composer;
import unnamed.UnitObject;
import unnamed.NavEntry;
import unnamed.NavKey;
import unnamed.ContentLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppBottomBarSceneKt {
   public static UnitObject bottomBarTabContent(NavEntry entry, NavKey key, Composer $composer, int $changed) {
      return withBottomBarTab$lambda$2(entry, key, $composer, $changed);
   }

   public static final NavEntry withBottomBarTab(NavEntry $this$withBottomBarTab, final NavKey key) {
      AppRoute keyRoute;
      if (key instanceof AppRoute) {
         keyRoute = (AppRoute)key;
      } else {
         keyRoute = null;
      }

      AppRoute appRoute;
      // The labeled block returns the unchanged entry when the key is not an AppRoute or its
      // chrome is anything other than BottomBar; only a BottomBar route breaks out to continue.
      bottomBarRoute: {
         appRoute = keyRoute;
         if (keyRoute != null) {
            if (AppRouteKt.getChrome(appRoute) == AppChrome.BottomBar) {
               break bottomBarRoute;
            }
         }

         return $this$withBottomBarTab;
      }

      AppRoute.Tab tab = AppRouteKt.getTab(appRoute);
      if (tab == null) {
         return $this$withBottomBarTab;
      } else {
         Object contentKey = $this$withBottomBarTab.contentKey;
         Map metadata = $this$withBottomBarTab.metadata;
         Map tabMetadata = new LinkedHashMap();
         // The tab is stored under the BottomBarTab object's string form, so readers of the
         // metadata must look it up with that same string.
         String tabKey = BottomBarTab.INSTANCE.toString();
         tabMetadata.put(tabKey, tab);
         LinkedHashMap mergedMetadata = MapUtils2.plus(metadata, tabMetadata);
         return new NavEntry(
            key,
            contentKey,
            mergedMetadata,
            ComposableLambdaKt.composableLambdaInstance(-1391299044, true, new ContentLambda($this$withBottomBarTab, 0))
         );
      }
   }

   private static final UnitObject withBottomBarTab$lambda$2(NavEntry $this_withBottomBarTab, NavKey key, Composer $composer, int $changed) {
      boolean shouldRender = ($changed & 0x11) != 16;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      if (composerImpl.U($changed & 1, shouldRender)) {
         $this_withBottomBarTab.Content(composerImpl, 0);
      } else {
         // Skipping keeps the previously composed output for this group instead of redrawing the
         // wrapped entry.
         composerImpl.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }
}
