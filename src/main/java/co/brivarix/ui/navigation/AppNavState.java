/*
 * Keeps one back stack per tab and holds the selected tab in a Compose MutableState, so
 * composition that reads the selection follows its changes. Each stack operation acts on the
 * selected tab's list, looked up through getBackStack. navigate, replace and replaceFlow first let
 * navigateOrSelectTab handle tabs, the main settings route and account home, then fall back to
 * push, replaceTop or replaceToRoot. The constructor stores the map as given and lists are edited
 * in place, so they must be mutable and stay shared with the caller.
 */
package co.brivarix.ui.navigation;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.NavKey;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class AppNavState {
   private final Map<AppRoute.Tab, List<NavKey>> backStacks;
   private final MutableState<AppRoute.Tab> selectedTab$delegate;
   public static final int $stable = 0;

   public AppNavState(Map<AppRoute.Tab, ? extends List<NavKey>> backStacks, MutableState<AppRoute.Tab> selectedTab) {
      super();
      this.backStacks = (Map<AppRoute.Tab, List<NavKey>>)(Map)backStacks;
      this.selectedTab$delegate = selectedTab;
   }

   public final Map<AppRoute.Tab, List<NavKey>> getBackStacks() {
      return this.backStacks;
   }

   public final AppRoute.Tab getSelectedTab() {
      return this.selectedTab$delegate.getValue();
   }

   /**
    * Falls back to the Home tab when the stack is empty or its top key is not an AppRoute.
    */
   public final AppRoute getCurrentRoute() {
      Object last = CollectionsKt.lastOrNull(this.getBackStack());
      AppRoute route;
      if (last instanceof AppRoute) {
         route = (AppRoute)last;
      } else {
         route = null;
      }

      return route == null ? AppRoute.Tab.Home.INSTANCE : route;
   }

   /**
    * MapsKt.getValue throws NoSuchElementException when the selected tab has no list in the map,
    * so the map needs an entry for every selectable tab.
    */
   public final List<NavKey> getBackStack() {
      return (List)MapsKt.getValue(this.backStacks, this.getSelectedTab());
   }

   public final void navigate(AppRoute route) {
      this.navigateOrSelectTab(route, new AppNavState$navigate$1(this));
   }

   public final void replace(AppRoute route) {
      this.navigateOrSelectTab(route, new AppNavState$replace$1(this));
   }

   public final void replaceFlow(AppRoute route) {
      this.navigateOrSelectTab(route, new AppNavState$replaceFlow$1(this));
   }

   final void push(AppRoute route) {
      this.getBackStack().add(route);
   }

   /**
    * Keeps only the bottom entry. For example, [Root, A, B] becomes [Root, route], and an empty
    * stack becomes [route].
    */
   final void replaceToRoot(AppRoute route) {
      while (this.getBackStack().size() > 1) {
         this.getBackStack().remove(CollectionsKt.getLastIndex(this.getBackStack()));
      }

      this.getBackStack().add(route);
   }

   /**
    * For example, [Root, A] becomes [Root, route], and an empty stack simply gains route.
    */
   final void replaceTop(AppRoute route) {
      if (!this.getBackStack().isEmpty()) {
         this.getBackStack().remove(CollectionsKt.getLastIndex(this.getBackStack()));
      }

      this.getBackStack().add(route);
   }

   /**
    * Never removes the last entry: a stack of one or none returns false so the caller can handle
    * back itself.
    */
   public final boolean pop() {
      if (this.getBackStack().size() <= 1) {
         return false;
      } else {
         this.getBackStack().remove(CollectionsKt.getLastIndex(this.getBackStack()));
         return true;
      }
   }

   /**
    * The first reset runs before the selection changes, so it clears the tab being left. Both
    * stacks end holding only their root, even when the same tab is chosen again.
    */
   public final void selectTab(AppRoute.Tab tab) {
      this.resetTo(this.getBackStack(), AppRouteKt.getRootRoute(this.getSelectedTab()));
      this.setSelectedTab(tab);
      this.resetTo(this.getBackStack(), AppRouteKt.getRootRoute(tab));
   }

   /**
    * The route lands directly above the tab's root, giving [root, route].
    */
   public final void showInTab(AppRoute.Tab tab, AppRoute route) {
      this.selectTab(tab);
      this.getBackStack().add(route);
   }

   private final void navigateOrSelectTab(AppRoute route, Function1<AppRoute, ?> fallback) {
      if (route instanceof AppRoute.Tab) {
         this.selectTab((AppRoute.Tab)route);
      } else if (route instanceof AppRoute.SettingsRoute.Main) {
         this.selectTab(AppRoute.Tab.Settings.INSTANCE);
      } else if (route instanceof AppRoute.AccountHome) {
         this.showAccountHome();
      } else {
         fallback.invoke(route);
      }

   }

   /**
    * Clears every tab's stack, then puts AccountHome alone on the selected one, so a following pop
    * returns false.
    */
   private final void showAccountHome() {
      Iterator iterator = this.backStacks.values().iterator();

      while(iterator.hasNext()) {
         List it = (List)iterator.next();
         it.clear();
      }

      this.getBackStack().add(AppRoute.AccountHome.INSTANCE);
   }

   private final void resetTo(List<NavKey> list, AppRoute root) {
      list.clear();
      list.add(root);
   }

   private final void setSelectedTab(AppRoute.Tab tab) {
      this.selectedTab$delegate.setValue(tab);
   }
}
