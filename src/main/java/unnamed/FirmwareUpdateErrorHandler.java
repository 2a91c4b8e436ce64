/*
 * Suspend-lambda error handler that takes three arguments, the second being the thrown cause.
 * Invoke builds a fresh handler that carries that cause and runs its body immediately. Variant 0
 * replaces a JobCancellationException with an AccountException carrying a timeout message and
 * rethrows any other cause as it is. Every other variant logs the cause under a device connection
 * message and then rethrows it. Both paths end by throwing, so the body never returns a value
 * normally.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.JobCancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FirmwareUpdateErrorHandler extends SuspendLambdaBase implements Function3 {
    /**
     * Set by invoke on the fresh copy before invokeSuspend runs; the body reads it once at the
     * start.
     */
    public Throwable error;
    public final int variant;

    public FirmwareUpdateErrorHandler(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object cause, Object continuation) {
        Object unit;
        int variant = this.variant;
        unit = Unit.INSTANCE;
        switch (variant) {
            case 0 -> {
                // Each call builds its own handler, so one invocation's cause is never overwritten
                // by another through the error field.
                FirmwareUpdateErrorHandler handler = new FirmwareUpdateErrorHandler(3, (Continuation) continuation, 0);
                handler.error = (Throwable) cause;
                return handler.invokeSuspend(unit);
            }
            default -> {
                FirmwareUpdateErrorHandler handler = new FirmwareUpdateErrorHandler(3, (Continuation) continuation, 1);
                handler.error = (Throwable) cause;
                return handler.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int variant = this.variant;
            Throwable error = this.error;
            switch (variant) {
                case 0 -> {
                    // throwOnFailure rethrows first if the incoming result is a Kotlin failure,
                    // before the cause is examined.
                    ResultKt.throwOnFailure(result);
                    // Cancellation is treated as a timeout: this cause becomes
                    // AccountException("Firmware update timed out", 0), while any other cause is
                    // rethrown untouched.
                    if (error instanceof JobCancellationException) {
                        throw new AccountException("Firmware update timed out", 0);
                    }
                    throw error;
                }
                default -> {
                    ResultKt.throwOnFailure(result);
                    AppLog.INSTANCE.error("Device connection manager error", error);
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword is only there for the compiler, because rethrowUnchecked always
            // throws before it could return.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
