/*
 * Implements several Mapbox, Firebase Storage, Play services task and transition callback
 * interfaces in one class. switching_field is fixed at construction and chooses which branch each
 * method takes, and any code not matched by a case falls to the default branch. The static helpers
 * at the end each build a message and throw a specific exception, so callers can raise it in one
 * call.
 */
package unnamed;

import androidx.transition.Transition;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.common.module.StreamingDataReader;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.Snapshotter;

import java.io.InvalidObjectException;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SwitchingCallback implements MapLoadingErrorDelegate, Expected.Transformer, Expected.Action, ValueConsumer, ValueSupplier, Marker2, Continuation, TransitionNotifier {

    public final int switching_field;

    public SwitchingCallback(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public void onTransition(TransitionObserver observer, Transition transition) {
        // Code 28 applies the transition, and every other code releases it.
        switch (switching_field) {
            case 28 :
                observer.applyTransition(transition);
                break;
            default :
                observer.releaseTransition(transition);
                break;
        }
    }

    @Override
    public Object invoke(Object input) {
        // Code 6 passes a String to Snapshotter.c, and code 10 logs the error and returns false.
        // Any other code treats the input as a Value and returns its contents as a Map, throwing
        // NullPointerException if either is null.
        switch (switching_field) {
            case 6 :
                return Snapshotter.c((String) input);
            case 10 :
                final String err = (String) input;
                err.getClass();
                MapboxLogger.logE("SourceState", "Failed to add source: ".concat(err));

                return false;
            default :
                final Value value = (Value) input;
                value.getClass();

                Object contents = value.getContents();
                contents.getClass();

                return ((Map) contents);
        }
    }

    @Override
    public void run(Object input) {
        // Codes 7, 8 and the default reject a null message through getClass before logging. Code
        // 12 does not, so a null message prints as "null". Code 20 passes the text to
        // StreamingDataReader.a.
        switch (switching_field) {
            case 7 :
                String error = (String) input;
                error.getClass();
                MapboxLogger.logE("SnowStateApplier", "Failed to reset snow to style default: ".concat(error));
                break;
            case 8 :
                String error2 = (String) input;
                error2.getClass();
                MapboxLogger.logE("SnowStateApplier", "Failed to add snow: ".concat(error2));
                break;
            case 12 :
                MapboxLogger.logE("SourceState", "setStyleGeoJSONSourceData failed: " + ((String) input));
                break;
            case 20 :
                String error3 = (String) input;
                StreamingDataReader.a(error3);
                break;
            default :
                String error4 = (String) input;
                error4.getClass();
                MapboxLogger.logE("StyleDefaults", "Unable to parse style defaults: ".concat(error4));
                break;
        }
    }

    @Override
    public void sendMapLoadingError(MapLoadingError error) {
        // Code 4 forwards the error to Snapshotter.g, and all other codes send it to
        // Snapshotter.e.
        switch (switching_field) {
            case 4 :
                Snapshotter.g(error);
                break;
            default :
                Snapshotter.e(error);
                break;
        }
    }

    @Override
    public void accept(Object listener, Object snapshot) {
        // Code 18 reports progress to an OnProgressListener, and any other code reports a pause to
        // an OnPausedListener. The listener must match the code or the cast throws
        // ClassCastException.
        switch (switching_field) {
            case 18 :
                ((OnProgressListener) listener).onProgress((StorageTask.ProvideError) snapshot);
                break;
            default :
                ((OnPausedListener) listener).onPaused((StorageTask.ProvideError) snapshot);
                break;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores switching_field and always forwards the task to Transaction.b.
        return Transaction.b(task);
    }

    /**
     * get never supplies a value; every call throws IllegalStateException.
     */
    @Override
    public Object get() {

        throw new IllegalStateException();
    }

    public static void throwNoSuchElement()
    {
        throw new MissingValueException();
    }

    /**
     * i goes to the StringBuilder(int) constructor, so it only sets the initial capacity. The
     * arguments (16, 3, "x") give the message "x3".
     */
    public static void throwIllegalState(int i, int j, Object obj)
    {
        String msg = (new StringBuilder(i)).append(obj).append(j).toString();
        throw new IllegalStateException(msg);
    }

    /**
     * The message is msg, then i, then a period: ("bad index ", 3) yields "bad index 3.".
     */
    public static void throwInvalidObject(int i, String msg) throws InvalidObjectException
    {
        throw new InvalidObjectException((new StringBuilder(msg)).append(i).append('.').toString());
    }

    public static void throwUnsupportedWithMessage(String message)
    {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Concatenates str, i, obj and obj1 with no separators; a null object appends "null".
     */
    public static void throwIllegalStateWithValues(String str, int i, Object obj, Object obj1)
    {
        String msg = (new StringBuilder(str)).append(i).append(obj).append(obj1).toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalStateWithThreeValues(String msg1, Object msg2, Object msg3,  Object msg4)
    {
        String msg = (new StringBuilder(msg1)).append(msg2).append(msg3).append(msg4).toString();
        throw new IllegalStateException(msg);
    }

    public static void throwUnsupported()
    {
        throw new UnsupportedOperationException();
    }

    public static void throwNoSuchElementWithMessage(String s)
    {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalStateWithObjects(String msg1, Object msg2, Object msg3,  Object msg4)
    {
        String msg = (new StringBuilder(msg1)).append(msg2).append(msg3).append(msg4).toString();
        throw new IllegalStateException(msg);
    }
}
