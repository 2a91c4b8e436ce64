package co.brivarix.ui.navigation;

import unnamed.UnitObject;
import unnamed.Function12;
import unnamed.ReflectiveFunctionReference;

/**
 * Routes navigate's fallback to push, which adds the route on top of the current stack.
 */
final class AppNavState$navigate$1 extends ReflectiveFunctionReference implements Function12 {
   public AppNavState$navigate$1(Object receiver) {
      super(1, 0, AppNavState.class, receiver, "push", "push(Lco/brivarix/ui/navigation/AppRoute;)V");
   }

   public final void invoke(AppRoute route) {
      ((AppNavState)this.receiver).push(route);
   }

   @Override
   public Object invoke(Object route) {
      this.invoke((AppRoute)route);
      return UnitObject.INSTANCE;
   }
}
