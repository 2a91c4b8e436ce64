/*
 * One object that fills three callback roles around a stored tag string. handleResult ignores kind
 * and records an ErrorLog built from the tag. construct passes the tag to one of six
 * ConstructorConstructor methods, picked by kind. run logs a message to MapboxLogger with the tag,
 * and kind decides the level and the text.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

public final
class TaggedAction implements Expected.Action, ObjectConstructor, ResultHandler {
    public final String tag;
    public final int kind;

    public TaggedAction(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public
    void handleResult(boolean result) {
        String t = this.tag;
        // Nothing is recorded unless the result is true.
        if (result) {
            // Any exception while building or recording the log is swallowed, so handleResult
            // never fails its caller.
            try {
                ErrorLog errorLog = new ErrorLog(t);
                // An ErrorLog that lacks a message or a timestamp is dropped without being
                // recorded.
                if (errorLog.message == null
                    || errorLog.timestamp == null) {
                    return;
                }

                AngleUtils.record(errorLog.fileName, errorLog.toString());
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public
    Object construct() {
        String tag = this.tag;
        // Kinds 1 to 5 each pick their own method. Kind 0 and every other value fall through to
        // the default.
        switch (this.kind) {
            case 1:
                return ConstructorConstructor.o(tag);
            case 2:
                return ConstructorConstructor.n(tag);
            case 3:
                return ConstructorConstructor.k(tag);
            case 4:
                return ConstructorConstructor.q(tag);
            case 5:
                return ConstructorConstructor.d(tag);
            default:
                return ConstructorConstructor.u(tag);
        }
    }

    @Override
    public
    void run(Object arg) {
        String message = (String) arg;
        String tag = this.tag;
        switch (this.kind) {
            // Kind 0 logs a warning that a slot property failed for the layer named by the tag.
            // Any other kind logs an error prefixed with the tag.
            case 0:
                tag.getClass();
                message.getClass();
                MapboxLogger.logW("BaseAnnotationNode", "Failed to set slot property for layer " + tag + ": " + message);
                return;
            default:
                message.getClass();
                MapboxLogger.logE("TerrainStateApplier", tag + ": " + message);
        }
    }
}
