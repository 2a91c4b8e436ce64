/*
 * Click handler for one KomootRoutes row. invoke_2 sends AllRoutesAction$KomootRouteClick with the
 * captured KomootRoute to onAction, and invoke() then returns lna.a. items$default$16 rebuilds it
 * only when the composer checks on onAction or that route report true.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.KomootRoute;
import unnamed.lna;
import unnamed.p44;

final class AllRoutesScreenKt$RoutesList$1$1$4$1$1 implements Function0 {
    final p44 $onAction;
    final KomootRoute $komootRoute;

    public AllRoutesScreenKt$RoutesList$1$1$4$1$1(p44 onAction, KomootRoute komootRoute) {
        this.$onAction = onAction;
        this.$komootRoute = komootRoute;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$KomootRouteClick(this.$komootRoute));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
