/*
 * One Function1 serves nine callbacks, chosen by kind, and each uses two captured objects, first
 * and second, whose types depend on kind. Kinds 0, 1, 2, 6 and the default take a Throwable, which
 * only the default inspects. They close connections, remove frame callbacks or waiters, or cancel
 * a future, and return Unit. Kinds 3, 4 and 7 take a KeyEventWrapper and return a Boolean telling
 * whether the key was handled. Kind 5 builds a TimedRequest with a fresh id.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LambdaDispatcher4 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast per kind inside invoke, so a mismatched kind and object pair fails
     * with ClassCastException only when it is invoked.
     */
    public LambdaDispatcher4(int kind, Object ref, Object impl) {
        this.kind = kind;
        this.first = ref;
        this.second = impl;
    }

    @Override
    public final Object invoke(Object arg1) {
        int kind = this.kind;
        boolean b = true;
        int i = 0;
        switch (kind) {
            // Kind 0 marks the holder closed under its lock, closes each still-reachable
            // connection and empties the subscription list. After that it clears the session's
            // current value and fires its trigger.
            case 0:
                {
                    Throwable error = (Throwable) arg1;
                    SubscriptionHolder holder = (SubscriptionHolder) this.first;
                    synchronized (holder.lock) {
                        holder.closed = true;
                        ReferenceVector subscriptions = holder.subscriptions;
                        Object[] content = subscriptions.content;
                        int size = subscriptions.size;
                        for (; i < size; i++) {
                            // Entries are weak, so a collected ConnectionHolder reads as null and
                            // is skipped. Nulling the connection after closing means a later pass
                            // skips that holder too.
                            ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakEntry) content[i]).get();
                            if (connectionHolder != null) {
                                Connection connection = connectionHolder.connection;
                                if (connection != null) {
                                    connection.closeConnection();
                                    connectionHolder.connection = null;
                                }
                            }
                        }
                        // Clearing after the loop also drops entries whose referent was collected.
                        holder.subscriptions.clear();
                    }
                    // The session is reset after the synchronized block ends, so holder.lock is no
                    // longer held.
                    SessionState session = ((ScanCallbacks) this.second).session;
                    session.current.set(null);
                    session.trigger.fire();
                    return Unit.INSTANCE;
                }
            // Kind 1 removes the frame continuation from the registry's callbacks while holding
            // the registry's lock.
            case 1:
                {
                    Throwable error = (Throwable) arg1;
                    ListenerRegistry p0 = (ListenerRegistry) this.first;
                    FrameContinuation p1 = (FrameContinuation) this.second;
                    synchronized (p0.lock) {
                        p0.callbacks.remove(p1);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable error = (Throwable) arg1;
                    ((Choreographer) ((ChoreographerHolder) this.first).choreographer).removeFrameCallback((FrameContinuation) this.second);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) arg1).keyEvent;
                    MutableState d = (MutableState) this.second;
                    // Kind 3 never reports the event as handled. Whatever happens, it returns
                    // false, and it sets the state to false only when the gate is not loading;
                    // first must be a LoadingStateHolder.
                    if (!((LoadingStateHolder) (InputGate) this.first).isLoading()) {
                        d.setValue(Boolean.FALSE);
                    }
                    return Boolean.FALSE;
                }
            // Kind 4 returns true only when it cleared the selection; every other event yields
            // false.
            case 4:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) arg1).keyEvent;
                    // Back key released while in selection mode clears the selection
                    if (((MapViewState) this.first).getContext() == InteractionMode.Selection && keyEvent.getKeyCode() == 4
                            && PaintFactory.keyEventType(keyEvent) == 1) {
                        ((ChannelState) this.second).select(null);
                    } else {
                        b = false;
                    }
                    return b;
                }
            // Kind 5 takes the next id from the shared counter under IdCounter.LOCK, so two calls
            // here never receive the same id. For example, with nextId at 7 this request gets 7
            // and the counter moves to 8.
            case 5:
                {
                    RequestEvent var41 = (RequestEvent) arg1;
                    long var14;
                    synchronized (IdCounter.LOCK) {
                        var14 = IdCounter.nextId++;
                    }
                    Function1 var3 = (Function1) this.first;
                    Function1 var7 = (Function1) this.second;
                    // The event and both captured functions go into the request together with the
                    // id.
                    return new TimedRequest(var14, var41, var3, var7);
                }
            // Kind 6 removes the waiting continuation from the helper's list under the helper's
            // lock; waiters must be an ArrayList or the cast fails.
            case 6:
                {
                    Throwable error = (Throwable) arg1;
                    ToStringHelper helper = (ToStringHelper) this.first;
                    Object lock = helper.lock;
                    Continuation continuation = (Continuation) this.second;
                    synchronized (lock) {
                        ((ArrayList) helper.waiters).remove(continuation);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 maps keys 19 to 22 to moveFocus directions 5, 6, 3 and 4, and moveFocus's
            // result becomes the return value.
            case 7:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) arg1).keyEvent;
                    NavigationHandler navigationHandler = (NavigationHandler) this.first;
                    InputDevice inputDevice = keyEvent.getDevice();
                    // D-pad key presses from a physical d-pad source move focus or trigger the action
                    if (inputDevice != null && inputDevice.supportsSource(513) && ((!inputDevice.isVirtual()
                            || keyEvent.getSource() == 33554433) && (PaintFactory.keyEventType(keyEvent) == 2 && keyEvent.getSource() != 257))) {
                        if (StateFlowFactory2.isKey(19, keyEvent)) {
                            b = ((DpadController) navigationHandler).moveFocus(5, true);
                        } else if (StateFlowFactory2.isKey(20, keyEvent)) {
                            b = ((DpadController) navigationHandler).moveFocus(6, true);
                        } else if (StateFlowFactory2.isKey(21, keyEvent)) {
                            b = ((DpadController) navigationHandler).moveFocus(3, true);
                        } else if (StateFlowFactory2.isKey(22, keyEvent)) {
                            b = ((DpadController) navigationHandler).moveFocus(4, true);
                        } else if (StateFlowFactory2.isKey(23, keyEvent)) {
                            // For key 23, b stays true, so the event counts as handled even when
                            // no listener is set.
                            Listener2 listener = ((MapViewState) this.second).listener;
                            if (listener != null) {
                                ((ActionHandler2) listener).perform();
                            }
                        } else {
                            b = false;
                        }
                    } else {
                        b = false;
                    }
                    return b;
                }
            // The default kind stores an ErrorWithCode's code only while status still equals -256,
            // so once another value is stored, later codes are dropped. The future is then
            // cancelled in every case, without interrupting it.
            default:
                {
                    Throwable error = (Throwable) arg1;
                    if (error instanceof ErrorWithCode) {
                        StateHolder var29 = (StateHolder) this.first;
                        int c = ((ErrorWithCode) error).code;
                        var29.status.compareAndSet(-256, c);
                    }
                    ((ListenableFuture) this.second).cancel(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
