/*
 * Builds the process-wide main-thread dispatcher once, at class initialization. It reads an
 * optional loader property, takes the first MainDispatcherSource from a fixed one-element list,
 * and wraps an async Handler on the main Looper. When no source or no main Looper is found, the
 * failure helper is called with a message, and the field stays null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final MainDispatcherImpl mainDispatcher;

    static {
        int i = ProcessorInfo.PROCESSOR_COUNT;
        Object factory = null;
        String property = null;
        MainDispatcherImpl dispatcher = null;
        try {
            // A SecurityException from the lookup is swallowed, which leaves property null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherSource[]{new MainDispatcherSource()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the source list is rethrown as ServiceConfigurationError,
            // with the original throwable as cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator factories = Sequence2.toList(Sequence2.asSequence(iterator)).iterator();
        // The first source becomes the factory; any remaining ones are iterated without being
        // kept.
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherSource) factory).getClass();
                do {
                    ((MainDispatcherSource) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if ((MainDispatcherSource) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The handler is bound to the main Looper, so work posted through it runs on the
                // main thread.
                dispatcher = new MainDispatcherImpl(AsyncHandlers.createAsyncHandler(mainLooper));
            } else {
                Logger3.fail("The main looper is not available");
            }
        } else {
            Logger3.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
