/*
 * Wraps a Function1 as a b_2 whose call forwards each value to the function.
 */
package co.brivarix.ui.strava;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import p.o.b_2;

// Adapts a Kotlin function to an rx action
final class FunctionAction1 implements b_2 {
    private final Function1 function;

    FunctionAction1(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object t) {
        // The result is discarded after a non-null check, so a function that returns null makes
        // call throw.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }
}
