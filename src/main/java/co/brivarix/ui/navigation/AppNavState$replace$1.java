/*
 * Function object standing for AppNavState.replaceTop. replace hands it to navigateOrSelectTab as
 * the fallback for routes that are not tabs, the main settings route or account home.
 */
package co.brivarix.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AppNavState$replace$1 extends FunctionReferenceImpl implements Function1 {
   public AppNavState$replace$1(Object receiver) {
      super(1, receiver, AppNavState.class, "replaceTop", "replaceTop(Lco/brivarix/ui/navigation/AppRoute;)V", 0);
   }

   public final void invoke(AppRoute route) {
      ((AppNavState)this.receiver).replaceTop(route);
   }

   @Override
   public Object invoke(Object route) {
      // Casts the argument to AppRoute, so any other type throws ClassCastException, then returns
      // Unit.
      this.invoke((AppRoute)route);
      return Unit.INSTANCE;
   }
}
