package co.brivarix.ui.navigation;

import unnamed.UnitObject;
import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;

/**
 * Routes replaceFlow's fallback to replaceToRoot, which drops all but the root before adding the
 * route.
 */
final class AppNavState$replaceFlow$1 extends ReflectiveFunctionReference implements Function12 {
   public AppNavState$replaceFlow$1(Object receiver) {
      super(1, 0, AppNavState.class, receiver, "replaceToRoot", "replaceToRoot(Lco/brivarix/ui/navigation/AppRoute;)V");
   }

   public final void invoke(AppRoute route) {
      ((AppNavState)this.receiver).replaceToRoot(route);
   }

   @Override
   public Object invoke(Object route) {
      this.invoke((AppRoute)route);
      return UnitObject.INSTANCE;
   }
}
