package co.brivarix.ui.navigation;

import unnamed.UnitObject;
import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;

/**
 * Routes replace's fallback to replaceTop, which swaps out the top entry, or just adds when the
 * stack is empty.
 */
final class AppNavState$replace$1 extends ReflectiveFunctionReference implements Function12 {
   public AppNavState$replace$1(Object receiver) {
      super(1, 0, AppNavState.class, receiver, "replaceTop", "replaceTop(Lco/brivarix/ui/navigation/AppRoute;)V");
   }

   public final void invoke(AppRoute route) {
      ((AppNavState)this.receiver).replaceTop(route);
   }

   @Override
   public Object invoke(Object route) {
      this.invoke((AppRoute)route);
      return UnitObject.INSTANCE;
   }
}
