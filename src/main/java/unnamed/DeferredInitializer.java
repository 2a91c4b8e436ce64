/*
 * Registers a listener by posting a ListenerTask for it to the given executor, so the listener
 * runs there; unregistering does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class DeferredInitializer implements LayoutBackend {
    @Override
    public void unregisterListener(LayoutListener layoutListener) {
    }

    @Override
    public void registerListener(Context context, Executor executor, LayoutListener layoutListener) {
        executor.execute(new ListenerTask(layoutListener, 21));
    }
}
