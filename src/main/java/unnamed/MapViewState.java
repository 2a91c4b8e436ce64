/*
 * Gathers the mutable state behind a map view's gestures. It holds flags for animating, dragging,
 * zooming, rotating, flinging, pressed, locked and enabled, plus elevation, size, gesture state,
 * offsets and a viewport holder. Each lives in a ValueSettable made by
 * androidx.compose.runtime.e.e, and the accessors read and write them by casting to
 * MutableStateFlow, so they require that implementation. The three TextFieldStateHandler fields
 * are each built with this instance and a distinct code. The current target is exposed only while
 * it reports itself attached.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class MapViewState {
    public ObserverBinding scrollConfig;
    public UiState currentTarget;
    public Input lastPosition;
    public FileLoaderContext context;
    public final RecomposeScope interactionSource;
    public final Listener2 settings;
    public final PendingResponse viewport;
    public final ValueSettable isAnimating;
    public final ValueSettable elevation;
    public final ValueSettable lastSize;
    public final ValueSettable gestureState;
    public final ValueSettable isDragging;
    public final ValueSettable isZooming;
    public final ValueSettable isRotating;
    public final ValueSettable isFlinging;
    public boolean needsLayout;
    public final ValueSettable isEnabled;
    public final GestureHandler flingHelper;
    public final ValueSettable isPressed;
    public final ValueSettable isLocked;
    public Function1 onChange;
    public final TextFieldStateHandler onDown;
    public final TextFieldStateHandler onMove;
    public final TextFieldStateHandler onUp;
    public final Paint2 clock;
    public long timeoutNanos;
    public final ValueSettable offset;
    public final ValueSettable panOffset;

    public MapViewState(FileLoaderContext fileLoaderContext, RecomposeScope recomposeScope, Listener2 listener2) {
        this.context = fileLoaderContext;
        this.interactionSource = recomposeScope;
        this.settings = listener2;
        // The viewport starts with an empty input at zero duration, and its pending input is built
        // from that same input and the event's payload, so the two agree.
        PendingResponse response = new PendingResponse(11, false);
        long initial = DurationValue.ZERO;
        Input input = SpanUtils.EMPTY;
        ScreenEvent2 event = new ScreenEvent2(input, initial, null);
        response.pendingEvent = event;
        response.pendingInput = new SpanHolder(input, event.payload);
        this.viewport = response;
        Boolean bool = Boolean.FALSE;
        this.isAnimating = androidx.compose.runtime.e.e(bool);
        this.elevation = androidx.compose.runtime.e.e(new Threshold(0.0f));
        this.lastSize = androidx.compose.runtime.e.e(null);
        this.gestureState = androidx.compose.runtime.e.e(GestureState.None);
        this.isDragging = androidx.compose.runtime.e.e(bool);
        this.isZooming = androidx.compose.runtime.e.e(bool);
        this.isRotating = androidx.compose.runtime.e.e(bool);
        this.isFlinging = androidx.compose.runtime.e.e(bool);
        this.needsLayout = true;
        this.isEnabled = androidx.compose.runtime.e.e(Boolean.TRUE);
        this.flingHelper = new GestureHandler(listener2);
        this.isPressed = androidx.compose.runtime.e.e(bool);
        this.isLocked = androidx.compose.runtime.e.e(bool);
        // This field is not final, so callers may replace this default handler.
        this.onChange = new ProtoInteractionMapper(28);
        // Each handler receives this state and its own code, 1, 2 or 3, so all three read and
        // change the same fields.
        this.onDown = new TextFieldStateHandler(this, 1);
        this.onMove = new TextFieldStateHandler(this, 2);
        this.onUp = new TextFieldStateHandler(this, 3);
        this.clock = PaintFactory.create();
        this.timeoutNanos = BeelineColors2.DEFAULT_TIMEOUT;
        this.offset = androidx.compose.runtime.e.e(new DurationValue(initial));
        this.panOffset = androidx.compose.runtime.e.e(new DurationValue(initial));
    }

    public final GestureState getContext() {
        // Despite the method name, this returns the value held in gestureState; the cast throws
        // ClassCastException if the holder is not a MutableStateFlow.
        return (GestureState) ((MutableStateFlow) this.gestureState).getValue();
    }

    public final boolean isAnimating() {
        return ((Boolean) ((MutableStateFlow) this.isAnimating).getValue()).booleanValue();
    }

    public final UiState getCurrentTarget() {
        UiState h = this.currentTarget;
        // Returns null when no target is set or the stored one reports it is detached; the field
        // itself is left unchanged.
        if (h == null || !h.isAttached()) {
            return null;
        }
        return h;
    }

    public final ViewportClamper getLastSize() {
        return (ViewportClamper) ((MutableStateFlow) this.lastSize).getValue();
    }

    public final void setPanOffset(long j) {
        // The raw long is wrapped in a new DurationValue before being stored in panOffset;
        // setOffset stores into offset the same way.
        DurationValue value = new DurationValue(j);
        ValueSettable state = this.panOffset;
        ((MutableStateFlow) state).setValue(value);
    }

    public final void setOffset(long j) {
        DurationValue value = new DurationValue(j);
        ValueSettable state = this.offset;
        ((MutableStateFlow) state).setValue(value);
    }
}
