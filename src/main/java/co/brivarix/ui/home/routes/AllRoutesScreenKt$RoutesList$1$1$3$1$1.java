/*
 * Click handler for one StravaRoutes row. invoke_2 sends AllRoutesAction$StravaRouteClick with the
 * captured Route to onAction, and invoke() then returns lna.a. items$default$12 rebuilds it only
 * when the composer checks on onAction or the Route report true.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.Route;
import unnamed.lna;
import unnamed.p44;

final class AllRoutesScreenKt$RoutesList$1$1$3$1$1 implements Function0 {
    final p44 $onAction;
    final Route $stravaRoute;

    public AllRoutesScreenKt$RoutesList$1$1$3$1$1(p44 onAction, Route stravaRoute) {
        this.$onAction = onAction;
        this.$stravaRoute = stravaRoute;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$StravaRouteClick(this.$stravaRoute));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
