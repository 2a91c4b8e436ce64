/*
 * Immutable value holder grouping a HandlerThread, its Handler, an ExecutorDispatcher and a
 * DispatchHelper strategy. It supplies value equality, a matching hash and a readable toString, so
 * configs can be compared or used as keys. All four fields are dereferenced in equals and
 * hashCode, so each must be non-null.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerConfig {

    public final HandlerThread thread;
    public final Handler handler;
    public final ExecutorDispatcher dispatcher;
    public final DispatchHelper strategy;

    public HandlerConfig(HandlerThread thread, Handler handler, ExecutorDispatcher dispatcher, DispatchHelper strategy) {
        this.thread = thread;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.strategy = strategy;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HandlerConfig) {
                HandlerConfig config = (HandlerConfig)other;
                // Thread, handler and dispatcher compare with equals, but strategy compares by
                // reference, so two configs are equal only when they share the same strategy
                // instance.
                if (this.thread.equals(config.thread) && this.handler.equals(config.handler) && this.dispatcher.equals(config.dispatcher) && this.strategy == config.strategy) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in declaration order as ((t*31 + h)*31 + d)*31 + s; e.g. hashes 1,
        // 2, 3, 4 give ((31+2)*31+3)*31+4 = 31810.
        int threadHash = this.thread.hashCode() * 31;
        int handlerHash = (this.handler.hashCode() + threadHash) * 31;
        int dispatcherHash = (this.dispatcher.hashCode() + handlerHash) * 31;
        return this.strategy.hashCode() + dispatcherHash;
    }

    @Override
    public String toString() {
        HandlerThread thread = this.thread;
        Handler handler = this.handler;
        ExecutorDispatcher dispatcher = this.dispatcher;
        DispatchHelper strategy = this.strategy;
        // Yields Handler(thread=..., handler=..., dispatcher=..., strategy=...) using each field's
        // own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("Handler(thread=");
        builder.append(thread);
        builder.append(", handler=");
        builder.append(handler);
        builder.append(", dispatcher=");
        builder.append(dispatcher);
        builder.append(", strategy=");
        builder.append(strategy);
        builder.append(')');
        return builder.toString();
    }
}
