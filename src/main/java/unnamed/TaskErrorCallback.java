/*
 * One-argument callback that hands the captured exception to the handler of the ErrorTarget it
 * receives, then returns Unit. All four kind branches run the same steps, so kind tells instances
 * apart without changing what they do.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TaskErrorCallback extends Lambda implements Function1 {
    public final int kind;
    public final Exception exception;

    public TaskErrorCallback(int kind, Exception exception) {
        // An arity of 1 matches the Function1 contract.
        super(1);
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ErrorTarget target = (ErrorTarget) arg;
                // The argument must be an ErrorTarget; anything else fails at the cast before the
                // handler is reached.
                target.handler.consume(this.exception);
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorTarget target = (ErrorTarget) arg;
                target.handler.consume(this.exception);
                return Unit.INSTANCE;
            }
            case 2: {
                ErrorTarget target = (ErrorTarget) arg;
                target.handler.consume(this.exception);
                return Unit.INSTANCE;
            }
            default: {
                ErrorTarget target = (ErrorTarget) arg;
                target.handler.consume(this.exception);
                return Unit.INSTANCE;
            }
        }
    }
}
