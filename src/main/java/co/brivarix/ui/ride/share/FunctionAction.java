/*
 * Adapts a Kotlin one-argument function to an RxJava Action1 so it can be passed to doOnError. A
 * null result from the function throws.
 */
package co.brivarix.ui.ride.share;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

final class FunctionAction implements Action1 {
    @Override
    public final void call(Object p) {
        Object result = this.function.invoke(p);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    private final Function1 function;

    FunctionAction(Function1 function) {
        this.function = function;
    }

}
