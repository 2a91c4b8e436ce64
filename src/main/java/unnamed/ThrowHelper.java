/*
 * Groups throw helpers that build an exception message and throw it, together with single-method
 * implementations of several callback interfaces. In the message helpers a leading int parameter
 * is only the StringBuilder's initial capacity and never appears in the text; the other arguments
 * are appended in parameter order. Checked IOException and FileNotFoundException are thrown
 * through rethrowUnchecked so callers need not declare them. Of the instance members, only applyTo
 * reads type.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.transition.Transition;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.firestore.util.Util;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ThrowHelper implements InputConverter, TransitionDispatcher, Continuation, Converter, FailureListener {
    /**
     * 0 selects onTransitionCancel, 1 selects onReset, and any other value selects onDispose.
     */
    public final int type;

    public ThrowHelper(int i) {
        this.type = i;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwWriteFailure(int i, int i2) {
        // The int is cast to char, so i 65 and i2 3 give "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) i + " at index " + i2);
    }

    public static void throwRanOffEnd(int i, int i2, int i3) {
        // i2 4 and i3 7 give "Ran off end of other: 0, 4, 7".
        String message = new StringBuilder(i).append("Ran off end of other: 0, ").append(i2).append(", ").append(i3).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends obj, i2, obj2 and i3 in that order: obj "Index ", i2 5, obj2 " size ", i3 3 give
     * "Index 5 size 3".
     */
    public static void throwIndexOutOfBounds(int i, int i2, int i3, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(obj2);
        sb.append(i3);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwAppendedArgument(int i, StringBuilder sb) {
        // Appends i to the caller's builder, so that builder is left changed.
        sb.append(i);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwUtf8LengthOverflow(long j) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + j);
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIndexError(Object obj, int i, int i2, Object obj2) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(obj2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwDatabaseError(Object obj, String str) {
        throw new DatabaseException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwArgumentError(Object obj, String str, Object obj2) {
        // str is the prefix, followed by obj and then obj2.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwConcatFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwConcatFive(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        sb.append(obj5);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwFormattedIndexError(String str, Object[] objArr) {
        // str is a java.util.Formatter pattern filled from objArr.
        throw new ArrayIndexOutOfBoundsException(String.format(str, objArr));
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwLengthTooLarge(int i, int i2) {
        String message = new StringBuilder(i).append("Length too large: ").append(i2).append(i2).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIOException(Object obj, String str) {
        // The IOException is caught at once and rethrown through rethrowUnchecked, so it leaves
        // the method unchanged but undeclared.
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * zzaeg is checked, so this helper declares it in throws.
     */
    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    public static void throwFileNotFound(Object obj, String str) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Output convert(Input input) {
        return new Output(input, OutputDefaults.DEFAULT);
    }

    @Override
    public void applyTo(TransitionCallbacks obj, Transition transition) {
        switch (this.type) {
            case 0:
                obj.onTransitionCancel(transition);
                return;
            case 1:
                obj.onReset();
                return;
            default:
                obj.onDispose();
                return;
        }
    }

    @Override
    public float computeFraction(Canvas2 canvas2, SpacedElement overscrollState, BoundingBox2 boundingBox2) {
        float measured = overscrollState.measure(canvas2);
        // A zero measure returns 1 instead of dividing by zero.
        if (measured == 0.0f) {
            return 1.0f;
        }
        // Example: left 0, right 200, paddings 10 and 10, and a measure of 90 give (200 - 20) / 90
        // = 2.
        return (boundingBox2.right - boundingBox2.left - (overscrollState.startPadding + overscrollState.endPadding)) / measured;
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Passes the task to Util.e and returns its result.
        return Util.e(task);
    }

    // Lets a checked exception escape from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // throwable out unchanged; the throw written before each call only marks that control does
        // not continue.
        throw (T) th;
    }
}
