package co.brivarix.ui.login;

import j.x.d.j_2;

/**
 * Adapts a Kotlin function to an Rx action.
 */
final class EmailSignUpErrorConsumer implements p.o.b_2 {
    /**
     * Holds the error handler and discards its return value.
     */
    private final j.x.c.b_2 function;

    EmailSignUpErrorConsumer(j.x.c.b_2 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        j_2.a(this.function.invoke(obj), "invoke(...)");
    }
}
