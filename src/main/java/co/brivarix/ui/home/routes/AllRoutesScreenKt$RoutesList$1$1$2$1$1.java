/*
 * Row-click handler for one Routes item. invoke() runs invoke_2, which sends
 * AllRoutesAction$RouteClick with the captured Labelled trip to onAction, then returns lna.a.
 * items$default$8 builds and caches it.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.Labelled;
import unnamed.lna;
import unnamed.p44;

final class AllRoutesScreenKt$RoutesList$1$1$2$1$1 implements Function0 {
    final p44 $onAction;
    final Labelled $trip;

    public AllRoutesScreenKt$RoutesList$1$1$2$1$1(p44 onAction, Labelled trip) {
        this.$onAction = onAction;
        this.$trip = trip;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$RouteClick(this.$trip));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
