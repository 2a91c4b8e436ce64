/*
 * One-argument callback that uses the selector fixed at construction to pick which listener of a
 * RoutePlannerScreenState to add to a ScopeHolder: back, click, scroll, cache or compat. Some
 * branches add the listener only when a related callback state holds a non-null function. Every
 * branch returns a ListenerDisposable carrying its branch number, the state and the target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListAddingLambda extends Lambda implements Function1 {
    public final int selector;
    public final RoutePlannerScreenState state;
    public final ScopeHolder target;

    public ListAddingLambda(int selector, RoutePlannerScreenState state, ScopeHolder target) {
        super(1);
        this.selector = selector;
        this.state = state;
        this.target = target;
    }

    /**
     * The input must be a non-null CollectorScope, because the cast and getClass() throw
     * otherwise. Nothing else reads the scope.
     */
    @Override
    public final Object invoke(Object input) {
        int selector = this.selector;
        ScopeHolder target = this.target;
        RoutePlannerScreenState state = this.state;
        switch (selector) {
            case 0:
                ((CollectorScope)input).getClass();
                // The back and click branches add their listener only when the matching callback
                // state currently holds a function. They still return a disposable when nothing
                // was added.
                if (((Function1)((MutableValueState)state.backCallback).getValue()) != null) {
                    backHandlerType backHandler = state.backHandler;
                    target.backHandlers.add(backHandler);
                }

                return new ListenerDisposable(0, state, target);
            case 1:
                ((CollectorScope)input).getClass();
                if (((Function1)((MutableValueState)state.clickCallback).getValue()) != null) {
                    clickHandlerType clickHandler = state.clickHandler;
                    target.clickHandlers.add(clickHandler);
                }

                return new ListenerDisposable(1, state, target);
            case 2:
                ((CollectorScope)input).getClass();
                // The scroll listener is added if any one of the start, ongoing or end scroll
                // callbacks is set. When all three are null, nothing is added.
                if (((Function1)((MutableValueState)state.scrollStartCallback).getValue()) != null || ((Function1)((MutableValueState)state.scrollCallback).getValue()) != null || ((Function1)((MutableValueState)state.scrollEndCallback).getValue()) != null) {
                    scrollCallbackType scrollListener = state.scrollListener;
                    target.scrollListeners.add(scrollListener);
                }

                return new ListenerDisposable(2, state, target);
            case 3:
                {
                    ((CollectorScope)input).getClass();
                    // This branch and the default branch add their listener whatever the callback
                    // state holds.
                    Function1 value = (Function1)((MutableValueState)state.cacheCallback).getValue();
                    CacheType cacheListener = state.cacheListener;
                    target.cacheListeners.add(cacheListener);
                    return new ListenerDisposable(3, state, target);
                }
            // Any selector other than 0 to 3, negatives included, lands here and yields a
            // disposable tagged 4.
            default:
                {
                    ((CollectorScope)input).getClass();
                    Function1 value = (Function1)((MutableValueState)state.compatCallback).getValue();
                    CompatUtils compatListener = state.compatListener;
                    target.compatListeners.add(compatListener);
                    return new ListenerDisposable(4, state, target);
                }
        }
    }
}
