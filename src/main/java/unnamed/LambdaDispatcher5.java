/*
 * Implements one two-argument function whose behaviour is picked by kind, fixed at construction,
 * with target holding the object the chosen branch works on. Many branches are Compose content
 * lambdas that take a Composer and a changed-flags int, then either render target or call a
 * screen's content function. The others handle a scroll request, rectangle matching, clipping a
 * point at a near depth, folding modifiers, releasing remembered values, setting protobuf builder
 * fields, computing bottom sheet anchors and notifying snapshot observers. Each branch casts its
 * arguments unchecked, so callers must pass the types that kind expects or get a
 * ClassCastException. Any throwable, reflective checked failures included, leaves invoke through
 * sneakyThrow.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.gestures.ScrollableNode;
import android.content.Context;
import android.graphics.RectF;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.main.MainActivity;
import co.brivarix.ui.onboarding.navigation.OrientationSelectionScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.settings.device.tools.DeviceTestToolScreenKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LambdaDispatcher5 implements Function2 {
    /**
     * Values 0 through 28 each select a branch of invoke; any other value runs the plan-route
     * content.
     */
    public final int kind;
    public final Object target;

    /**
     * Sets kind 17, so invoke hands target to ComposeFlags.contentInvoker.
     */
    public LambdaDispatcher5(ContentHost host, Object obj) {
        kind = 17;
        target = obj;
    }

    /**
     * The int is used directly as kind.
     */
    public LambdaDispatcher5(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Only the third int sets kind.
     */
    public LambdaDispatcher5(Object obj, int ignored, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        try {
            switch (kind) {
                case 0: {
                    AbstractComposeView view = (AbstractComposeView) target;
                    Composer composer = (Composer) p02;
                    int changed = (Integer) p12;
                    int initFlag = AbstractComposeView.w;
                    // Low two bits equal to 2 mark a call that may be skipped, and shouldExecute
                    // weighs that against the force bit, bit 0. When it declines, skipToGroupEnd
                    // steps past the group so the composer stays in step with what was emitted
                    // before.
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(forced, dirty)) {
                        view.Content(impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ScrollableNode node = (ScrollableNode) target;
                    float x = (Float) p02;
                    float y = (Float) p12;
                    // The scroll by x and y runs in the node's coroutine scope, and true is
                    // returned at once, before the scroll has finished.
                    CoroutineLaunch.launchDefault(node.getCoroutineScope(), null, null, new ScrollByTask(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
                case 2: {
                    SharedLambda lambda = (SharedLambda) target;
                    RectF first = (RectF) p02;
                    RectF second = (RectF) p12;
                    GeometryRect firstRect = RectConversions.toGeometryRect(first);
                    GeometryRect secondRect = RectConversions.toGeometryRect(second);
                    boolean matches;
                    // The shared lambda's own kind picks the test: 24 matches when the rectangles
                    // overlap, and any other kind matches when the second contains the first's
                    // center.
                    switch (lambda.kind) {
                        case 24:
                            matches = firstRect.overlaps(secondRect);
                            break;
                        default:
                            matches = secondRect.contains(firstRect.getCenter());
                            break;
                    }
                    return matches;
                }
                case 3:
                    return BottomSheetLayoutKt.bottomSheetLayoutContent((BottomSheetLayoutState) target, (Composer) p02, (Integer) p12);
                case 4:
                    return ChangeEmailScreenKt.onChangeEmail((ChangeEmailViewModel) target, (String) p02, (String) p12);
                case 5: {
                    float[][] matrix = (float[][]) target;
                    ProjectedPoint from = (ProjectedPoint) p02;
                    ProjectedPoint to = (ProjectedPoint) p12;
                    // The getClass calls fail fast with NullPointerException on a null point.
                    from.getClass();
                    to.getClass();
                    // Cuts the segment at depth 0.1 and maps the cut point through the matrix.
                    float fromZ = from.z;
                    // This is the fraction of the way from 'from' toward 'to' at which depth
                    // reaches 0.1. For example, from.z 0.5 and to.z -0.5 give (0.5 - 0.1) / 1.0 =
                    // 0.4.
                    float fraction = (fromZ - 0.1F) / (fromZ - to.z);
                    float fromX = from.x;
                    float clippedX = FloatLerp.lerp(to.x, fromX, fraction, fromX);
                    float fromY = from.y;
                    float clippedY = FloatLerp.lerp(to.y, fromY, fraction, fromY);
                    // Dividing by the cut depth 0.1 applies the perspective divide, so clippedX
                    // 0.05 becomes 0.5.
                    float scaledX = clippedX / 0.1F;
                    float scaledY = clippedY / 0.1F;
                    float projectedX = new Vector2(scaledX, scaledY).transform(matrix).x;
                    float projectedY = new Vector2(scaledX, scaledY).transform(matrix).y;
                    Vector2 projected = new Vector2(projectedX, projectedY);
                    // The result keeps the clipped, unscaled x and y and the depth 0.1 beside the
                    // matrix-projected point.
                    return new ProjectedPoint(projected, clippedX, clippedY, 0.1F);
                }
                case 6: {
                    ComposeView view = (ComposeView) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    int initFlag = ComposeView.z;
                    // The incoming flag is only unboxed; the view's content always gets
                    // updateChangedFlags(1), with the force bit set.
                    view.Content(composer, ComposeFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer) target;
                    Modifier accumulated = (Modifier) p02;
                    Modifier element = (ChainableElement) p12;
                    // Folds one element onto the chain built so far. A ComposedOp is expanded
                    // first: its three-argument factory is called with the empty modifier, the
                    // composer and 0, and the result is materialized, so the chain only receives
                    // concrete elements.
                    if (element instanceof ComposedOp) {
                        ThreeArgFunction factory = ((ComposedOp) element).factory;
                        FunctionCasts.checkArity(3, factory);
                        element = OpMaterializer.materialize(composer, (Modifier) factory.invoke(EmptyChainableOp.INSTANCE, composer, 0));
                    }
                    return accumulated.then(element);
                }
                case 8: {
                    RememberDispatcher dispatcher = (RememberDispatcher) target;
                    ((Integer) p02).getClass();
                    // The three type checks are independent, so a value that is several of these
                    // types gets each treatment in turn.
                    if (p12 instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback callback = (NodeLifecycleCallback) p12;
                        MutableObjectSet releasing = (MutableObjectSet) dispatcher.releasingSet;
                        // The releasing set is created on first use, and each callback is added to
                        // both the set and the list.
                        if (releasing == null) {
                            MutableObjectSet empty = ObjectSets.EMPTY_SET;
                            releasing = new MutableObjectSet();
                            dispatcher.releasingSet = releasing;
                        }
                        releasing.add(callback);
                        ((MutableObjectList) dispatcher.releasingList).add(callback);
                    }
                    if (p12 instanceof RememberHolder) {
                        dispatcher.recordForget((RememberHolder) p12);
                    }
                    if (p12 instanceof RecomposeScopeHandle) {
                        ((RecomposeScopeHandle) p12).release();
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ScreenSection section = (ScreenSection) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    SectionRenderer.render(section, composer, ComposeFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    LabelHolder holder = (LabelHolder) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    Composer impl = (Composer) composer;
                    // The text read is wrapped in a replace group opened and closed in the same
                    // call, and the string itself is returned rather than Unit.
                    impl.startReplaceGroup(666084174);
                    String text = holder.text;
                    impl.endGroup(false);
                    return text;
                }
                case 11:
                    return DeviceTestToolScreenKt.deviceTestToolContent((DeviceTestToolState) target, (Composer) p02, (Integer) p12);
                case 12: {
                    ComposableSection section = (ComposableSection) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    section.Content(composer, ComposeFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
                case 13:
                    return EditTextDialogKt.editTextDialogContent((EditTextDialogUiState) target, (Composer) p02, (Integer) p12);
                case 14: {
                    ProtoFieldMeta field = (ProtoFieldMeta) target;
                    ProtoBuilder builder = (ProtoBuilder) p02;
                    builder.getClass();
                    ReflectiveProtoBuilder reflective = (ReflectiveProtoBuilder) builder;
                    LinkedHashMap fieldValues = reflective.fieldValues;
                    // Routes by field shape. A non-empty key adapter marks a map field, stored as
                    // a mutable map in mapFieldValues; repeated fields go to repeatedFieldValues
                    // as a mutable list; every other field goes to fieldValues. Each entry is
                    // keyed by tag and pairs the field metadata with its value.
                    if (field.keyAdapter().length() > 0) {
                        Map mapFieldValues = reflective.mapFieldValues;
                        Integer tag = field.tag();
                        p12.getClass();
                        Map map = FunctionCasts.asMutableMap(p12);
                        mapFieldValues.put(tag, new ValuePair(field, map));
                    } else if (field.label().isRepeated()) {
                        Map repeatedFieldValues = reflective.repeatedFieldValues;
                        Integer tag = field.tag();
                        p12.getClass();
                        List list = FunctionCasts.asMutableList(p12);
                        repeatedFieldValues.put(tag, new ValuePair(field, list));
                    } else {
                        fieldValues.put(field.tag(), new ValuePair(field, p12));
                        if (p12 != null && field.label().isOneOf()) {
                            // Setting a one-of member drops the other members of the same group.
                            Iterable entries = (Iterable) fieldValues.values();
                            int capacity = CollectionSizes.sizeOrDefault(entries, 10);
                            // Copying the field metadata into its own list first means the later
                            // removals never change the collection being iterated.
                            ArrayList fields = new ArrayList<>(capacity);
                            for (ValuePair pair : (Iterable<ValuePair>) entries) {
                                fields.add((ProtoFieldMeta) pair.first);
                            }
                            // Example: a one-of group holds tags 3 and 4, with tag 3 set. Setting
                            // tag 4 to a non-null value finds tag 3 as a sibling and removes it,
                            // while setting tag 4 to null leaves tag 3 in place.
                            ArrayList siblings = new ArrayList<>();
                            for (Object candidate : fields) {
                                ProtoFieldMeta other = (ProtoFieldMeta) candidate;
                                if (NullSafeEquality.areEqual(other.oneofName(), field.oneofName()) && other.tag() != field.tag()) {
                                    siblings.add(candidate);
                                }
                            }
                            for (ProtoFieldMeta sibling : (ArrayList<ProtoFieldMeta>) siblings) {
                                fieldValues.remove(Integer.valueOf(sibling.tag()));
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    Method method = (Method) target;
                    ProtoBuilder builder = (ProtoBuilder) p02;
                    builder.getClass();
                    // Calls the setter reflectively; an IllegalAccessException or
                    // InvocationTargetException reaches the caller unwrapped through sneakyThrow.
                    method.invoke(builder, p12);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    Field field = (Field) target;
                    ProtoBuilder builder = (ProtoBuilder) p02;
                    builder.getClass();
                    // Writes the field on the builder directly by reflection, with the same
                    // failure path as the setter case.
                    field.set(builder, p12);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    Composer composer = (Composer) p02;
                    int changed = (Integer) p12;
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(forced, dirty)) {
                        // Target is run as content with changed flags 0.
                        ComposeFlags.contentInvoker.invoke(target, impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    DelayFunction delayFunction = (DelayFunction) target;
                    DelayInput input = (DelayInput) p02;
                    Integer index = (Integer) p12;
                    index.getClass();
                    input.getClass();
                    // Negative delays are clamped to zero, so a result of -20 gives 0 while 150
                    // stays 150.
                    return Math.max(((Number) delayFunction.invoke(input, index)).longValue(), 0L);
                }
                case 19: {
                    ComposablePanel panel = (ComposablePanel) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    panel.Content(composer, ComposeFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
                case 20:
                    return JourneysScreenKt.journeysScreenContent((JourneysState) target, (Composer) p02, (Integer) p12);
                case 21: {
                    DragHandler dragHandler = (DragHandler) target;
                    PointerChange change = (PointerChange) p02;
                    // Only the packed offset value reaches onDrag; the pointer change is cast but
                    // not passed on.
                    dragHandler.onDrag(((PackedOffset) p12).packedValue);
                    return UnitValue.INSTANCE;
                }
                case 22:
                    return MainActivity.mainContent((MainActivity) target, (Composer) p02, (Integer) p12);
                case 23: {
                    ComposableLayer layer = (ComposableLayer) target;
                    Composer composer = (Composer) p02;
                    ((Integer) p12).getClass();
                    layer.Content(composer, ComposeFlags.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    SheetStateHolder sheetState = (SheetStateHolder) target;
                    IntDimensions size = (IntDimensions) p02;
                    // Each anchor is an offset measured against the full max height. With full
                    // height 2000: content 1500 gives Hidden 2000, PartiallyExpanded 1000 and
                    // Expanded 500; content 800 gives no partial anchor and Expanded 1200; content
                    // 2500 gives Expanded clamped to 0.
                    float fullHeight = LayoutConstraints.maxHeightOf(((LayoutConstraints) p12).packedValue);
                    Map anchors = new LinkedHashMap<>();
                    SheetPosition targetPosition = SheetPosition.Hidden;
                    anchors.put(targetPosition, fullHeight);
                    // Content height comes from the low 32 bits of packedSize.
                    float sheetHeight = (int) (size.packedSize & 0xffffffffL);
                    float halfHeight = fullHeight / 2.0F;
                    // PartiallyExpanded exists only for content taller than half the height, and
                    // only while skipPartiallyExpanded is false.
                    if (sheetHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
                        anchors.put(SheetPosition.PartiallyExpanded, halfHeight);
                    }
                    int contentHeight = (int) (size.packedSize & 0xffffffffL);
                    if (contentHeight != 0) {
                        // Flooring at 0 keeps content taller than the space from giving a negative
                        // offset; zero-height content gets no Expanded anchor at all.
                        anchors.put(SheetPosition.Expanded, Math.max(0.0F, fullHeight - contentHeight));
                    }
                    AnchorMap anchorMap = new AnchorMap(anchors);
                    SheetPosition current = (SheetPosition) sheetState.draggableState.currentValue.getValue();
                    SheetPosition candidate;
                    // Keeps the current position when it still has an anchor, else falls back.
                    switch (current) {
                        // Hidden is always put into the map, so it can stay the target.
                        case Hidden:
                            break;
                        // PartiallyExpanded falls back to Expanded, and then to Hidden, once its
                        // own anchor is gone.
                        case PartiallyExpanded:
                            candidate = SheetPosition.PartiallyExpanded;
                            if (anchors.containsKey(candidate)) {
                                targetPosition = candidate;
                                break;
                            }
                            candidate = SheetPosition.Expanded;
                            if (anchors.containsKey(candidate)) {
                                targetPosition = candidate;
                            }
                            break;
                        // Expanded falls straight back to Hidden.
                        case Expanded:
                            candidate = SheetPosition.Expanded;
                            if (anchors.containsKey(candidate)) {
                                targetPosition = candidate;
                            }
                            break;
                        default:
                            SharedLambda.throwNoWhenBranch();
                            return null;
                    }
                    // Returns the anchor map paired with the position the sheet should settle on.
                    return new ValuePair(anchorMap, targetPosition);
                }
                case 25: {
                    SnapshotObserverRegistry registry = (SnapshotObserverRegistry) target;
                    Set changed = (Set) p02;
                    StateSnapshot snapshot = (StateSnapshot) p12;
                    // Gathers continuations collected by the notifier while observers are visited;
                    // they are resumed only after the full scan.
                    ValueHolder pending = new ValueHolder();
                    // The scan and the resumes both run under registry.lock, so code synchronizing
                    // on that lock never sees a scan half done.
                    synchronized (registry.lock) {
                        ObjectSet observers = registry.observers;
                        ObserverNotifier notifier = new ObserverNotifier(changed, registry, pending, 25);
                        FunctionCasts.checkArity(1, notifier);
                        Object[] elements = observers.elements;
                        long[] metadata = observers.metadata;
                        int lastIndex = metadata.length - 2;
                        // Visits every occupied slot of the observer set, eight slots per metadata word.
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Words that fail this mask test hold no occupied slots and are
                                // skipped whole.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before lastIndex and 7 at
                                    // lastIndex, because when group equals lastIndex, ~0 >>> 31 is
                                    // 1.
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A metadata byte below 128 marks an occupied slot. Its
                                        // element index is group * 8 + slot, so group 2, slot 3
                                        // reads element 19.
                                        if ((0xffL & slots) < 128L) {
                                            notifier.invoke(elements[(group << 3) + slot]);
                                        }
                                        slots >>= 8;
                                    }
                                    // A short count only occurs at the last word, so the scan ends
                                    // there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Continuations are resumed with Unit in the order they were gathered.
                        List continuations = (List) pending.element;
                        if (continuations != null) {
                            int size = continuations.size();
                            for (int i = 0; i < size; i++) {
                                ((ResumableContinuation) continuations.get(i)).resume(UnitValue.INSTANCE);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    ContentWrapper wrapper = (ContentWrapper) target;
                    Composer composer = (Composer) p02;
                    int changed = (Integer) p12;
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(forced, dirty)) {
                        // The wrapper's content is called with changed flags 0.
                        wrapper.getContent().invoke(impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                case 27:
                    return NotificationsKt.notificationContent((NotificationLevel) target, (Composer) p02, (Integer) p12);
                case 28:
                    return OrientationSelectionScreenKt.orientationSelectionContent((Context) target, (Composer) p02, (Integer) p12);
                default:
                    // Any kind not listed above lands here.
                    return PlanRouteScreenKt.planRouteContent((PlanRouteState) target, (Composer) p02, (Integer) p12);
            }
        } catch (Throwable thrown) {
            // Errors, runtime exceptions and checked exceptions from every branch pass through
            // sneakyThrow, so none of them are wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails; it only lets the compiler accept
        // throwing a Throwable the signature doesn't declare as checked.
        throw (T) thrown;
    }
}
