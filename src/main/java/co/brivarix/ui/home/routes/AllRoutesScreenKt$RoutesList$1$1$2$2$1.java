/*
 * Retry handler for one Routes item. invoke_2 passes the trip's routeIds to qk1.W0, casts the
 * result to String and sends it inside AllRoutesAction$RetryRouteDownload to onAction; invoke()
 * then returns lna.a. items$default$8 passes it to HomeRouteItem as the retry callback.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.Labelled;
import unnamed.lna;
import unnamed.p44;
import unnamed.qk1;

final class AllRoutesScreenKt$RoutesList$1$1$2$2$1 implements Function0 {
    final p44 $onAction;
    final Labelled $trip;

    public AllRoutesScreenKt$RoutesList$1$1$2$2$1(p44 onAction, Labelled trip) {
        this.$onAction = onAction;
        this.$trip = trip;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$RetryRouteDownload((String) qk1.W0(this.$trip.routeIds)));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
