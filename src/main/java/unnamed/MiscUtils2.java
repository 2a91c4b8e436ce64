/*
 * Stateless helpers shared across the app: string concatenation in fixed orders, small hash steps,
 * releasing resources of several kinds, and short sequences that apply an argument to a builder or
 * stream before returning a result.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.StyleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;

public abstract class MiscUtils2 {
    /**
     * Produces prefix, first, middle, second, suffix and returns the builder itself; formatPair
     * below builds the same text as a String.
     */
    public static StringBuilder buildSegments(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Releases o according to its type, checking AutoCloseable first, then ExecutorService,
     * TypedArray, MediaMetadataRetriever and MediaDrm; the first match wins.
     */
    public static void closeQuietly(Object o) {
        try {
            if (o instanceof AutoCloseable) {
                ((AutoCloseable) o).close();
                return;
            }
            if (o instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) o;
                // The common ForkJoinPool is never shut down, and an already terminated service is
                // left alone.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        // Waits in one-day steps until the service reports termination, so the
                        // loop only ends once it has stopped.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                // The first interruption escalates to shutdownNow; later ones are
                                // swallowed and the wait continues.
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // The interrupt flag is restored only after termination, so a caller still
                        // sees that it was interrupted.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (o instanceof TypedArray) {
                ((TypedArray) o).recycle();
                return;
            }
            if (o instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) o).release();
                return;
            }
            if (o instanceof MediaDrm) {
                ((MediaDrm) o).release();
                return;
            }
            // Any object of another type, including null, reaches ModeFunction.throwEmptyArgument.
            ModeFunction.throwEmptyArgument();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The argument is added and the builder normalised before the layer's null check, so a null
     * layer throws only after builder has changed; the two variants below follow the same order.
     */
    public static ExpressionValue applyAndRetrieve(ExpressionBuilder builder, ExpressionValue argument, FillLayer layer) {
        builder.addArgument(argument);
        ExpressionValue result = builder.normalize();
        layer.getClass();
        return result;
    }

    public static ExpressionValue applyAndRetrieveForSink(ExpressionBuilder builder, ExpressionValue argument, EventSink sink) {
        builder.addArgument(argument);
        ExpressionValue result = builder.normalize();
        sink.getClass();
        return result;
    }

    public static ExpressionValue applyAndRetrieveForMarker(ExpressionBuilder builder, ExpressionValue argument, Marker marker) {
        builder.addArgument(argument);
        ExpressionValue result = builder.normalize();
        marker.getClass();
        return result;
    }

    public static void emitEvent(String name, ExpressionValue value, EventSink sink) {
        sink.emit(new QueryParam(name, value));
    }

    /**
     * Integer.hashCode returns the value itself; e.g. hashInts(5, 7, 31) = (5 + 7) * 31 = 372.
     */
    public static int hashInts(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static int hashList(ArrayList list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static RegexpSyntaxException createValidated(String value) {
        Checks.check(value);
        return new RegexpSyntaxException();
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void addFormattedItem(String prefix, ArrayList target, List items) {
        target.add(new StringBuilder(prefix).append(items).toString());
    }

    /**
     * The cast to the type parameter is erased at run time, so t is thrown as it is while the
     * compiler sees no checked exception; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    public static Value getStyleLayerDefault(String layerType, String property) {
        Value value = StyleManager.getStyleLayerPropertyDefaultValue(layerType, property).getValue();
        // getClass throws NullPointerException if the platform returns a null default value.
        value.getClass();
        return value;
    }

    public static void validateAll(int first, int second, int third, int fourth, int fifth) {
        FocusUtils.check(first);
        FocusUtils.check(second);
        FocusUtils.check(third);
        FocusUtils.check(fourth);
        FocusUtils.check(fifth);
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Output order is prefix, value, middle, suffix; e.g. (7, "a", "b", "c") gives "a7bc".
     */
    public static String concatWithIntTriple(int value, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Keeps characters from start up to endTrim before the end; e.g. ("abcdef", start 1, endTrim
     * 2) gives "bcd", and an end before start throws StringIndexOutOfBoundsException.
     */
    public static String substringTrimmed(int endTrim, int start, String value) {
        return value.substring(start, value.length() - endTrim);
    }

    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * The text goes before the number here, unlike appendLongAndString where the number comes
     * first.
     */
    public static String appendIntAndString(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String appendLongAndString(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendMapChar(StringBuilder builder, Map map, char c) {
        builder.append(map);
        builder.append(c);
        return builder.toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Only the first count arguments are formatted; a count above args.length pads with nulls and
     * a negative count throws NegativeArraySizeException.
     */
    public static String appendFormatted(Object[] args, int count, String format, StringBuilder builder) {
        builder.append(String.format(format, Arrays.copyOf(args, count)));
        return builder.toString();
    }

    public static void appendDouble(Double value, StringBuilder builder, String suffix) {
        builder.append(RecordUtils.fieldToString(value));
        builder.append(suffix);
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Duplicates the stack's top entry before ending the composer's restart group.
     */
    public static GroupScope pushTopAndEndGroup(IntStack stack, Composer composer) {
        stack.push(stack.peek());
        return composer.endRestartGroup();
    }

    /**
     * target is attached to requestBuilder2, while the returned PendingResponse is built from
     * requestBuilder3 and client.
     */
    public static PendingResponse connectAndCreate(final RequestBuilder2 requestBuilder2, final ResponseTarget target, final RequestBuilder2 requestBuilder3, final HttpClient client) {
        requestBuilder2.listen(target);
        return new PendingResponse(requestBuilder3, client);
    }
}
