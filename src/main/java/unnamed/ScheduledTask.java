/*
 * Task bound to an owner triple: first a handler, second an optional replacement request, third an
 * execution state supplying the executor. perform wraps execute in a tracing section; execute
 * hands request and response to the handler while the state is marked running, then finishes the
 * state and runs one of two callbacks.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
public final class ScheduledTask extends BaseTask {
    public final SearchDataRegistry owner;
    public final ErrorBuilder request;
    public final Response response;

    public ScheduledTask(SearchDataRegistry owner, ErrorBuilder request, Response response) {
        super(((ExecutionState) (owner.third)).executor, 1);
        this.owner = owner;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void perform() {
        Tracing.beginSection();
        Tracer tracer;
        try {
            Tracing.checkState();
            tracer = Tracing.tracer;
            tracer.getClass();
            execute();
        } catch (Throwable e) {
            try {
                Tracing.tracer.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }

        tracer.getClass();
    }

    public final void execute() {
        ErrorBuilder request = this.request;
        Response response = this.response;
        // A pending request in the owner takes precedence and gets a fresh Response instead of the
        // stored one.
        ErrorBuilder newRequest = (ErrorBuilder) this.owner.second;
        if (newRequest != null) {
            request = newRequest;
            response = new Response();
        }
        ((ExecutionState) this.owner.third).running = true;
        try {
            ((DelayKt) this.owner.first).handle(request, response);
        } catch (Throwable e) {
            ((ExecutionState) this.owner.third).finish();
            // A failing handler still leads to finish and a callback before the error is rethrown.
            SearchDataRegistry callbacks = ((ExecutionState) this.owner.third).callbacks;
            if (request.isFinished()) {
                ((Action) callbacks.second).run();
            } else {
                ((Action) callbacks.third).run();
            }

            throw e;
        }

        ((ExecutionState) this.owner.third).finish();
        SearchDataRegistry callbacks = ((ExecutionState) this.owner.third).callbacks;
        // The second callback runs when the request reports finished, the third otherwise.
        if (request.isFinished()) {
            ((Action) callbacks.second).run();
        } else {
            ((Action) callbacks.third).run();
        }

    }
}
