/*
 * Bundles many unrelated two-argument lambdas into one Kotlin Function2 whose caseId selects the
 * branch in invoke, and each branch casts both arguments to its own types without checking.
 * Branches set properties on a ComposeUiNode, combine coroutine contexts, build value lists for
 * element scopes, move a map camera, compute an exponential retry time and forward measurement
 * calls. The TypedHelper constructor fixes caseId at 19, the retry-time branch; the int
 * constructor takes any id, and ids above 28 fall to the default measureAt branch.
 */
package unnamed;

import co.brivarix.ui.account.signup.EmailSignUpScreenKt;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Fixed for the life of the object; any value outside 0 to 28 runs the default branch.
     */
    public final int caseId;

    public DispatchingFunction2(TypedHelper helper) {
        caseId = 19;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseId = this.caseId;
        Object nullValue = null;
        boolean noMatch = false;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Cases 0, 1, 2 and 4 pass the second argument to one setter on the node and return
            // Unit.
            case 0:
                {
                    ConfigDefaults config = (ConfigDefaults) first;
                    ToolbarParams params = (ToolbarParams) second;
                    ((ComposeUiNode) config).setToolbarParams(params);
                    return unit;
                }
            case 1:
                {
                    ConfigDefaults config = (ConfigDefaults) first;
                    RouteDefaults route = (RouteDefaults) second;
                    ((ComposeUiNode) config).setRouteDefaults(route);
                    return unit;
                }
            case 2:
                {
                    ConfigDefaults config = (ConfigDefaults) first;
                    IntrinsicMeasurePolicy policy = (IntrinsicMeasurePolicy) second;
                    ((ComposeUiNode) config).setMeasurePolicy(policy);
                    return unit;
                }
            case 3:
                {
                    ConfigDefaults config = (ConfigDefaults) first;
                    NodeDirection direction = (NodeDirection) second;
                    ComposeUiNode node = (ComposeUiNode) config;
                    // Nothing happens when the direction is unchanged, so repeated calls with the
                    // same direction cause no invalidation.
                    if (node.layoutDirection != direction) {
                        node.layoutDirection = direction;
                        node.invalidateLayout();
                        // A node with a parent invalidates that parent; a root node instead
                        // invalidates its view holder's owner, if it has a view holder.
                        ComposeUiNode parent = node.getParent();
                        if (parent != null) {
                            parent.invalidateParent();
                        } else {
                            ViewHolderNode viewHolder = node.viewHolder;
                            if (viewHolder != null) {
                                ((NodeOwner) viewHolder).invalidate();
                            }
                        }
                        // After the tree is invalidated, each node in the chain, from head onward,
                        // is told the direction changed.
                        node.invalidateTree();
                        for (NodeBase child = (NodeBase) node.nodeChain.head; child != null; child = child.next) {
                            child.onDirectionChanged();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ConfigDefaults config = (ConfigDefaults) first;
                    FocusSettings focusSettings = (FocusSettings) second;
                    ((ComposeUiNode) config).setFocusProperties(focusSettings);
                    return unit;
                }
            case 5:
                {
                    // Only casts and null-checks both arguments through getClass before returning
                    // Unit.
                    ConfigDefaults config = (ConfigDefaults) first;
                    ((Integer) second).getClass();
                    ((ComposeUiNode) config).getClass();
                    return unit;
                }
            case 6:
                {
                    // Adds element to context the way CoroutineContext.plus does: the element's
                    // key is removed first, so a new element replaces any old one with the same
                    // key.
                    CoroutineContext context = (CoroutineContext) first;
                    CoroutineElement element = (CoroutineElement) second;
                    CoroutineContext result = element;
                    context.getClass();
                    result.getClass();
                    CoroutineContext minusKey = context.minusKey(element.getKey());
                    EmptyContext empty = EmptyContext.instance;
                    // When removing the key leaves the empty context, the element alone is the
                    // result.
                    if (minusKey != empty) {
                        InterceptorKeys key = InterceptorKeys.KEY;
                        ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(key);
                        // With no interceptor present, the element is simply joined with what
                        // remains.
                        if (interceptor == null) {
                            result = new JoinedContext(element, minusKey);
                        } else {
                            // Keeps the interceptor as the outermost element
                            CoroutineContext rest = minusKey.minusKey(key);
                            // With only the interceptor left, it is paired with the element;
                            // otherwise the element and the other remaining elements are nested
                            // inside the interceptor pair.
                            if (rest == empty) {
                                result = new JoinedContext(interceptor, result);
                            } else {
                                result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                            }
                        }
                    }
                    return result;
                }
            case 7:
                {
                    // Returns the Boolean argument as is; the element is only cast.
                    boolean booleanValue = (Boolean) first;
                    CoroutineElement element = (CoroutineElement) second;
                    return booleanValue;
                }
            case 8:
                // Cases 8 and 9 both return the context with the element added through plus.
                return ((CoroutineContext) first).plus((CoroutineElement) second);
            case 9:
                return ((CoroutineContext) first).plus((CoroutineElement) second);
            // True only for an empty list; the integer is only unboxed, which fails on null.
            case 10:
                {
                    ((Integer) first).intValue();
                    List list = (List) second;
                    list.getClass();
                    return list.isEmpty();
                }
            case 11:
                {
                    ElementScope scope = (ElementScope) first;
                    Object[] values = new Object[3];
                    MeasuredLayout result = (MeasuredLayout) second;
                    // Builds a three-item list of width, height passed to ContentRenderer.clamp
                    // with bounds -0.5 and 0.5, and the baseline.
                    values[0] = result.measurements.getWidth();
                    values[1] = ContentRenderer.clamp(result.measurements.getHeight(), -0.5F, 0.5F);
                    values[2] = result.getBaseline();
                    return EqualityUtil.listOf(values);
                }
            case 12:
                {
                    SearchCandidates candidates = (SearchCandidates) first;
                    SearchCandidates other = (SearchCandidates) second;
                    candidates.getClass();
                    other.getClass();
                    // Both candidate sets are null-checked before they are merged.
                    return candidates.merge(other);
                }
            case 13:
                return EmailSignUpScreenKt.ignoreCredentialChange((String) first, (String) second);
            case 14:
                return FindMyBeelineViewModel.areMapContentsEqual((Pair) first, (Pair) second);
            case 15:
                {
                    String route = (String) first;
                    Map map = (Map) second;
                    route.getClass();
                    map.getClass();
                    // The route string and its argument map are null-checked before decoding.
                    return RouteRecordDecoder.decodeRoute(route, map);
                }
            case 16:
                return EqualityUtil.areEqual(first, second);
            case 17:
                {
                    OptionalValue left = (OptionalValue) first;
                    OptionalValue right = (OptionalValue) second;
                    // A null wrapper is treated as a null value, so a null wrapper equals a
                    // wrapper that holds null.
                    return EqualityUtil.areEqual(left != null ? left.value : null, right != null ? right.value : nullValue);
                }
            case 18:
                {
                    ScopeHolder scope = (ScopeHolder) first;
                    RequestBuilder2 builder = (RequestBuilder2) second;
                    scope.getClass();
                    builder.getClass();
                    // Only null-checks both arguments and returns Unit.
                    return unit;
                }
            case 19:
                {
                    // Exponential backoff, capped at one minute
                    Timing timing = (Timing) first;
                    int attempt = (Integer) second;
                    timing.getClass();
                    // The delay doubles per attempt from one second: attempt 1 gives 1000 ms,
                    // attempt 4 gives 8000 ms, attempt 7 would give 64000 and is capped at 60000,
                    // and attempt 0 gives 500 ms.
                    long delay = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000.0), 60000L);
                    // The result is an absolute wall-clock time in milliseconds when the next try
                    // is due, not the delay itself.
                    return Clocks.system.currentTimeMillis() + delay;
                }
            case 20:
                {
                    ElementScope scope = (ElementScope) first;
                    ValueState state = (ValueSettable) second;
                    scope.getClass();
                    state.getClass();
                    // Turns the current touch event into a list of its label, formatted time and
                    // formatted date; an Exit event adds its detail as a fourth item, and a null
                    // or unlisted value yields DefaultSerializer.instance.
                    TouchEvent value = (TouchEvent) state.getValue();
                    List list;
                    if (value instanceof PressEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Press";
                        long time = ((PressEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof TapEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Tap";
                        long time = ((TapEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof LongPressEvent) {
                        Object[] values = new Object[3];
                        values[0] = "LongPress";
                        long time = ((LongPressEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof MoveEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Move";
                        long time = ((MoveEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof ReleaseEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Release";
                        long time = ((ReleaseEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof ZoomEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Zoom";
                        long time = ((ZoomEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof EnterEvent) {
                        Object[] values = new Object[3];
                        values[0] = "Enter";
                        long time = ((EnterEvent) value).time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        list = EqualityUtil.listOf(values);
                    } else if (value instanceof ExitEvent) {
                        Object[] values = new Object[4];
                        values[0] = "Exit";
                        ExitEvent exit = (ExitEvent) value;
                        long time = exit.time;
                        values[1] = Formatters.formatTime(time);
                        values[2] = Formatters.formatDate(time);
                        values[3] = exit.detail;
                        list = EqualityUtil.listOf(values);
                    } else {
                        list = DefaultSerializer.instance;
                    }
                    return list;
                }
            case 21:
                {
                    ElementScope scope = (ElementScope) first;
                    Integer[] integers = new Integer[2];
                    OffsetHolder holder = (OffsetHolder) second;
                    // Returns the target offset as a two-item list, x first and then y.
                    integers[0] = holder.targetOffsetState.getOffsetX();
                    integers[1] = holder.targetOffsetState.getOffsetY();
                    return EqualityUtil.listOf(integers);
                }
            case 22:
                {
                    ElementScope scope = (ElementScope) first;
                    Map map = ((MapSource) second).getMap();
                    // An empty map comes back as null, so callers see either a non-empty map or
                    // null.
                    return !map.isEmpty() ? map : nullValue;
                }
            case 23:
                {
                    MapCamera camera = (MapCamera) first;
                    Double zoom = (Double) second;
                    camera.getClass();
                    // If the screen type can follow heading, a camera without puck ownership moves
                    // to Puck and one with it moves to North; otherwise a Following target moves
                    // to North and any other target goes to IdleState(2), each call passing 700L.
                    return camera.screenType.getCanFollowHeading()
                            ? camera.withTarget(!camera.isPuckOwned() ? CameraMode.Puck : camera.isPuckOwned() ? CameraMode.North : CameraMode.Kept, zoom, 700L, null)
                            : camera.target instanceof Following ? camera.withTarget(CameraMode.North, zoom, 700L, null) : camera.withTargetTransition(new IdleState(2), 700L);
                }
            case 24:
                {
                    MapCamera camera = (MapCamera) first;
                    Double zoom = (Double) second;
                    camera.getClass();
                    // A camera that is already following comes back unchanged; otherwise it
                    // targets North when the puck is owned and Kept when it is not.
                    return !(camera.target instanceof Following) ? camera.withTarget(camera.isPuckOwned() ? CameraMode.North : CameraMode.Kept, zoom, 700L, null) : camera;
                }
            case 25:
                {
                    MapCamera camera = (MapCamera) first;
                    Double zoom = (Double) second;
                    camera.getClass();
                    // Only a camera whose target equals the Following holder instance is reset
                    // through withPuckDefaults; any other camera comes back as it was.
                    return EqualityUtil.areEqual(camera.target, FollowingHolder.instance) ? MapCamera.withPuckDefaults(camera, false, 2) : camera;
                }
            case 26:
                // True when the absolute value of MathHelpers.difference of the two doubles is
                // below 2.0; a value of exactly 2.0 gives false.
                return Math.abs(MathHelpers.difference(((Double) first).doubleValue(), ((Double) second).doubleValue())) < 2.0 ? true : noMatch;
            case 27:
                // Cases 27, 28 and the default pass the integer to one measurement call on the
                // node: width, height or measureAt.
                return ((MeasurableNode) first).measureWidth((Integer) second);
            case 28:
                return ((MeasurableNode) first).measureHeight((Integer) second);
            default:
                return ((MeasurableNode) first).measureAt((Integer) second);
        }
    }

    public DispatchingFunction2(int caseId) {
        // Takes any id without a range check; ids with no case run the default measureAt branch.
        this.caseId = caseId;
    }
}
