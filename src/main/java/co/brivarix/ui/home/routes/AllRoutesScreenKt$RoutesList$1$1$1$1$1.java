/*
 * Click handler for one Places row. invoke() runs invoke_2, which wraps the captured NumericValue
 * in a new AllRoutesAction$PlaceClick and passes it to the captured onAction, then returns lna.a.
 * items$default$4 creates it and stores it through composer.o0 for reuse.
 */
package co.brivarix.ui.home.routes;

import kotlin.jvm.functions.Function0;

import unnamed.NumericValue;
import unnamed.lna;
import unnamed.p44;

final class AllRoutesScreenKt$RoutesList$1$1$1$1$1 implements Function0 {
    final p44 $onAction;
    final NumericValue $destination;

    public AllRoutesScreenKt$RoutesList$1$1$1$1$1(p44 onAction, NumericValue destination) {
        this.$onAction = onAction;
        this.$destination = destination;
    }

    public final void invoke_2() {
        this.$onAction.invoke(new AllRoutesAction$PlaceClick(this.$destination));
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return lna.a;
    }
}
