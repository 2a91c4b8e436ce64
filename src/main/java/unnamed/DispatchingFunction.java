/*
 * Packs many small callbacks into one Function1. invoke switches on kind and casts the two
 * captured values and the call argument to the types each branch expects. Several branches start a
 * disposable effect and return the action object for it. Others forward to screen-level helpers or
 * update state. Kinds 18 and 26 build new instances of this class with kinds 16 and 29, so those
 * branches rely on each other.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.state.RequestLocationServicesEffectKt;
import co.brivarix.ui.map.mapbox.lines.RoadRatingLinesKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.riding.RidingScreenKt;
import co.brivarix.ui.riding.components.SpeedCameraControlsModalBottomSheetKt;
import co.brivarix.ui.riding.options.RidingOptionsDialogKt;
import co.brivarix.ui.riding.options.RidingOptionsViewModel;

import com.revenuecat.purchases.CustomerInfo;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

// One-argument function whose behaviour is selected by kind.
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 28 reach the default branch, which kind 26
     * uses by building kind 29.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind and is cast in its branch. A kind paired with a
     * value of the wrong type fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchingFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ValueChannel channel = (ValueChannel) this.first;
                    ValueConsumer consumer = (ValueConsumer) this.second;
                    // The value is always offered to the channel first and then passed to the
                    // optional consumer. A null consumer only skips the second step.
                    channel.offer(obj);
                    if (consumer != null) {
                        consumer.accept(obj);
                    }
                    return UnitObject.INSTANCE;
                }
            case 1:
                {
                    SharedState syncState = (SharedState) this.first;
                    Throwable rootError = (Throwable) this.second;
                    Throwable cause = (Throwable) obj;

                    // Error and status are written under the shared lock, so they change together.
                    // The cause is attached as suppressed only when a root error exists and the
                    // cause is not a cancellation. With no root error the stored error becomes
                    // null, even when a cause was given.
                    synchronized (syncState.lock) {
                        Throwable error = null;
                        if (rootError != null) {
                            if (cause != null && !(cause instanceof CancellationException)) {
                                ErrorChains.addSuppressed(rootError, cause);
                            }
                            error = rootError;
                        }
                        syncState.error = error;
                        // Every path through this branch ends with the status set to ShutDown.
                        syncState.statusFlow.setValue(WorkerState.ShutDown);
                    }

                    return UnitObject.INSTANCE;
                }
            case 2:
                {
                    LifecycleHost lifecycleOwner = (LifecycleHost) this.first;
                    LifecycleStateTracker tracker = (LifecycleStateTracker) this.second;
                    DisposableScope scope = (DisposableScope) obj;
                    // The observer wraps the tracker. It is added to the host lifecycle when one
                    // exists and is always handed to the returned action.
                    LifecycleObserverWrapper listener = new LifecycleObserverWrapper(tracker, 1);

                    if (lifecycleOwner != null) {
                        HostLifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(listener);
                        }
                    }
                    // With no lifecycle host, the tracker is moved straight to the target state of
                    // ON_RESUME and synced, as if a host had resumed.
                    if (lifecycleOwner == null) {
                        LifecycleEvent event = LifecycleEvent.ON_RESUME;
                        // Serves only as a null check on the tracker.
                        tracker.getClass();
                        tracker.state = event.getTargetState();
                        tracker.syncState();
                    }
                    return new DisposableAction(lifecycleOwner, listener, tracker, 5);
                }
            case 3:
                {
                    ComponentHolder composite = (ComponentHolder) this.first;
                    Object pageId = this.second;
                    DisposableScope scope = (DisposableScope) obj;

                    PageTable pageTable = composite.getStore().table;
                    // Finds or creates the reference counter for this page id in the store's
                    // table, then increments it. For example, the first call for an id creates a
                    // counter and leaves its count at 1, and a second call for the same id reuses
                    // it and gives 2. The Releaser keeps counter, holder and id together inside
                    // the returned action.
                    Object aux = pageTable.get(pageId);
                    if (aux == null) {
                        aux = new ReferenceCount(pageId);
                        pageTable.put(pageId, aux);
                    }
                    ReferenceCount counter = (ReferenceCount) aux;
                    counter.count++;
                    Releaser handle = new Releaser(counter, composite, pageId);
                    return new WrapperAction(handle, 17);
                }
            case 4:
                {
                    ComponentHolder composite = (ComponentHolder) this.first;
                    HostLifecycle lifecycle = (HostLifecycle) this.second;
                    DisposableScope scope = (DisposableScope) obj;
                    // Same find-or-create counting as kind 3, but keyed by the ROOT scope key. The
                    // returned action also receives the lifecycle and the holder.
                    ScopeKey rootId = ScopeKey.ROOT;
                    PageTable pageTable = composite.getStore().table;
                    Object item = pageTable.get(rootId);
                    if (item == null) {
                        item = new ReferenceCount(rootId);
                        pageTable.put(rootId, item);
                    }
                    ReferenceCount count = (ReferenceCount) item;
                    count.count++;
                    Releaser handle = new Releaser(count, composite, rootId);
                    return new DisposableAction(handle, lifecycle, composite, 6);
                }
            // Kinds 5 to 9 cast first, second and the argument to the types each helper expects,
            // forward them, and return the helper's result.
            case 5:
                return RequestLocationServicesEffectKt.onLocationSettingsResult((ValueSettable) this.first, (ValueSettable) this.second, (ActivityResult) obj);
            case 6:
                return RideSummaryScreenKt.emitDpFromPx(
                        (Function1) this.first,
                        (ToolbarParams) this.second,
                        (MapEvent2) obj);
            case 7:
                return RidingOptionsDialogKt.onActionOptionSelected((Function0) this.first, (RidingOptionsViewModel) this.second, (OptionsItem.ActionOption) obj);
            case 8:
                return RidingScreenKt.handleMapStyleSelection((OptionsDialogViewModel) this.first, (Function2) this.second, (MapStyle) obj);
            case 9:
                return RoadRatingLinesKt.styleRoadRatingLayer((ExpressionValue) this.first, (MapMode) this.second, (LineLayerBuilder) obj);
            case 10:
                {
                    ScrollAnimationHolder animationHolder = (ScrollAnimationHolder) this.first;
                    CoroutineDispatcherHolder dispatcherHolder = (CoroutineDispatcherHolder) this.second;
                    VelocityEvent event = (VelocityEvent) obj;
                    // A reversed event gives a sign of -1, which later scales the packed velocity.
                    float v = event.reversed ? -1.0F : 1.0F;
                    long velocity = event.velocity;

                    // The packed velocity goes through offset with selector 1 for Horizontal
                    // orientation and 2 otherwise. It is then scaled by the sign before the holder
                    // scrolls with it.
                    velocity = dispatcherHolder.orientation == BorderStyle.Horizontal ?
                            ComposeCallbackArg.offset(0.0F, 1, velocity) :
                            ComposeCallbackArg.offset(0.0F, 2, velocity);

                    velocity = ComposeCallbackArg.scaled(v, velocity);
                    animationHolder.scroll(1, velocity);

                    return UnitObject.INSTANCE;
                }
            case 11:
                {
                    DecodingStrategy strategy = (DecodingStrategy) this.first;
                    DecodingConfig config = (DecodingConfig) this.second;
                    Bundle bundle = (Bundle) obj;
                    // Null checks on the bundle and config before a BundleDecoder decodes the
                    // bundle with the given strategy.
                    bundle.getClass();
                    config.getClass();
                    return new BundleDecoder(bundle, config).decode(strategy);
                }
            case 12:
                {
                    AbstractSizedLayout rootLayout = (AbstractSizedLayout) this.first;
                    PlacementContent viewportMargins = (PlacementContent) this.second;
                    LayoutMeasurer layoutMeasurer = (LayoutMeasurer) obj;
                    // Places the root layout at position 0, 0 with the offset taken from the
                    // margins content.
                    LayoutMeasurer.placeChildAt(layoutMeasurer, rootLayout, 0, 0, viewportMargins.offset, 4);
                    return UnitObject.INSTANCE;
                }
            // Forwards the callback, the option and the Boolean argument to the bottom-sheet
            // helper.
            case 13:
                return SpeedCameraControlsModalBottomSheetKt.selectIfChecked(
                        (Function1) this.first,
                        (SpeedCameraOption) this.second,
                        (Boolean) obj);
            case 14:
                {
                    SubscriptionPurchaser purchaser = (SubscriptionPurchaser) this.first;
                    CustomerInfoCallback customerInfoCallback = (CustomerInfoCallback) this.second;
                    CustomerInfo customerInfo = (CustomerInfo) obj;

                    // After a null check, the purchaser is notified of the new customer info
                    // before the external callback is invoked with it.
                    customerInfo.getClass();
                    purchaser.onCustomerInfoUpdated(customerInfo);
                    customerInfoCallback.invoke(customerInfo);
                    return UnitObject.INSTANCE;
                }
            case 15:
                {
                    FrameHolder frameHolder = (FrameHolder) this.first;
                    FrameListener frameListener = (FrameListener) this.second;
                    Frame frame = (Frame) obj;
                    frame.getClass();
                    // The frame is null-checked and then registered with the holder's manager
                    // together with the captured listener.
                    frameHolder.manager.registerFrame(frame, frameListener);
                    return UnitObject.INSTANCE;
                }
            case 16:
                {
                    ShapeOutline outline = (ShapeOutline) this.first;
                    SizeProvider sizeProvider = (SizeProvider) this.second;
                    // The provider's size is read on each invocation, so drawing follows the
                    // current size rather than the size at construction.
                    OutlineDrawer.draw((DrawingScope) obj, outline, sizeProvider.getSize());
                    return UnitObject.INSTANCE;
                }
            case 17:
                {
                    ValueState state = (ValueState) this.first;
                    ValueSettable valueSettable = (ValueSettable) this.second;
                    SizeValue size = (SizeValue) obj;
                    // Scales the incoming size by the density held in state. For example, width 10
                    // and height 20 at density 2 give 20 by 40.
                    float density = ((Number) state.getValue()).floatValue();

                    // The size packs width in the high and height in the low 32 bits.
                    float width = Float.intBitsToFloat((int) (size.packed >> 32)) * density;
                    float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * density;

                    // A new size is written only when either scaled component differs from the
                    // stored one, so an equal value is not set again on every call.
                    if (Float.intBitsToFloat((int) (((SizeValue) valueSettable.getValue()).packed >> 32)) != width
                            || Float.intBitsToFloat((int) (((SizeValue) valueSettable.getValue()).packed & 0xffffffffL)) != height) {
                        // Width goes into the high 32 bits and height into the low 32. Masking the
                        // height bits stops a negative int from filling the high half with sign
                        // bits.
                        long packed = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                        valueSettable.setValue(new SizeValue(packed));
                    }
                    return UnitObject.INSTANCE;
                }
            case 18:
                {
                    RouteDetailsState routeDetailsState = (RouteDetailsState) this.first;
                    SizeProvider sizeProvider = (SizeProvider) this.second;
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;

                    // The outline is built from the draw scope's size and layout direction during
                    // the cache pass. It is then drawn through a kind 16 function that reads the
                    // size provider again at draw time.
                    ShapeOutline outline = routeDetailsState.createOutline_Pq9zytI(cacheScope.drawScope.getSize(), cacheScope.drawScope.getLayoutDirection(), cacheScope);
                    DispatchingFunction drawOutline = new DispatchingFunction(16, outline, sizeProvider);
                    return cacheScope.drawWith(new DistanceFormatter2(drawOutline, 22));
                }
            case 19:
                {
                    ValueSettable valueSettable = (ValueSettable) this.first;
                    ActionSource2 actionSource2 = (ActionSource2) this.second;
                    DisposableScope scope = (DisposableScope) obj;
                    // Only builds and returns the action pair from the settable value and the
                    // source; nothing else happens at invoke time.
                    return new ActionPair(7, valueSettable, actionSource2);
                }
            case 20:
                {
                    Function0 recompositionRunner = (Function0) this.first;
                    Function0 dependencyScope = (Function0) this.second;
                    Releasable composite = (Releasable) obj;

                    // The runner always executes first. The resource is then closed unless the
                    // optional predicate returns false, and a null predicate counts as true.
                    recompositionRunner.invoke();

                    boolean aux = true;
                    if (dependencyScope != null) {
                        aux = ((Boolean) dependencyScope.invoke()).booleanValue();
                    }
                    if (aux) {
                        composite.close();
                    }
                    return UnitObject.INSTANCE;
                }
            case 21:
                {
                    IndexedRange2 range = (IndexedRange2) this.first;
                    StateMachine2 stateMachine = ((StateHolder) this.second).state;
                    SubscriptionHolder subscription = (SubscriptionHolder) obj;
                    BoundsHolder holder = (BoundsHolder) range.item;

                    // Combines up to four bound parts. The first is taken whenever bounds exist,
                    // and the second, third and fourth only when flag bits 1, 2 and 4 are set.
                    // Each non-null running result is merged with the next part, even when that
                    // part is null. For example, with flags 1 the value is first merged with
                    // second, then with null twice. If the first part is null, the flag-chosen
                    // second part carries on unmerged.
                    Bounds bounds = holder.getBounds();
                    Dimension firstPart = bounds != null ? bounds.first : null;

                    Dimension secondPart;
                    Bounds secondBounds;
                    if ((((FlagsProvider) stateMachine).getFlags() & 1) != 0 && (secondBounds = holder.getBounds()) != null) {
                        secondPart = secondBounds.second;
                    } else {
                        secondPart = null;
                    }
                    if (firstPart != null) {
                        secondPart = firstPart.merge(secondPart);
                    }

                    Dimension thirdPart;
                    Bounds thirdBounds;
                    if ((((FlagsProvider) stateMachine).getFlags() & 2) != 0 && (thirdBounds = holder.getBounds()) != null) {
                        thirdPart = thirdBounds.third;
                    } else {
                        thirdPart = null;
                    }
                    if (secondPart != null) {
                        thirdPart = secondPart.merge(thirdPart);
                    }

                    Dimension fourthPart = null;
                    if ((((FlagsProvider) stateMachine).getFlags() & 4) != 0) {
                        Bounds fourthBounds = holder.getBounds();
                        if (fourthBounds != null) {
                            fourthPart = fourthBounds.fourth;
                        }
                    }
                    Object value = thirdPart != null ? thirdPart.merge(fourthPart) : fourthPart;

                    // The merged value and a fresh completion flag go into the subscriber action.
                    // The handle returned by the registry is stored on the subscription holder.
                    CompletionFlag flag = new CompletionFlag();
                    subscription.subscription = subscription.registry.subscribe(new SubscriberAction(flag, range, value, 7));
                    return UnitObject.INSTANCE;
                }
            case 22:
                {
                    OutlineStateHolder outlineStateHolder = (OutlineStateHolder) this.first;
                    IndexedRange2 range = (IndexedRange2) this.second;
                    LayerPropertyScope scope = (LayerPropertyScope) obj;

                    // The outline is computed only when the current input equals the one captured
                    // in the stored layout snapshot. A missing snapshot, a missing store or no
                    // located range leaves the path null and the scope untouched.
                    Input input = outlineStateHolder.input;
                    ValueSettable state = outlineStateHolder.state;
                    BondStateStore current = (BondStateStore) ((ObservableValue) state).getValue();
                    Input snapshotInput;
                    LayoutSnapshot snapshot;
                    if (current != null && (snapshot = current.snapshot) != null) {
                        snapshotInput = snapshot.input;
                    } else {
                        snapshotInput = null;
                    }

                    Path2 path = null;
                    if (EqualityUtil.areEqual(input, snapshotInput)) {
                        BondStateStore store = (BondStateStore) ((ObservableValue) state).getValue();
                        if (store != null) {
                            IterativeAverager averager = store.sampler;
                            IndexedRange2 located = OutlineStateHolder.locate(range, store);
                            if (located != null) {
                                int end = located.end;
                                int start = located.start;
                                path = store.pathBetween(start, end);
                                BoundingBox2 startBox = store.boundsAt(start);
                                // The located end is treated as exclusive, so the last covered
                                // index is end - 1.
                                int last = end - 1;
                                BoundingBox2 endBox = store.boundsAt(last);
                                // x is the smaller low edge of the start and end boxes only when
                                // the averager gives the same value at both indices, otherwise 0.
                                // y is the start box's high edge.
                                float x = averager.valueAt(start) == averager.valueAt(last)
                                        ? Math.min(endBox.low, startBox.low) : 0.0F;
                                float y = startBox.high;
                                // Packs (x, y) and flips the sign of both components.
                                path.setPacked(((long) Float.floatToRawIntBits(x) << 32
                                        | 0xffffffffL & Float.floatToRawIntBits(y)) ^ 0x8000000080000000L);
                            }
                        }
                    }

                    // A found path becomes the layer's outline, and the outline is enabled in the
                    // same step.
                    if (path != null) {
                        OutlineFactory outline = new OutlineFactory(path);
                        FloatStateWriter writer = (FloatStateWriter) scope;
                        writer.setOutline(outline);
                        writer.setEnabled(true);
                    }
                    return UnitObject.INSTANCE;
                }
            case 23:
                {
                    List layoutPair = (List) this.first;
                    List offsetPair = (List) this.second;
                    LayoutMeasurer layoutMeasurer2 = (LayoutMeasurer) obj;

                    // Both lists are optional. Entries in the first carry fixed packed positions.
                    // Entries in the second carry a position provider that is called at placement
                    // time, and a null provider places the child at 0.
                    if (layoutPair != null) {
                        int n7 = layoutPair.size();
                        for (int i = 0; i < n7; i++) {
                            Pair pair = (Pair) layoutPair.get(i);
                            LayoutMeasurer.placeChild(layoutMeasurer2, (AbstractSizedLayout) pair.getFirst(), ((PackedPosition) pair.getSecond()).value);
                        }
                    }
                    if (offsetPair != null) {
                        int n5 = offsetPair.size();
                        for (int i = 0; i < n5; i++) {
                            Pair pair = (Pair) offsetPair.get(i);
                            AbstractSizedLayout node2 = (AbstractSizedLayout) pair.getFirst();
                            Function0 positionProvider = (Function0) pair.getSecond();
                            LayoutMeasurer.placeChild(layoutMeasurer2, node2,
                                    positionProvider != null ? ((PackedPosition) positionProvider.invoke()).value : 0L);
                        }
                    }
                    return UnitObject.INSTANCE;
                }
            case 24:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ActionHandler actionHandler = (ActionHandler) this.second;
                    DisposableScope disposableScope = (DisposableScope) obj;

                    // Launches the collector in the scope with the UNDISPATCHED start mode and
                    // returns a completed state without waiting for it.
                    Coroutines.launch(scope, null, StartMode.UNDISPATCHED, new ActionCollector(actionHandler, null), 1);

                    return new CompletedState(2);
                }
            case 25:
                {
                    ActionHandler formula = (ActionHandler) this.first;
                    ActionHandler inner = (ActionHandler) this.second;
                    DisposableScope scope = (DisposableScope) obj;

                    // The inner handler is added to the formula's children before the pair
                    // referring to both is returned.
                    formula.children.add(inner);
                    return new ActionPair(9, formula, inner);
                }
            case 26:
                {
                    ValueHolderBase value2 = (ValueHolderBase) this.first;
                    CoroutineScope scope2 = (CoroutineScope) this.second;
                    DisposableScope scope = (DisposableScope) obj;

                    // Records the thread on which the effect is set up. The kind 29 function built
                    // here takes the default branch, so registered blocks run inline on that
                    // thread and are launched in the scope when called from any other thread.
                    Thread currentThread = Thread.currentThread();
                    ExecutableAction action2 = new ExecutableAction(new DispatchingFunction(29, currentThread, scope2));
                    ((Registrar) value2).register(action2);

                    return new WrapperAction(value2, 19);
                }
            case 27:
                {
                    ActionHandler handler = (ActionHandler) this.first;
                    ActionSource actionSource = (ActionSource) this.second;
                    DisposableScope scope = (DisposableScope) obj;
                    return new ActionPair(10, handler, actionSource);
                }
            case 28:
                {
                    ActionHandler formula2 = (ActionHandler) this.first;
                    Subscriber subscriber = (Subscriber) this.second;
                    DisposableScope scope = (DisposableScope) obj;
                    // The subscriber is added to the handler's list before the pair referring to
                    // both is returned.
                    formula2.subscribers.add(subscriber);
                    return new ActionPair(11, formula2, subscriber);
                }
            default:
                {
                    // Runs the block directly on the owning thread, otherwise launches it in the scope.
                    Object ownerThread = this.first;
                    CoroutineScope scope3 = (CoroutineScope) this.second;
                    Function0 function0 = (Function0) obj;

                    // Threads are compared by identity, so only the exact thread object captured
                    // by kind 26 runs the block inline.
                    if (ownerThread == Thread.currentThread()) {
                        function0.invoke();
                    } else {
                        Coroutines.launch(scope3, null, null, new ClassifierLambda(function0, null, 13), 3);
                    }
                    return UnitObject.INSTANCE;
                }
        }
    }

    // The leading argument is not stored.
    public DispatchingFunction(Object unused, Object first, Object second, int kind) {
        // Fills the same three fields as the primary constructor, with kind taken from the last
        // argument.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
