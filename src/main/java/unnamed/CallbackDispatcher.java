/*
 * Single-argument callback whose behavior is chosen by an integer kind fixed at construction:
 * invoke casts the stored payload and the incoming argument to the types that branch expects and
 * acts on them. A payload or argument of the wrong type for the kind fails with a
 * ClassCastException at call time, not at construction. The kinds include job completion handlers
 * that finish, cancel or dispose a stored object, view-model factories, reflective field and
 * getter reads, a tree visitor that clears child links, edit-command formatting and a clipped
 * bottom-edge draw. Any throwable from a branch, checked reflective ones included, leaves invoke
 * unwrapped.
 */
package unnamed;

import co.brivarix.ui.destination.DestinationNavigationEntryKt;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.routes.AllRoutesViewModel;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.settings.device.DeviceSettingsRouteKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import com.squareup.wire.Message;
import kotlin.Unit;

public final class CallbackDispatcher implements Callback3 {
    /**
     * Object the selected branch acts on; its required type depends on kind.
     */
    public final Object payload;
    /**
     * Chooses the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default drawing branch.
     */
    public final int kind;

    /**
     * The third argument is accepted but not stored.
     */
    public CallbackDispatcher(int kind, Object payload, Object unused) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Only the third argument becomes the payload; the second argument and the boolean are not
     * stored.
     */
    public CallbackDispatcher(int kind, Object unused, Object payload, boolean marker) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Takes payload first and kind second, the reverse of the other constructors.
     */
    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try so that checked exceptions from reflection reach the
        // caller through sneakyThrow.
        try {
            switch (kind) {
                // Completion handler: the cause is not inspected, so the job finishes whether its
                // source completed normally or failed.
                case 0: {
                    ChannelJob job = (ChannelJob) payload;
                    Throwable cause = (Throwable) arg;
                    job.finish();
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Builds the destination view model from the route held as payload and the
                    // factory passed in.
                    return DestinationNavigationEntryKt.createDestinationViewModel((AppRoute.Destination) payload, (DestinationViewModel.Factory) arg);
                }
                case 2: {
                    RideDeviceCoordinator coordinator = (RideDeviceCoordinator) payload;
                    FlowMapper7 device = (FlowMapper7) arg;
                    // getClass acts as a null check on the device before the coordinator's
                    // disconnect callback runs with a fixed label for this dispose path.
                    device.getClass();
                    coordinator.disconnect.invoke(device, "RideDeviceCoordinator.dispose");
                    return Unit.INSTANCE;
                }
                case 3: {
                    return DeviceSettingsRouteKt.handleInput((DeviceSettingsViewModel) payload, (String) arg);
                }
                // Tree visitor: a node whose owner is detached is skipped together with its
                // subtree; for an attached node the child is visited first, its descendants are
                // walked only if that visit returns ContinueTraversal, and then the node's child
                // and child state are cleared.
                case 4: {
                    ArgumentBundle bundle = (ArgumentBundle) payload;
                    TreeNode node = (TreeNode) arg;
                    Object result;
                    if (!node.owner.isAttached) {
                        result = SkipResult.SkipSubtreeAndContinueTraversal;
                    } else {
                        TreeNode child = node.child;
                        if (child != null) {
                            // A new kind-4 dispatcher over the same bundle applies this same
                            // visitor to the child.
                            CallbackDispatcher recurseThisBundle =
                                    new CallbackDispatcher(bundle, 4);
                            if (recurseThisBundle.invoke(child) == SkipResult.ContinueTraversal) {
                                EmptyValue.traverseDescendants(child, recurseThisBundle);
                            }
                        }
                        // The child links are cleared only after the child's subtree has been
                        // visited, so the walk can still reach it.
                        node.child = null;
                        node.childState = null;
                        result = SkipResult.ContinueTraversal;
                    }
                    return result;
                }
                case 5: {
                    NoArgAction action = (NoArgAction) payload;
                    ActionInput input = (ActionInput) arg;
                    // The input argument is not used; the stored action runs on every call.
                    action.invoke();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ChainableCheck predicate = (ChainableCheck) payload;
                    ReferenceHolder element = (ReferenceHolder) arg;
                    // Only Marker2 elements are tested by the predicate; every other element
                    // passes as true.
                    return element instanceof Marker2
                            ? ((Boolean) predicate.invoke(element)).booleanValue()
                            : true;
                }
                case 7: {
                    EditCommand lhs = (EditCommand) payload;
                    EditCommand rhs = (EditCommand) arg;
                    // Reference equality marks the entry that is the payload; it gets the " > "
                    // prefix and all others get three spaces so the descriptions line up, e.g. the
                    // selected commit of "hi" with cursor 1 gives " >
                    // CommitTextCommand(text.length=2, newCursorPosition=1)".
                    boolean isSelected = lhs == rhs;
                    String description;
                    if (rhs instanceof CommitEdit) {
                        // Text-carrying commands report only the text length, never the text
                        // itself.
                        description = "CommitTextCommand(text.length=" +
                                ((CommitEdit) rhs).annotatedText.text.length() +
                                ", newCursorPosition=" + ((CommitEdit) rhs).newCursorPosition + ")";
                    } else if (rhs instanceof ComposingEdit) {
                        description = "SetComposingTextCommand(text.length=" +
                                ((ComposingEdit) rhs).annotatedText.text.length() +
                                ", newCursorPosition=" + ((ComposingEdit) rhs).newCursorPosition + ")";
                    } else if (rhs instanceof FirstEdit) {
                        description = ((FirstEdit) rhs).toString();
                    } else if (rhs instanceof SecondEdit) {
                        description = ((SecondEdit) rhs).toString();
                    } else if (rhs instanceof ThirdEdit) {
                        description = ((ThirdEdit) rhs).toString();
                    } else if (rhs instanceof FourthEdit) {
                        description = ((FourthEdit) rhs).toString();
                    } else if (rhs instanceof FinishEdit) {
                        description = "FinishComposingTextCommand()";
                    } else if (rhs instanceof DeleteAllEdit) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Any other subclass is named by its simple class name, with a fixed
                        // placeholder when the class has no simple name.
                        String name = ReflectionUtil.createKotlinClass(rhs.getClass()).getSimpleName();
                        description = "Unknown EditCommand: " + (name == null ? "{anonymous EditCommand}" : name);
                    }
                    return (isSelected ? " > " : "   ") + description;
                }
                case 8: {
                    return Expression.Constant.a((Expression.Constant) payload,
                            (MutableDocument) arg);
                }
                case 9: {
                    FieldReference field = (FieldReference) payload;
                    MessageBuilder2 builder = (MessageBuilder2) arg;
                    // getClass is a null check; the cast below then requires the builder to be a
                    // ReflectiveMessageAdapter.
                    builder.getClass();
                    return ((ReflectiveMessageAdapter) builder).getFieldValue(field);
                }
                case 10: {
                    Field field = (Field) payload;
                    MessageBuilder2 builder = (MessageBuilder2) arg;
                    builder.getClass();
                    // Reflective read; an IllegalAccessException propagates unwrapped through the
                    // catch below.
                    Object result = field.get(builder);
                    return result;
                }
                case 11: {
                    Method method = (Method) payload;
                    Message message = (Message) arg;
                    message.getClass();
                    // Calls the getter with no arguments; the null array stands for an empty
                    // argument list.
                    return method.invoke(message, (Object[]) null);
                }
                case 12: {
                    FieldAccessor accessor = (FieldAccessor) payload;
                    Message message = (Message) arg;
                    message.getClass();
                    // Reads the accessor's underlying field straight from the message instance.
                    return accessor.field.get(message);
                }
                case 13: {
                    AccountManager2 self = (AccountManager2) payload;
                    Void ignored = (Void) arg;
                    UserSession session = self.session;
                    // Refreshes the session's current-user holder from the auth object's current
                    // user; the Void argument carries nothing.
                    session.currentUser.update(session.auth.getCurrentUser());
                    return Unit.INSTANCE;
                }
                case 14: {
                    DestinationsHolder self = (DestinationsHolder) payload;
                    String suffix = (String) arg;
                    suffix.getClass();
                    String label = self.label;
                    // Returns three segments in a fixed order, e.g. suffix "abc" and label "x"
                    // give {"destinations", "abc", "x"}; a null suffix fails at the getClass
                    // check.
                    return new String[]{"destinations", suffix, label};
                }
                case 15: {
                    Route2 outer = (Route2) payload;
                    String rideId = (String) arg;
                    rideId.getClass();
                    // Resolves the ride id against the outer route's reference; a null id fails at
                    // the getClass check.
                    return FirebaseRouteStore.resolve(rideId, outer.reference);
                }
                case 16: {
                    Object result = FirebaseSessionsComponent.MainModule.Companion.d(
                            (SessionDataSerializer) payload, (SessionDataInput) arg);
                    return result;
                }
                case 17: {
                    ChannelTask2 task = (ChannelTask2) payload;
                    EffectScope scope = (EffectScope) arg;
                    // Only the first size entries of items are recycled; slots at or beyond size
                    // are not touched, so size must not exceed the array length.
                    Object[] layers = task.items;
                    int total = task.size;
                    for (int i = 0; i < total; i++) {
                        ((MapLayer) layers[i]).recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    FontLoader self = (FontLoader) payload;
                    Arguments inputs = (Arguments) arg;
                    FontStyleArgs style = inputs.style;
                    int weight = inputs.weight;
                    int forceAutoSize = inputs.synthesis;
                    Object blurTolerance = inputs.cacheKey;
                    // Rebuilds the arguments with the same style, weight, synthesis and cache key
                    // but a null first field, and returns the value resolved for them.
                    Arguments forwarded =
                            new Arguments(null, style, weight, forceAutoSize, blurTolerance);
                    Object font = self.resolve(forwarded).getValue();
                    return font;
                }
                case 19: {
                    Await2 holder = (Await2) payload;
                    // The flag is static and shared by every kind-19 dispatcher, so only the one
                    // call that flips it from false to true resumes its holder; all later calls
                    // just return Unit.
                    if (Flags.signalled.compareAndSet(false, true)) {
                        holder.resume(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    BindingHolder lh = (BindingHolder) payload;
                    ContextHolder mh = (ContextHolder) arg;
                    DrawingCanvas camera = mh.drawContext().canvas();
                    PairCallback handler = lh.onDraw;
                    // The draw handler is optional; without one this branch draws nothing.
                    if (handler != null) {
                        handler.invoke(camera, (DrawTarget) mh.drawContext().target);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    Composition2 self = (Composition2) payload;
                    Result3 result = (Result3) arg;
                    // The result is applied to the composition first and only then handed to the
                    // optional onResult callback.
                    self.update(result);
                    Callback3 then = self.onResult;
                    if (then != null) {
                        then.invoke(result);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    return HomeNavigationEntryKt.createAllRoutesViewModel((AppRoute.AllRoutesList) payload,
                            (AllRoutesViewModel.Factory) arg);
                }
                case 23: {
                    ClientScope client = (ClientScope) payload;
                    Throwable cause = (Throwable) arg;
                    // Decrements the client's reference count, and only a call that brings it to
                    // zero or below ends the scope: a normal completion closes it, while a failure
                    // cancels it, using the cause directly when it is already a
                    // CancellationException and wrapping it otherwise.
                    if (Counter.refCount.decrementAndGet(client) <= 0) {
                        if (cause == null) {
                            client.close();
                        } else {
                            CancellationException cancellationCause =
                                    cause instanceof CancellationException
                                            ? (CancellationException) cause : null;
                            if (cancellationCause == null) {
                                cancellationCause = CancellationFactory.create(
                                        "Client scope is canceled", cause);
                            }
                            CoroutineUtils.cancel(client, cancellationCause);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    Factory2 plugin = (Factory2) payload;
                    ApiClient client = (ApiClient) arg;
                    client.getClass();
                    // Fetches the plugin registry from the client's attributes, creating and
                    // storing it on first use.
                    Registry registry =
                            (Registry) client.attributes.computeIfAbsent(RegistryKeys.PLUGIN_REGISTRY, new FlowSpec(22));
                    Object key = plugin.getKey();
                    Object config = client.config.pluginConfigs.get(key);
                    // Fails with a NullPointerException when the client has no config stored under
                    // the plugin's key.
                    config.getClass();
                    // The plugin is prepared from its config, installed into the client, and then
                    // recorded in the registry under its key, in that order.
                    Object handler = plugin.prepare((Callback3) config);
                    plugin.install(handler, client);
                    registry.put(plugin.getKey(), handler);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ApiClient client = (ApiClient) payload;
                    // Only a failure completes the client job with the closed value; a normal
                    // completion leaves the job as it is.
                    if ((Throwable) arg != null) {
                        client.clientJob.complete(CoroutineUtils.CLOSED);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Request2 request = (Request2) payload;
                    Throwable cause = (Throwable) arg;
                    Logger2 logger = EngineLogger.LOGGER;
                    // A failed engine job cancels the request with the failure attached as the
                    // cause, while a normal completion completes it; both paths log at trace level
                    // first.
                    if (cause != null) {
                        logger.trace("Cancelling request because engine Job failed with error: " + cause);
                        request.cancel(CancellationFactory.create("Engine failed", cause));
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        request.complete();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    Disposable2 disposable = (Disposable2) payload;
                    Throwable cause = (Throwable) arg;
                    // Disposes whatever the cause, normal completion included.
                    disposable.dispose();
                    return Unit.INSTANCE;
                }
                case 28: {
                    ConnectionJob job = (ConnectionJob) payload;
                    Throwable cause = (Throwable) arg;
                    // Cancels the job with a null cause whatever the incoming cause.
                    job.cancel(null);
                    return Unit.INSTANCE;
                }
                default: {
                    // Draws a strip along the bottom edge whose height is density times the
                    // current threshold value, e.g. density 2 and threshold 1.5 give 3, combined
                    // with the active shape's outline.
                    ViewHolder2 self = (ViewHolder2) payload;
                    Scope2 draw = (Scope2) arg;
                    float t = ((Threshold) self.thresholdState.current()).value;
                    float scale = draw.density() * t;
                    Path2 edge = PathFactory.create();
                    RouteDetailsState overrideShape = self.shapeOverride;
                    // An explicit shape override wins; otherwise the shape comes from the node's
                    // composition local, falling back to the default token.
                    RouteDetailsState active = overrideShape != null
                            ? overrideShape
                            : FocusUtils.resolve(
                                    (MutableObjectState) NodeLocals.currentValueOf(self, FocusUtils.SHAPE_LOCAL),
                                    ShapeTokens.DEFAULT);
                    ShapeOutline outline =
                            active.createOutline_Pq9zytI(draw.content.packedSize(),
                                    draw.content.getLayoutDirection(), draw);
                    // Each outline kind is added to the edge path by its matching path call; any
                    // other kind reaches the no-branch-matched failure and returns null.
                    if (outline instanceof RectOutline) {
                        Path2.addRect(edge, ((RectOutline) outline).rect);
                    } else if (outline instanceof RoundRectOutline) {
                        Path2.addRoundRect(edge, ((RoundRectOutline) outline).roundRect);
                    } else if (outline instanceof GenericOutline) {
                        Path2.addPath(edge, ((GenericOutline) outline).path);
                    } else {
                        SwitchingCallback.noWhenBranchMatched();
                        return null;
                    }
                    Path2 innerClip = PathFactory.create();
                    // The packed size holds the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits; the rectangle spans the full width from height
                    // minus scale to height, e.g. size 100 by 40 with scale 3 covers y 37 to 40.
                    Path2.addRect(innerClip, new BoundingBox2(
                            0f,
                            Float.intBitsToFloat(
                                    (int) (draw.content.packedSize() & 0xffffffffL)) - scale,
                            Float.intBitsToFloat(
                                    (int) (draw.content.packedSize() >> 32)),
                            Float.intBitsToFloat(
                                    (int) (draw.content.packedSize() & 0xffffffffL))));
                    Path2 combined = PathFactory.create();
                    // Combines the strip and the edge path with path op mode 1 into a new path,
                    // which the SwitchLambda then draws.
                    combined.op(innerClip, edge, 1);
                    return draw.drawWith(new SwitchLambda(10, combined, self));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unwrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective access without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged, and the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
