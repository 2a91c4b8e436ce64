/*
 * Gives map screens an identity per tab and shares a map camera store. withAppContentKey makes an
 * entry's content key equal to its key's string form. The decorator from rememberMapEntryDecorator
 * then publishes tab + "/" + that content key through LocalMapEntryKey to each entry's content.
 * getMapEntryKeyOnTop builds the same string for the current route when it has a map, so the two
 * match only for entries that passed through withAppContentKey. rememberMapCameraStore fetches the
 * camera store from the activity's Hilt graph.
 */
package co.brivarix.ui.navigation;

import android.app.Activity;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Map;

import unnamed.AppLog;
import unnamed.MapCameraStore;
import dagger.hilt.EntryPoints;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.runtime.NavKey;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppMapEntriesKt {
   /**
    * Static composition local holding the map entry key; its default throws IllegalStateException,
    * so reading it outside content wrapped by the map entry decorator fails at composition time.
    */
   private static final ProvidableCompositionLocal LocalMapEntryKey;

   public static String localMapEntryKeyDefault() {
      return LocalMapEntryKey$lambda$0();
   }

   public static Unit mapEntryDecoratorContent(AppRoute.Tab tab, NavEntry entry, Composer $composer, int $changed) {
      return rememberMapEntryDecorator$lambda$0$0(tab, entry, $composer, $changed);
   }

   public static Unit mapEntryContent(NavEntry entry, Composer $composer, int $changed) {
      return rememberMapEntryDecorator$lambda$0$0$0(entry, $composer, $changed);
   }

   public static Unit appContentKeyContent(NavEntry entry, NavKey key, Composer $composer, int $changed) {
      return withAppContentKey$lambda$0(entry, key, $composer, $changed);
   }

   public static final String getAppContentKey(NavKey key) {
      return key.toString();
   }

   /**
    * Returns null when the current route has no map; otherwise returns the key the decorator
    * provides for that route in the selected tab.
    */
   public static final String getMapEntryKeyOnTop(AppNavState $this$mapEntryKeyOnTop) {
      AppRoute currentRoute = $this$mapEntryKeyOnTop.getCurrentRoute();
      AppRoute mapRoute;
      if (AppRouteKt.getHasMap(currentRoute)) {
         mapRoute = currentRoute;
      } else {
         mapRoute = null;
      }

      String entryKey;
      if (mapRoute != null) {
         // getAppContentKey mirrors the content key set by withAppContentKey, so this string
         // equals what LocalMapEntryKey holds inside that entry.
         entryKey = mapEntryKey($this$mapEntryKeyOnTop.getSelectedTab(), getAppContentKey(mapRoute));
      } else {
         entryKey = null;
      }

      return entryKey;
   }

   /**
    * Joins with a slash. For example, a tab printing as Explore and a content key of MapRoute give
    * "Explore/MapRoute", so the same route shown in two tabs gets two different keys.
    */
   public static final String mapEntryKey(AppRoute.Tab $this$mapEntryKey, Object contentKey) {
      return $this$mapEntryKey + "/" + contentKey;
   }

   /**
    * Remembers the decorator in this composition slot and rebuilds it on first use or when the tab
    * differs from the previous call.
    */
   public static final NavEntryDecorator rememberMapEntryDecorator(AppRoute.Tab $this$rememberMapEntryDecorator, Composer $composer, int $changed) {
      boolean invalid = ($changed & 0xe ^ 6) > 4 && $composer.changed($this$rememberMapEntryDecorator) || ($changed & 6) == 4;
      Composer composerImpl = $composer;
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // The first callback ignores its content key and does nothing; the second wraps each
         // entry in the key provider defined below.
         remembered = new NavEntryDecorator(contentKey -> Unit.INSTANCE, ComposableLambdaKt.composableLambdaInstance(798808694, true, (Function3<NavEntry, Composer, Integer, Unit>) (entry, c, ch) -> mapEntryDecoratorContent($this$rememberMapEntryDecorator, entry, c, ch)));
         composerImpl.updateRememberedValue(remembered);
      }

      return (NavEntryDecorator)remembered;
   }

   private static final Unit rememberMapEntryDecorator$lambda$0$0(AppRoute.Tab $this_rememberMapEntryDecorator, NavEntry entry, Composer $composer, int $changed) {
      // When the caller has not reported whether the entry changed, the entry is compared with the
      // composer here, so skipping reflects the actual entry.
      if (($changed & 6) == 0) {
         $changed |= $composer.changed(entry) ? 4 : 2;
      }

      boolean shouldRender = ($changed & 0x13) != 18;
      Composer composerImpl = $composer;
      if (composerImpl.shouldExecute(shouldRender, $changed & 1)) {
         // Provides this entry's map key to the entry's content
         CompositionLocalKt.CompositionLocalProvider(
            LocalMapEntryKey.provides(mapEntryKey($this_rememberMapEntryDecorator, entry.getContentKey())),
            (Function2) ComposableLambdaKt.rememberComposableLambda(-1635913930, true, (Function2<Composer, Integer, Unit>) (c, ch) -> mapEntryContent(entry, c, ch), composerImpl, 384),
            composerImpl,
            56
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the entry's own content inside the provider, or skips the group when the composer
    * reports nothing to redraw.
    */
   private static final Unit rememberMapEntryDecorator$lambda$0$0$0(NavEntry entry, Composer $composer, int $changed) {
      boolean shouldRender = ($changed & 3) != 2;
      Composer composerImpl = $composer;
      if (composerImpl.shouldExecute(shouldRender, $changed & 1)) {
         entry.Content(composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns null after a warning when no activity is in the composition, so callers must handle a
    * missing store. Otherwise the store comes from the activity's MapEntryPoint and is fetched
    * again only when the activity instance changes.
    */
   public static final MapCameraStore rememberMapCameraStore(Composer $composer, int $changed) {
      ProvidableCompositionLocal<Activity> localActivity = LocalActivityKt.getLocalActivity();
      Composer composerImpl = $composer;
      Object current = composerImpl.consume(localActivity);
      if (current != null) {
         Activity activity = (Activity)current;
         boolean invalid = composerImpl.changed(activity);
         Object remembered = composerImpl.rememberedValue();
         if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = EntryPoints.get(activity, MapEntryPoint.class).mapCameraStore();
            composerImpl.updateRememberedValue(remembered);
         }

         return (MapCameraStore)remembered;
      } else {
         AppLog.logger.warn("The map screens need an activity to share a camera in.", null);
         return null;
      }
   }

   public static final ProvidableCompositionLocal getLocalMapEntryKey() {
      return LocalMapEntryKey;
   }

   public static void getLocalMapEntryKey$annotations() {
   }

   /**
    * Rebuilds the entry with key.toString() as its content key and the same metadata, keeping the
    * original content as the renderer.
    */
   public static final NavEntry withAppContentKey(NavEntry $this$withAppContentKey, NavKey key) {
      String appContentKey = getAppContentKey(key);
      Map metadata = $this$withAppContentKey.getMetadata();
      return new NavEntry(key, appContentKey, metadata, ComposableLambdaKt.composableLambdaInstance(-85728120, true, (Function3<NavKey, Composer, Integer, Unit>) (k, c, ch) -> appContentKeyContent($this$withAppContentKey, k, c, ch)));
   }

   /**
    * Default for LocalMapEntryKey; throwing makes a missing provider fail loudly instead of
    * yielding some fallback key.
    */
   private static final String LocalMapEntryKey$lambda$0() {
      throw new IllegalStateException("Only a navigation entry has a map entry key.");
   }

   private static final Unit withAppContentKey$lambda$0(NavEntry $this_withAppContentKey, NavKey key, Composer $composer, int $changed) {
      boolean shouldRender = ($changed & 0x11) != 16;
      Composer composerImpl = $composer;
      if (composerImpl.shouldExecute(shouldRender, $changed & 1)) {
         $this_withAppContentKey.Content(composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   static {
      LocalMapEntryKey = CompositionLocalKt.staticCompositionLocalOf(AppMapEntriesKt::localMapEntryKeyDefault);
   }
}
