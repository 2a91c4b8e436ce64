/*
 * Composable body that assembles the modifier chain for a scrollable bar and hands it, with a
 * nested ScrollableBarBody lambda, to CoroutineHelper.setContent. It reads elevation and
 * orientation from observable state and may clip to a value range. It works out a scroll position
 * from the packed selection by comparing it with the holder's last stored value, then stores the
 * new value. Each recomposition rebuilds the chain; only the request callback is remembered across
 * compositions, and it is rebuilt whenever the view state changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScrollableBarContent implements Function2 {
    public final SurfaceState source;
    public final MapViewState state;
    public final int rangeStart;
    public final int rangeEnd;
    public final boolean clipped;
    public final ScrollStateHolder scrollState;
    public final ScreenEvent2 selection;
    public final Converter layoutContext;
    public final Modifier leadingModifier;
    public final Modifier trailingModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final ListenerBroadcaster scope;
    public final ChannelState overlay;
    public final boolean selectable;
    public final boolean editable;
    public final FocusHandle focusRequester;
    public final ComponentProvider4 inputSession;
    public final Function1 listener;
    public final ColorPalette colors;
    public final ToolbarParams callbacks;

    public ScrollableBarContent(SurfaceState source, MapViewState state, int rangeStart, int rangeEnd, boolean clipped, ScrollStateHolder scrollState,
        ScreenEvent2 selection, Converter layoutContext, Modifier leadingModifier, Modifier trailingModifier,
        Modifier startModifier, Modifier endModifier, ListenerBroadcaster scope, ChannelState overlay,
        boolean selectable, boolean editable, FocusHandle focusRequester, ComponentProvider4 inputSession,
        Function1 listener, ColorPalette colors, ToolbarParams callbacks) {
        this.source = source;
        this.state = state;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.clipped = clipped;
        this.scrollState = scrollState;
        this.selection = selection;
        this.layoutContext = layoutContext;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.scope = scope;
        this.overlay = overlay;
        this.selectable = selectable;
        this.editable = editable;
        this.focusRequester = focusRequester;
        this.inputSession = inputSession;
        this.listener = listener;
        this.colors = colors;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer)composerObj;
        int flagBits = (Integer)flags;
        // The low two bits of flags show whether inputs may have changed; a value of 2 lets the
        // composer skip this body.
        boolean changedFlags = (flagBits & 3) != 2;
        int masked = flagBits & 1;
        Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(masked, changedFlags)) {
            MapViewState viewState = this.state;
            float elevation = ((Threshold)((MutableFlag)viewState.elevation).getValue()).value;
            // When Threshold.isUnset reports the elevation as unset, NaN is passed instead of the
            // raw value.
            float safeVal = !Threshold.isUnset(elevation, 0.0F) ? elevation : Float.NaN;
            Modifier modifier = Empty.create(IdentityModifier.INSTANCE, elevation, safeVal);
            int range0 = this.rangeStart;
            int range1 = this.rangeEnd;
            // The range is checked before it is used for clipping or passed on to the body.
            RetryUtils.validateRange(range0, range1);
            SurfaceState surface = this.source;
            // RangeClip is added only when clipping is on and the range differs from exactly
            // 1..Integer.MAX_VALUE.
            if ((range0 != 1 || range1 != Integer.MAX_VALUE) && this.clipped) {
                modifier = modifier.then(new RangeClip(surface, range0, range1));
            }

            boolean stateChanged = composerImpl.changed(viewState);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt when viewState changed or nothing is remembered yet, so
            // later compositions reuse the same instance.
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchFunction3(viewState, 20);
                composerImpl.updateRememberedValue(remembered);
            }

            Function0 onRequest = (Function0)remembered;
            ScrollStateHolder holder = this.scrollState;
            BorderStyle orientation = (BorderStyle)((MutableFlag)holder.orientationFlag).getValue();
            ScreenEvent2 event = this.selection;
            long packed = event.packed;
            int unit = DurationValue.unit;
            // Both longs pack two 32-bit ints; the high halves are compared first.
            int position = (int)(packed >> 32);
            long previous = holder.scrollConfig;
            int index = (int)(previous >> 32);
            // pick the end that moved, or the lower one when neither moved
            if (position == index) {
                // With equal high halves, the low halves decide: previous (3,7) and new (3,9) give
                // 9, while new (5,7) gives 5 from the high half directly.
                position = (int)(packed & 0xFFFFFFFFL);
                index = (int)(previous & 0xFFFFFFFFL);
                if (position == index) {
                    position = DurationValue.fromBits(packed);
                }
            }

            // Storing the current packed value makes the next composition compare against this
            // selection; holder state changes during composition.
            holder.scrollConfig = event.packed;
            Input input = event.input;
            Output output = OutputFactory.create(this.layoutContext, input);
            Modifier scrollable;
            switch (orientation) {
                case Horizontal: {
                    scrollable = new HorizontalScrollable(holder, position, output, onRequest);
                    break;
                }
                case Vertical: {
                    scrollable = new VerticalScrollable(holder, position, output, onRequest);
                    break;
                }
                default: {
                    // An orientation other than Horizontal or Vertical throws through
                    // throwNoSuchElement.
                    SwitchingCallback.throwNoSuchElement();
                    return null;
                }
            }

            // Order matters: style and focus wrap everything, scrolling is applied before the
            // caller's leading and trailing modifiers, and sizing comes before the start and end
            // modifiers.
            Modifier chained = FocusUtils.wrap(StyleProvider.applyStyleModifier(modifier))
                .then(scrollable)
                .then(this.leadingModifier)
                .then(this.trailingModifier)
                .then(new SizeElement(surface))
                .then(this.startModifier)
                .then(this.endModifier);
            ListenerBroadcaster listeners = this.scope;
            // The chain is tied to the listener scope, and the body receives the remaining fields
            // plus the selection event and the range end.
            CoroutineHelper.setContent(CardUtils.attachScope(chained, listeners), Analytics.composableLambda(1412697320, new ScrollableBarBody(
                this.overlay, viewState, this.selectable,
                this.editable, this.focusRequester, this.inputSession,
                this.listener, event, this.colors, this.callbacks,
                listeners, range1), composerImpl), composerImpl, 48);
        } else {
            // When nothing relevant changed, the composer reuses the previous output of this
            // group.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
