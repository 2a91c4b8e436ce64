/*
 * Wraps up to three captured objects and an integer kind so one class can serve as many different
 * one-argument callbacks. Each constructor fixes the kind and stores its arguments in first,
 * second and third, and invoke switches on kind to read those fields back under the types that
 * branch expects. Some branches only forward the fields and the argument to a top-level function,
 * in a set parameter order. Others do the work inline: drawing text, embedded views or clipped
 * content; settling scroll and fling animations; placing anchored content; building menus;
 * registering lifecycle observers; keeping a bounded set of stored strings; and reading work rows
 * from a SQL statement. Nothing is shared between instances, and every field is final, so the
 * branch an instance runs never changes after construction.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.common.state.FacebookLoginStateKt;
import co.brivarix.ui.common.state.RequestLocationServicesEffectKt;
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState;
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;
import co.brivarix.ui.heatmap.options.HeatMapOptionsDialogKt;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.home.routes.AllRoutesViewModel;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel;
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheetKt;

import com.google.firebase.datastorage.JavaDataStorageKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The meaning of first, second and third depends entirely on kind, so a constructor and the case
 * it feeds must agree on which object goes in which field, or invoke fails with a
 * ClassCastException.
 */
public final class ComposeLambdaDispatcher implements Callback3 {
    /**
     * Selects the switch branch in invoke. Some constructors hard-wire it (3, 8, 10, 16, 17, 18,
     * 19) and others take it from the caller; any value with no case of its own falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Feeds case 8, which reads the node from first, the job from second and the animation holder
     * from third.
     */
    public ComposeLambdaDispatcher(ScrollingNode first, ScrollConfig config, CancellableJob second, ScrollAnimationHolder third) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameters arrive in the order first, third, second, unlike the four-argument general
     * constructor, so callers must pass the third field's value before the second.
     */
    public ComposeLambdaDispatcher(int kind, Object first, Object third, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Feeds case 16: first is the incoming string, second the name it is compared against, and
     * third the key whose set collects strings.
     */
    public ComposeLambdaDispatcher(InternalKeys keys, String first, String second, Key third) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambdaDispatcher(MutableStateHolder first, ArrayList second, List third, boolean unused) {
        this.kind = 19;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambdaDispatcher(FloatHolder first, ScrollTarget second, FloatHolder third, FlingScope scope) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Arguments are taken second-first, and case 18 forwards them back in the order the called
     * function needs: nav state, view model, navigator.
     */
    public ComposeLambdaDispatcher(AppNavState second, AllRoutesViewModel first, RouteNavigator third) {
        this.kind = 18;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General form that takes kind last and keeps the natural first, second, third order; most
     * cases without a dedicated constructor are built through it or through the five-argument
     * form.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fields are assigned in reverse of the parameter list, matching the order case 3 reads them
     * back when it forwards to handleToggle.
     */
    public ComposeLambdaDispatcher(Function0 third, Callback3 second, DragDelta first) {
        this.kind = 3;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Feeds case 17, which passes third before first when calling tutorialOptionSelected.
     */
    public ComposeLambdaDispatcher(Function0 third, Function0 first, Context second) {
        this.kind = 17;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts the stored fields and the argument to the types the current kind expects and returns
     * that branch's result, which is Unit.INSTANCE, a value computed by the branch, or null,
     * depending on the branch.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return AllRoutesScreenKt.routesListContent(
                    (AllRoutesViewModel) first,
                     (Callback3) second,
                      (Function0) third,
                        (RoutesListScope) arg);
            case 1: {
                ViewHolderBase holder = (EmbeddedViewHolder) first;
                LayoutElement layoutElement = (LayoutElement) second;
                View view = (EmbeddedViewHolder) third;

                DrawingCanvas drawingCanvas =
                    ((LayoutScope) arg).drawContext().canvas();
                // 8 is View.GONE, so a gone embedded view is skipped and isDrawing is never
                // touched for it.
                if (holder.view.getVisibility() != 8) {
                    // isDrawing stays true only for the length of this draw call and is cleared
                    // right after, whether or not the owner check lets the view draw.
                    holder.isDrawing = true;

                    LayoutOwner layoutOwner =
                        layoutElement.owner;

                    // Only a ComposeHostView owner lets the view draw, onto the native canvas
                    // taken from the Compose draw context; any other owner leaves the frame
                    // without the view.
                    ComposeHostView owner =
                        layoutOwner instanceof ComposeHostView
                            ? (ComposeHostView) layoutOwner
                            : null;

                    if (owner != null) {
                        Canvas nativeCanvas = CanvasInterop.nativeCanvas(drawingCanvas);
                        owner.getAndroidViewsHandler$ui();
                        view.draw(nativeCanvas);
                    }

                    holder.isDrawing = false;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                AnimatableHolder holder = (AnimatableHolder) first;
                AnimationStateHolder state = (AnimationStateHolder) second;
                CompletionFlag changed = (CompletionFlag) third;
                FrameScope it = (FrameScope) arg;

                // The animation's frame values are copied into the holder's internal state before
                // coercion, so the comparison below sees the latest animated value.
                AnimationStateUpdater.updateState(it, holder.internalState);

                MutableFlag valueState = (MutableFlag) it.valueState;
                Object coerced = holder.coerce(valueState.getValue());
                // Coercion is taken to have changed the value only when the result differs from
                // the raw value. In that case both state holders get the coerced value, the
                // animation is stopped at that point, and the shared flag tells the caller the run
                // ended early.
                if (!EqualityUtil.areEqual(coerced, valueState.getValue())) {
                    ((MutableFlag) holder.internalState.valueState).setValue(coerced);
                    ((MutableFlag) state.valueState).setValue(coerced);
                    it.cancelAnimation();
                    changed.value = true;
                }

                return Unit.INSTANCE;
            }
            case 3:
                return AudioControlsModalBottomSheetKt.handleToggle(
                    (Function0) third,
                    (Callback3) second,
                     (DragDelta) first,
                     (Boolean) arg);
            case 4: {
                String label = (String) first;
                TaskScope taskScope = (TaskScope) second;
                ActionTarget actionTarget = (ActionTarget) third;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // The ScopedAction binds the task scope and target, and the Listener3 pairs it
                // with the label as the primary semantics action.
                ScopedAction action = new ScopedAction(taskScope, actionTarget, 0);
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(ActionKeys.primary,
                        new Listener3(label, action));
                return Unit.INSTANCE;
            }
            case 5:
                return BeelineMapboxMapKt.cameraPaddingEffect((MapCameraPaddingState) first,
                        (Function0) third, (PaddingCallback) second, (FlowScope) arg);
            case 6:
                return BeelineMapboxMapKt.mapStyleUpdate(
                        (MapStyleConfig) first,
                         (Function3) second,
                          (Function3) third,
                           (MapUpdateScope) arg);
            case 7: {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) first;
                byte[] value = (byte[]) second;
                WriteType writeType = (WriteType) third;
                BluetoothGatt gatt = (BluetoothGatt) arg;
                // 2 is the default write with response, 1 writes without response
                int gattWriteType = 2;
                // WITHOUT_RESPONSE has no break, so it sets the write type and falls into
                // WITH_RESPONSE's single write call. Any other enum value reaches noBranchMatched
                // and returns null.
                switch (writeType) {
                    case WITHOUT_RESPONSE:
                        gattWriteType = 1;
                    case WITH_RESPONSE:
                        GattCompat.writeCharacteristic(gatt, characteristic, value, gattWriteType);
                        return Unit.INSTANCE;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            }
            case 8: {
                ScrollingNode scrollingNode = (ScrollingNode) first;
                CancellableJob job = (CancellableJob) second;
                ScrollAnimationHolder ani = (ScrollAnimationHolder) third;
                float offset = (Float) arg;

                // The sign turns the offset into the scroll logic's own direction and is applied
                // again after dispatch. Example: with positiveDirection false and offset 10, the
                // delta sent is -10, and the consumed amount returned is multiplied by -1 again.
                float dragDirection = scrollingNode.positiveDirection ? 1.0F : -1.0F;
                float deltaToConsume = dragDirection * offset;

                ScrollLogic scrollLogic = scrollingNode.scrollLogic;
                long scrollDelta =
                    scrollLogic.reverseIfNeeded(
                        scrollLogic.toOffset(deltaToConsume));

                ScrollLogic animationLogic = ani.scrollLogic;
                // The delta is converted to an offset, reversed if the logic needs it, dispatched
                // through the animation's scroll scope, and then converted back the same way, so
                // totalConsumed is in the same units and sign as offset.
                float totalConsumed =
                        scrollLogic.toFloat(
                        scrollLogic.reverseIfNeeded(
                                animationLogic.dispatchScroll(animationLogic.scrollScope, scrollDelta, 1))) * dragDirection;

                // Example: offset 10 with only 6 consumed gives |6| < |10|, and the job is
                // cancelled with a message built from 6.0 and 10.0. A full or larger consumption
                // lets the animation go on.
                if (Math.abs(totalConsumed) < Math.abs(offset)) {
                    job.cancel(RuntimeHelpers.cancellationException(
                        ComposeHelpers.concat("Scroll animation cancelled because scroll was not consumed (", totalConsumed, " < ", offset, ")"), null));
                }

                return Unit.INSTANCE;
            }
            case 9: {
                MapViewState bl = (MapViewState) first;
                ScreenEvent2 screenEvent = (ScreenEvent2) second;
                Lambda2 offsetMapping = (Lambda2) third;
                LayoutScope layoutScope = (LayoutScope) arg;
                // With no layout result yet, nothing is drawn and the branch just returns Unit.
                ViewportClamper layoutResult = bl.layoutResult();
                if (layoutResult != null) {
                    DrawingCanvas canvas = layoutScope.drawContext().canvas();
                    // Highlight and selection are read as packed ranges; start and end are decoded
                    // from them and mapped through offsetMapping before a path is drawn.
                    long highlight = ((DurationValue) ((MutableFlag) bl.highlightState).getValue()).packed;

                    long selection = ((DurationValue) ((MutableFlag) bl.selectionState).getValue()).packed;

                    TextSpan n = layoutResult.value;
                    Span m = n.input;
                    BoundingBox p = n.multiParagraph;
                    Paint2 y = bl.paint;
                    long textColor = bl.highlightColor;
                    boolean z = false;
                    // Only one range is painted per frame, in this order: the highlight state,
                    // then the selection state, then the screen event's selection. A range whose
                    // mapped start and end are equal draws nothing.
                    if (!DurationValue.isCollapsed(highlight)) {
                        y.setColor(textColor);
                        int t = offsetMapping.toTransformed(DurationValue.start(highlight));
                        int e = offsetMapping.toTransformed(DurationValue.end(highlight));
                        if (t != e) {
                            canvas.drawPath(n.pathForRange(t, e),
                                    y);
                        }
                    } else if (!DurationValue.isCollapsed(selection)) {
                        long group = m.style.color();
                        ColorValue uk = new ColorValue(group);
                        // A stored color of 16 is treated as absent, so the selection paint falls
                        // back to ColorValue.UNSPECIFIED.
                        if (group == 16L) {
                            uk = null;
                        }

                        long h = uk != null ? uk.value :
                                ColorValue.UNSPECIFIED;

                        // The selection fill keeps the text color's hue at one fifth of its own
                        // alpha. Example: a color at alpha 1.0 is painted at alpha 0.2.
                        y.setColor(ColorValue.withAlpha(ColorValue.alpha(h) * 0.2F,
                                h));

                        int t = offsetMapping.toTransformed(DurationValue.start(selection));
                        int e = offsetMapping.toTransformed(DurationValue.end(selection));
                        if (t != e) {
                            canvas.drawPath(n.pathForRange(t, e),
                                    y);
                        }
                    } else if (!DurationValue.isCollapsed(screenEvent.selection)) {
                        y.setColor(textColor);
                        long b = screenEvent.selection;
                        int t = offsetMapping.toTransformed(DurationValue.start(b));
                        int e = offsetMapping.toTransformed(DurationValue.end(b));
                        if (t != e) {
                            canvas.drawPath(n.pathForRange(t, e),
                                    y);
                        }
                    }

                    // The layout size packs width in the upper 32 bits and height in the lower 32.
                    // Clipping is needed when either is smaller than the paragraph, or when lines
                    // were cut by the line limit, unless the overflow mode is 3.
                    long c = n.size;
                    int i = (int) (c >> 32);
                    int i2 = (int) (c & 0xffffffffL);
                    if ((i < p.width || p.exceedsMaxLines || i2 < p.height) && m.overflow != 3) {
                        z = true;
                    }
                    if (z) {
                        // The int width and height are widened to float and their bit patterns
                        // packed the same way (width high, height low) to form the clip size from
                        // origin 0.
                        long widthBits = Float.floatToRawIntBits(i);
                        BoundingBox2 clip = RectFactory.fromOffsetAndSize(
                                0L,
                                Float.floatToRawIntBits(i2) & 0xffffffffL | widthBits << 32);

                        // The canvas is saved before clipping so the clip can be undone after the
                        // paragraph is painted.
                        canvas.save();
                        DrawingCanvas.clipRect(canvas, clip);
                    }

                    TextDrawStyle a6 =
                        m.style.spanStyle;

                    ShadowSpec shadow =
                        a6.shadow;

                    BrushSpec brush =
                        a6.brush;

                    // Missing shadow, decoration and draw style in the span style are replaced by
                    // NONE and fill defaults, so the paint calls never receive null for them.
                    if (shadow == null) {
                        shadow = ShadowSpec.NONE;
                    }

                    Decoration k = a6.decoration;

                    Decoration decoration = k;

                    if (k == null) {
                        decoration = Decoration.NONE;
                    }

                    StrokeStyle drawStyle = a6.drawStyle;
                    if (drawStyle == null) {
                        drawStyle = FillStyle.INSTANCE;
                    }

                    try {
                        BrushShader shader = brush.shader();
                        EmptyBrush empty =
                            EmptyBrush.INSTANCE;

                        // A brush with a shader paints through paintWithShader, using alpha 1.0
                        // for the empty brush. Otherwise a solid color is used, UNSPECIFIED for
                        // the empty brush.
                        if (shader != null) {
                            float alpha = brush != empty ?
                                    brush.getAlpha() : 1.0F;

                            BoundingBox.paintWithShader(p, canvas, shader, alpha,
                                    decoration, shadow, drawStyle);
                        }
                        else {
                            long color;
                            if (brush != empty) {
                                color = brush.color();
                            } else {
                                color = ColorValue.UNSPECIFIED;
                            }

                            BoundingBox.paintWithColor(p, canvas,
                                    color, decoration,
                                    shadow, drawStyle, 32);
                        }
                    }
                    catch (Throwable drawFailure) {
                        // If painting throws, the saved canvas state is restored before
                        // rethrowing, so a failed frame does not leave the clip on the shared
                        // canvas.
                        if (z) {
                            canvas.restore();
                        }

                        throw drawFailure;
                    }

                    // The normal path restores the clip as well, so each save above is matched by
                    // exactly one restore on either path.
                    if (z) {
                        canvas.restore();
                    }
                }

                return Unit.INSTANCE;
            }
            case 10: {
                FloatHolder prevValue = (FloatHolder) first;
                ScrollTarget scrollTarget = (ScrollTarget) second;
                FloatHolder latestOverscrollDelta = (FloatHolder) third;
                FrameScope it2 = (FrameScope) arg;

                // rawDelta is the animation's movement since the previous frame. Example:
                // prevValue 100 and a new value of 112 give 12, and prevValue then becomes 112 for
                // the next frame.
                float rawDelta = ((Number) ((MutableFlag) it2.valueState).getValue()).floatValue() - prevValue.value;
                // scrollBy returns how much of the delta the target consumed. Example: with
                // rawDelta 12, a return of 11.2 leaves 0.8 unconsumed, which is over the threshold
                // below, so the fling is cancelled.
                float delta = scrollTarget.scrollBy(rawDelta);
                prevValue.value = ((Number) ((MutableFlag) it2.valueState).getValue()).floatValue();
                // The current velocity is kept so the caller can use what remains of the fling
                // after a cancel.
                latestOverscrollDelta.value = ((Number) it2.getVelocity()).floatValue();

                // cancel when more than half a pixel was not consumed
                if (Math.abs(rawDelta - delta) > 0.5F) {
                    it2.cancelAnimation();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                MenuSpec menuSpec = (MenuSpec) first;
                Context context2 = (Context) second;
                Releasable releasable = (Releasable) third;
                MenuBuilder builder = (MenuBuilder) arg;
                // Entries are turned into menu rows in list order, and any entry type not matched
                // below is skipped.
                List entries = menuSpec.entries;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    MenuEntry entry = (MenuEntry) entries.get(i);
                    if (entry instanceof MenuItem) {
                        MenuItem item = (MenuItem) entry;
                        IndexedLambda label = new IndexedLambda(item, 10);
                        // An icon id of 0 means no icon, so null is passed and the item has no
                        // icon slot.
                        ComposableLambda icon = item.
                                icon
                            == 0 ?
                                null : ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new MenuIconContent(item, 0));
                        // The click callback is built from the item and the releasable, so
                        // selecting the item can act on both.
                        MenuBuilder.addItem(builder, label, icon, new Callback4(23, item, releasable), 6);
                    } else if (entry instanceof PlatformMenuEntry) {
                        // Platform entries are added only on API 28 and above and are dropped
                        // silently on older devices.
                        if (Build.VERSION.SDK_INT >= 28) {
                            PlatformMenuSupport.addEntry(builder, context2, (PlatformMenuEntry) entry);
                        }
                    } else if (entry instanceof MenuDivider) {
                        builder.items.add(MenuDefaults.SEPARATOR);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LookaheadAware lookahead =
                        (TemplateFactory) first;

                ViewportModifier ny =
                        (ViewportModifier) second;

                ViewPortState viewPort =
                        (ViewPortState) third;
                PlacementReceiver scope =
                        (PlacementReceiver) arg;

                boolean lookingAhead = lookahead.isLookingAhead();
                Controller controller = ny.controller;

                // During a lookahead pass the offset is the anchor position of the target state,
                // so layout is measured at the settled position. Otherwise it is the controller's
                // current offset, read with requireOffset.
                float offset = lookingAhead
                        ? controller.anchors().positionOf(
                                ny.controller.targetState.getValue()
                          )
                        : controller.requireOffset();

                Axis axis = ny.orientation;
                // Only the axis matching the orientation gets the offset; the other stays 0, and
                // both are rounded to whole pixels when placed.
                float dx =
                        axis == Axis.Horizontal ? offset : 0.0F;

                float dy = axis == Axis.Vertical ? offset : 0.0F;

                // isPlacing is true only around the place call and is reset right after it.
                scope.isPlacing = true;
                PlacementReceiver.place(scope, viewPort,
                        AngleUtils.roundToInt(dx), AngleUtils.roundToInt(dy));

                scope.isPlacing = false;

                return Unit.INSTANCE;
            }
            case 13: {
                float offset;
                LookaheadAware lookahead =
                        (TemplateFactory) first;

                SecondaryViewportModifier oy =
                        (SecondaryViewportModifier) second;

                ViewPortState viewPort =
                        (ViewPortState) third;

                PlacementReceiver scope =
                        (PlacementReceiver) arg;

                boolean lookingAhead = lookahead.isLookingAhead();
                SecondaryController controller = oy.controller;
                if (lookingAhead) {
                    AnchorSet anchors =
                            controller.anchors();

                    Object value =
                            oy.controller.targetState.getValue();

                    offset = ((Delta) anchors).positionOf(value);
                } else {
                    offset = controller.requireOffset();
                }

                // The horizontal offset is negated in right-to-left layouts. Example: offset 40 in
                // RTL places at dx -40. Vertical offsets are never mirrored.
                float sign =
                        RuntimeHelpers.requireLayoutNode(oy).layoutDirection == LayoutDir.Rtl &&
                                oy.orientation == Axis.Horizontal
                                ? -1.0F
                                : 1.0F;

                Axis axis = oy.orientation;
                float dx =
                        axis == Axis.Horizontal
                                ? sign * offset
                                : 0.0F;

                float dy =
                        axis == Axis.Vertical ? offset : 0.0F;

                scope.isPlacing = true;
                PlacementReceiver.place(scope, viewPort, AngleUtils.roundToInt(dx), AngleUtils.roundToInt(dy));
                scope.isPlacing = false;

                return Unit.INSTANCE;
            }
            case 14:
                return FacebookLoginStateKt.facebookLoginEffect((com.facebook.login.m) first,
                        (Callback2) second, (FacebookLoginState) third,
                        (CollectorScope) arg);
            case 15: {
                Focus focus = (Focus) first;

                FocusTarget focusTarget = (FocusTarget) third;

                Callback3 function1 =
                        (Callback3) second;

                Focus focus2 = (Focus) arg;

                Object invoke3 = null;
                boolean found = false;

                // A search result equal to the starting focus returns false without calling the
                // callback.
                if (!EqualityUtil.areEqual(focus2, focus)) {
                    // Landing on the root is reported and returns null rather than a Boolean, so
                    // callers must handle a null result.
                    if (EqualityUtil.areEqual(focus2, focusTarget.root)) {
                        Logger3.report("Focus search landed at the root.");
                        return invoke3;
                    }
                    // In every other case the callback decides whether the search has found its
                    // target.
                    found = (Boolean) function1.invoke(focus2);
                }
                invoke3 = found;
                return invoke3;
            }
            case 16: {
                String string = (String) first;

                String current = (String) second;

                Key key = (Key) third;

                Store store = (Store) arg;
                Long valueOf = 0L;
                Key key2 = InternalKeys.countKey;
                Key key3 = InternalKeys.lastKey;
                String str = "";
                // When the incoming string equals the last stored one, no new entry is added. The
                // string only moves into the target key's set if it is currently filed under a key
                // whose name differs from current.
                if (((String) JavaDataStorageKt.getOrDefault(store, key3, "")).equals(string)) {
                    Key c = InternalKeys.find(store, string);
                    if (c != null && !c.name.equals(current)) {
                        InternalKeys.remove(store, string);
                        // A new HashSet is put back each time instead of the stored set being
                        // mutated, so the store always receives a fresh set value.
                        Set hashSet = new HashSet(JavaDataStorageKt.getOrDefault(store, key, new HashSet()));
                        hashSet.add(string);
                        store.put(key, hashSet);
                    }
                } else {
                    // A new string raises the stored count by one. Example: at count 29 the check
                    // below evicts one value first, the count drops to 28, and adding the new
                    // value brings it back to 29.
                    long longValue = JavaDataStorageKt.getOrDefault(store, key2, valueOf).longValue();
                    // at 30 entries, drop the smallest stored value before adding a new one
                    if (longValue + 1 == 30) {
                        long longValue2 = JavaDataStorageKt.getOrDefault(store, key2, valueOf).longValue();
                        Set set = new HashSet();
                        String str2 = null;
                        // Eviction scans every Set-valued entry in the store, not only the target
                        // key, for the lexicographically smallest string; on ties the first one
                        // found is kept.
                        for (Map.Entry entry : (Set<Map.Entry>) store.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set set2 = (Set) entry.getValue();
                                for (String str3 : (Set<String>) set2) {
                                    if (str2 == null || str2.compareTo(str3) > 0) {
                                        set = set2;
                                        str2 = str3;
                                        str = ((Key) entry.getKey()).name;
                                    }
                                }
                            }
                        }
                        HashSet hashSet2 = new HashSet(set);
                        hashSet2.remove(str2);
                        // The set that held the evicted string is rewritten, without that string,
                        // under a new Key built from its entry's name.
                        store.put(new Key(str), hashSet2);
                        store.set(key2, longValue2 - 1);
                        longValue = longValue2 - 1;
                    }
                    Set hashSet3 = new HashSet(JavaDataStorageKt.getOrDefault(store, key, new HashSet()));
                    hashSet3.add(string);
                    store.put(key, hashSet3);
                    store.set(key2, longValue + 1);
                    // The new string becomes the last key's value, so sending the same string
                    // again straight away takes the first branch.
                    store.set(key3, string);
                }
                // Returns null rather than Unit, so the result is not meant to be used.
                return null;
            }
            case 17:
                return HeatMapOptionsDialogKt.tutorialOptionSelected((Function0)
                    third, (Function0) first,
                        (Context) second, (TutorialOption) arg);
            case 18:
                return HomeNavigationEntryKt.allRoutesEntry((AppNavState) second,
                        (AllRoutesViewModel) first, (RouteNavigator) third,
                        (NavEntryScope) arg);
            case 19: {
                AnimatedState inTouchChain = (MutableStateHolder) first;
                ArrayList modifiers = (ArrayList) second;
                List inTouchHierarchy = (List) third;
                PlacementReceiver scope = (PlacementReceiver) arg;

                int i1 = 0;
                scope.isPlacing = true;
                // Placement modifiers run in list order, all of modifiers before any of
                // inTouchHierarchy, and all of them while isPlacing is true.
                for (int size = modifiers.size(); i1 < size; ++i1) {
                    ((PlacementModifier) modifiers.get(i1)).applyTo(scope);
                }

                int i3 = 0;
                for (int size2 = inTouchHierarchy.size(); i3 < size2; ++i3) {
                    ((PlacementModifier) inTouchHierarchy.get(i3)).applyTo(scope);
                }

                scope.isPlacing = false;

                inTouchChain.getValue();

                return Unit.INSTANCE;
            }
            case 20: {
                LifecycleHost host = (LifecycleHost) first;
                LifecycleEvent event = (LifecycleEvent) second;
                MutableStateHolder state = (MutableStateHolder) third;
                CollectorScope collectorScope = (CollectorScope) arg;
                // The observer is built from the event and state holder and added to the lifecycle
                // before the disposable is returned, so it is active from the moment this effect
                // runs.
                EventObserver observer = new EventObserver(1, event, state);
                host.getLifecycle().addObserver(observer);
                return new Disposable3(3, host, observer);
            }
            case 21: {
                LifecycleHost host = (LifecycleHost) first;

                LifecycleOwnerWrapper om =
                        (LifecycleOwnerWrapper) third;

                Callback3 callback = (Callback3) second;
                CollectorScope collectorScope = (CollectorScope) arg;
                DeviceIdHolder e = new DeviceIdHolder();
                // The DeviceIdHolder is shared by the observer and the returned DisposableAction,
                // so both see the same holder.
                ObserverWrapper wl = new ObserverWrapper(om, e, callback, 0);
                host.getLifecycle().addObserver(wl);

                return new DisposableAction(host, wl, e, 1);
            }
            case 22:
                return MapSheetLayoutKt.sheetOffsetChanged(
                        (TaskScope) first,
                         (BottomSheetLayoutState) second,
                          (TweenAnimation) third, (Float) arg);
            case 23:
                return MarketingPreferenceScreenKt.marketingToggle((MarketingPreferenceViewModel)
                        first, (Callback3) second,
                        (AnimatedState) third,
                        (Boolean) arg);
            case 24: {
                TaskScope taskScope =
                    (TaskScope) first;

                ScrollContainer scrollContainer =
                    (ScrollContainer) second;

                Function0 function02 = (Function0) third;
                float floatValue = (Float) arg;

                // The scroll runs in a coroutine on the given scope, and the completion callback
                // gets the container and the function whether the job finishes normally or is
                // cancelled.
                CoroutineLauncher.launch(taskScope, null,
                        null, new SuspendFunction1(scrollContainer, floatValue, null), 3).invokeOnCompletion(new CompletionCallback(scrollContainer, function02, 4));

                return Unit.INSTANCE;
            }
            case 25: {
                Set subTypes = (Set) first;
                NoOp typeToConcreteType = (NoOp) second;
                DeviceIdHolder list = (DeviceIdHolder) third;
                // Nothing is collected for an argument outside subTypes or with no registry entry.
                // The result list in the DeviceIdHolder is created lazily, on the first match.
                if (subTypes.contains(arg)) {
                    Object found = typeToConcreteType.registry.get(arg);
                    if (found != null) {
                        // A PackedSet contributes every filled slot, and any other registry value
                        // is added as a single entry.
                        if (found instanceof PackedSet) {
                            PackedSet reference = (PackedSet) found;
                            Object[] elements = reference.elements;
                            long[] metadata = reference.metadata;
                            // With fewer than two metadata longs, length is negative and nothing
                            // is collected from the set.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i4 = 0;
                                // each metadata long packs 8 slot bytes; a byte below 0x80 marks a filled slot
                                while (true) {
                                    long j = metadata[i4];
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This yields 8 for each group before index length and 7
                                        // for the group at index length. Example: three metadata
                                        // longs give length 1, so group 0 scans 8 slots, group 1
                                        // scans 7, and the branch returns after group 1.
                                        int i5 = 8 - (~(i4 - length) >>> 31);
                                        for (int i6 = 0; i6 < i5; i6++) {
                                            if ((0xffL & j) < 128L) {
                                                // The slot's element index is the group index times
                                                // 8 plus its position within the group.
                                                Repository2 cls = (Repository2) elements[(i4 << 3) + i6];
                                                Object collected = list.value;
                                                if (collected == null) {
                                                    collected = new ArrayList();
                                                    list.value = collected;
                                                }
                                                ((List) collected).add(cls);
                                            }
                                            j >>= 8;
                                        }
                                        // A group that scanned fewer than 8 slots is the last one,
                                        // so the branch returns once that group has been scanned.
                                        if (i5 != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // This also ends the loop when the last group was skipped by
                                    // the test above without being scanned.
                                    if (i4 == length) {
                                        return Unit.INSTANCE;
                                    }
                                    i4++;
                                }
                            }
                        } else {
                            Repository2 cls2 = (Repository2) found;
                            Object collected = list.value;
                            if (collected == null) {
                                collected = new ArrayList();
                                list.value = collected;
                            }
                            ((List) collected).add(cls2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationState iu = (NavigationState) first;
                NavigationHandler pp = (NavigationHandler) second;
                NavigationDispatcher zt = (NavigationDispatcher) third;
                CollectorScope collectorScope = (CollectorScope) arg;
                // Only one handler may be bound to a state. The first registration stores it,
                // registers it with the dispatcher, and returns a disposable built from both
                // objects.
                if (iu.handler == null) {
                    iu.handler = pp;

                    NavigationDispatcher.register(zt, pp);

                    return new Disposable3(6, pp, iu);
                } else {

                    // A second registration while a handler is already stored passes both objects
                    // to fail for its message, and null is returned if fail returns.
                    StateErrors.fail("NavigationEventState '", iu, "' is already registered with a NavigationEventHandler '", pp, "'.");

                    return null;
                }
            }
            case 27: {
                SizeSupplier sizeSupplier = (SizeSupplier) first;

                PaddingSpec qp;
                qp = (PaddingSpec) second;

                HorizontalAlign alignment = (HorizontalAlign) third;

                DrawReceiver receiver;
                receiver = (DrawReceiver) arg;

                // The supplied size packs width float bits in the upper 32 bits and height in the
                // lower 32, and the container size from drawParams is decoded the same way.
                long j4 =
                        ((SizeValue) sizeSupplier.get()).packed;

                float intBits2 = Float.intBitsToFloat((int) (j4 >> 32));
                // A width of zero or less draws the content unclipped.
                if (intBits2 > 0.0F) {
                    ContentDrawer drawer = (ContentDrawer) receiver;

                    // The gap is 4 units converted to pixels by toPx and added on both sides of
                    // the item's span.
                    float gap = drawer.toPx(4.0F);
                    DrawParams params = drawer.drawParams;

                    float start = drawer.toPx(qp.start(drawer.getLayoutDirection()));
                    float end = drawer.toPx(qp.end(drawer.getLayoutDirection()));

                    // left is the aligned start of the item inside the container width less start
                    // and end padding, shifted right by the start padding. Example: width 100
                    // aligned to 50 with padding 0 gives left 50 and center 100.
                    float left = alignment.align(AngleUtils.roundToInt(intBits2), AngleUtils.roundToInt(Float.intBitsToFloat((int) (params.size() >> 32)) - start - end),
                            drawer.getLayoutDirection()) + start;
                    float f = intBits2 / 2.0F;
                    float center = left + f;
                    // Continuing the example, if toPx(4) gives 8, the horizontal clip spans 42 to
                    // 158, limited to 0 at the left and to the container width at the right.
                    float f6 = center - f - gap;
                    float f3 = f6 < 0.0F ? 0.0F : f6;
                    float f8 = center + f + gap;
                    float intBits3 = Float.intBitsToFloat((int) (params.size() >> 32));
                    float f4 = f8 > intBits3 ? intBits3 : f8;
                    float intBits4 = Float.intBitsToFloat((int) (j4 & 0xffffffffL));
                    // Vertically the clip runs from minus half to plus half the item height around
                    // the canvas origin.
                    float f5 = -intBits4 / 2.0F;
                    float f7 = intBits4 / 2.0F;

                    DrawContextImpl drawContext = params.drawContext;
                    long transformState = drawContext.transformState();
                    // The canvas is saved before clipping, and restoreTransform in the finally
                    // block puts back the saved transform state even if drawing throws.
                    drawContext.canvas().save();
                    try {
                        ((DrawContextImpl) ((DrawTransform) drawContext.transform).context).canvas().clipRect(f3, f5, f4, f7, 0);
                        drawer.drawContent();
                    } finally {
                        ComposeHelpers.restoreTransform(drawContext, transformState);
                    }
                } else {
                    ((ContentDrawer) receiver).drawContent();
                }

                return Unit.INSTANCE;
            }
            case 28: {
                String sql = (String) this.first;
                ConnectionProvider connectionProvider = (ConnectionProvider) this.second;
                WorkSpecRelationLoader relationLoader = (WorkSpecRelationLoader) this.third;
                Frame connection = (Frame) arg;
                SqliteCursor statement = connection.prepare(sql);
                try {
                    ((DispatchFunction) connectionProvider.binder).invoke(statement);
                    // A column index of -1 means the result lacks that column. Required columns
                    // throw when stepping the second pass, and optional ones fall back to 0 or
                    // false.
                    int idColumn = RecomposeScopeImplKt.columnIndex(statement, "id");
                    int stateColumn = RecomposeScopeImplKt.columnIndex(statement, "state");
                    int outputColumn = RecomposeScopeImplKt.columnIndex(statement, "output");
                    int initialDelayColumn = RecomposeScopeImplKt.columnIndex(statement, "initial_delay");
                    int intervalDurationColumn = RecomposeScopeImplKt.columnIndex(statement, "interval_duration");
                    int flexDurationColumn = RecomposeScopeImplKt.columnIndex(statement, "flex_duration");
                    int runAttemptCountColumn = RecomposeScopeImplKt.columnIndex(statement, "run_attempt_count");
                    int backoffPolicyColumn = RecomposeScopeImplKt.columnIndex(statement, "backoff_policy");
                    int backoffDelayColumn = RecomposeScopeImplKt.columnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = RecomposeScopeImplKt.columnIndex(statement, "last_enqueue_time");

                    int periodCountColumn = RecomposeScopeImplKt.columnIndex(statement, "period_count");
                    int generationColumn = RecomposeScopeImplKt.columnIndex(statement, "generation");
                    int scheduleOverrideColumn = RecomposeScopeImplKt.columnIndex(statement, "next_schedule_time_override");
                    int stopReasonColumn = RecomposeScopeImplKt.columnIndex(statement, "stop_reason");
                    int networkTypeColumn = RecomposeScopeImplKt.columnIndex(statement, "required_network_type");
                    int networkRequestColumn = RecomposeScopeImplKt.columnIndex(statement, "required_network_request");
                    int chargingColumn = RecomposeScopeImplKt.columnIndex(statement, "requires_charging");
                    int deviceIdleColumn = RecomposeScopeImplKt.columnIndex(statement, "requires_device_idle");
                    int batteryNotLowColumn = RecomposeScopeImplKt.columnIndex(statement, "requires_battery_not_low");
                    int storageNotLowColumn = RecomposeScopeImplKt.columnIndex(statement, "requires_storage_not_low");
                    int contentUpdateDelayColumn = RecomposeScopeImplKt.columnIndex(statement, "trigger_content_update_delay");
                    int maxContentDelayColumn = RecomposeScopeImplKt.columnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = RecomposeScopeImplKt.columnIndex(statement, "content_uri_triggers");
                    IdMap tagsById = new IdMap(0);
                    IdMap progressById = new IdMap(0);
                    // The first pass only gathers ids, giving each an empty tags list and an empty
                    // progress list so the relation loaders have a slot to fill for each row.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        if (!tagsById.containsKey(id)) {
                            tagsById.put(id, new ArrayList());
                        }
                        String id2 = statement.getText(idColumn);
                        if (!progressById.containsKey(id2)) {
                            progressById.put(id2, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the same rows can be read again after the
                    // relation queries have run on this connection.
                    statement.reset();
                    relationLoader.loadTags(connection, tagsById);
                    relationLoader.loadProgress(connection, progressById);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        if (idColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.");
                        }
                        String id = statement.getText(idColumn);
                        if (stateColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'state', found NULL value instead.");
                        }
                        WorkState state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                        if (outputColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'output', found NULL value instead.");
                        }
                        // The output blob is turned into work data through dataFromBytes.
                        byte[] outputBytes = statement.getBlob(outputColumn);
                        WorkData empty = WorkData.EMPTY;
                        WorkData output = CoroutineLauncher.dataFromBytes(outputBytes);
                        long initialDelay = initialDelayColumn == -1 ? 0L : statement.getLong(initialDelayColumn);
                        long intervalDuration = intervalDurationColumn == -1 ? 0L : statement.getLong(intervalDurationColumn);
                        long flexDuration = flexDurationColumn == -1 ? 0L : statement.getLong(flexDurationColumn);
                        int runAttemptCount = runAttemptCountColumn == -1 ? 0 : (int) statement.getLong(runAttemptCountColumn);
                        if (backoffPolicyColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.");
                        }
                        BackoffMode backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelay = backoffDelayColumn == -1 ? 0L : statement.getLong(backoffDelayColumn);
                        long lastEnqueueTime = lastEnqueueTimeColumn == -1 ? 0L : statement.getLong(lastEnqueueTimeColumn);
                        int periodCount = periodCountColumn == -1 ? 0 : (int) statement.getLong(periodCountColumn);
                        int generation = generationColumn == -1 ? 0 : (int) statement.getLong(generationColumn);
                        long scheduleOverride = scheduleOverrideColumn == -1 ? 0L : statement.getLong(scheduleOverrideColumn);
                        int stopReason = stopReasonColumn == -1 ? 0 : (int) statement.getLong(stopReasonColumn);
                        if (networkTypeColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.");
                        }
                        NetworkRequirement networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(networkTypeColumn));
                        if (networkRequestColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.");
                        }
                        NetworkRequestSpec networkRequest = WorkTypeConverters.bytesToNetworkRequest(statement.getBlob(networkRequestColumn));
                        // Boolean flags are stored as integers, and any non-zero value counts as
                        // true.
                        boolean requiresCharging = chargingColumn == -1 ? false : ((int) statement.getLong(chargingColumn)) != 0;
                        boolean requiresDeviceIdle = deviceIdleColumn == -1 ? false : ((int) statement.getLong(deviceIdleColumn)) != 0;

                        boolean requiresBatteryNotLow = batteryNotLowColumn == -1 ? false : ((int) statement.getLong(batteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = storageNotLowColumn == -1 ? false : ((int) statement.getLong(storageNotLowColumn)) != 0;
                        long contentUpdateDelay = contentUpdateDelayColumn == -1 ? 0L : statement.getLong(contentUpdateDelayColumn);
                        long maxContentDelay = maxContentDelayColumn == -1 ? 0L : statement.getLong(maxContentDelayColumn);
                        if (contentUriTriggersColumn == -1) {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.");
                        }
                        // Network, charging, idle, battery and storage requirements and the
                        // content URI triggers are bundled into one constraint set for the row.
                        WorkConstraintSet constraints = new WorkConstraintSet(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn)));
                        // Each row takes the tags and progress lists filled in by the loaders for
                        // its id, which the first pass made sure exist.
                        List tags = (List) MapUtils.getValue(tagsById, statement.getText(idColumn));
                        List progress = (List) MapUtils.getValue(progressById, statement.getText(idColumn));
                        arrayList.add(new WorkSpecRow(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, scheduleOverride, stopReason, tags, progress));
                    }
                    // Rows come back in the order the statement yields them on the second pass.
                    return arrayList;
                } finally {
                    // The statement is closed whether the rows were built or an
                    // IllegalStateException was thrown part way.
                    statement.close();
                }
            }
            default:
                // Any kind above 28, or otherwise without a case, is treated as the location
                // permission result callback, taking the permission map as its argument.
                return RequestLocationServicesEffectKt.onPermissionsResult((LocationRequester) first, (MutableStateHolder) second, (MutableStateHolder) third, (Map) arg);

        }
    }
}
