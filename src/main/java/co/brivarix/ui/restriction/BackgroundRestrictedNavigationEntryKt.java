/*
 * Registers the navigation entry that shows the background-restricted screen and supplies its back
 * action. backgroundRestrictedEntries adds one entry for the AppRoute.BackgroundRestricted class
 * to the registry, keyed by the route's string form, with empty metadata and a composable body.
 * When shown, that body remembers a back callback tied to navState and renders
 * BackgroundRestrictedRoute inside the route's insets. The two public methods at the top forward
 * to the private lambda bodies.
 */
package co.brivarix.ui.restriction;

import kotlin.Unit;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import kotlin.jvm.functions.Function0;

import unnamed.ClassReferences;
import unnamed.ComposableContentLambda;
import unnamed.ComposerApi;
import unnamed.ComposerCompanion;
import unnamed.ComposerImplementation;
import kotlin.collections.MapsKt;
import unnamed.EntryRegistry;
import unnamed.NavStateComposableLambda;
import unnamed.NavStateLambda;
import unnamed.SizeModifiers;

public final class BackgroundRestrictedNavigationEntryKt {
   public static Unit navigateBack(AppNavState navState) {
      return backgroundRestrictedEntries$lambda$0$0$0(navState);
   }

   public static Unit backgroundRestrictedContent(AppNavState navState, AppRoute.BackgroundRestricted route, ComposerApi composer, int changed) {
      return backgroundRestrictedEntries$lambda$0(navState, route, composer, changed);
   }

   /**
    * The getClass calls throw NullPointerException at once if the registry or navState is null,
    * before anything is registered.
    */
   public static final void backgroundRestrictedEntries(EntryRegistry $this$entries, AppNavState navState) {
      $this$entries.getClass();
      navState.getClass();
      NavStateComposableLambda content = new NavStateComposableLambda(navState, 10);
      ComposableContentLambda composableContent = new ComposableContentLambda(content, true, -1042198020);
      BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$1 keyProvider = BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$1.INSTANCE;
      $this$entries.addEntry(ClassReferences.kotlinClass(AppRoute.BackgroundRestricted.class), keyProvider, new BackgroundRestrictedNavigationEntryKt$backgroundRestrictedEntries$$inlined$entry$default$2(MapsKt.emptyMap()), composableContent);
   }

   private static final Unit backgroundRestrictedEntries$lambda$0(AppNavState $navState, AppRoute.BackgroundRestricted route, ComposerApi composer, int changed) {
      route.getClass();
      // Skipping is considered only when bit 4 of changed is set and bit 0 (force) is clear. For
      // example, changed = 16 gives false and may skip, while 17 or 0 gives true and always runs.
      boolean shouldRun = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImplementation $composer = (ComposerImplementation) composer;
      if ($composer.shouldExecute(forceFlag, shouldRun)) {
         // The back callback is rebuilt when navState differs from the previous composition or the
         // remembered slot is still empty. Otherwise the same instance is reused, so the child
         // does not see a new callback on each recomposition.
         boolean $dirty = $composer.changed($navState);
         Object onBack = $composer.rememberedValue();
         if ($dirty || onBack == ComposerCompanion.EMPTY) {
            onBack = new NavStateLambda($navState, 16);
            $composer.updateRememberedValue(onBack);
         }

         // The modifier fills the available size and applies this route's insets. Passing 0 for
         // both flag words makes BackgroundRestrictedRoute compare its arguments itself and use
         // the given modifier rather than a default.
         BackgroundRestrictedScreenKt.BackgroundRestrictedRoute((Function0) onBack, AppScaffoldKt.routeInsets(SizeModifiers.FILL_MAX_SIZE, AppRouteKt.getInsets(AppRoute.BackgroundRestricted.INSTANCE), $composer, 6), $composer, 0, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Back action for the entry: pops navState and returns Unit so it fits a Function0.
    */
   private static final Unit backgroundRestrictedEntries$lambda$0$0$0(AppNavState $navState) {
      $navState.pop();
      return Unit.INSTANCE;
   }
}
