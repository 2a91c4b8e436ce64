/*
 * Secondary-action handler for one Routes item. invoke_2 sends AllRoutesAction$RouteActionClick
 * with the captured Labelled trip to onAction, and invoke() then returns lna.a. items$default$8
 * gives it to HomeRouteItem as the last callback.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.Labelled;
import unnamed.lna;
import unnamed.p44;

final class AllRoutesScreenKt$RoutesList$1$1$2$3$1 implements Function0 {
    final p44 $onAction;
    final Labelled $trip;

    public AllRoutesScreenKt$RoutesList$1$1$2$3$1(p44 onAction, Labelled trip) {
        this.$onAction = onAction;
        this.$trip = trip;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$RouteActionClick(this.$trip));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
