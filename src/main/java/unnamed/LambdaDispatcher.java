/*
 * Implements many small zero-argument callbacks in one class, chosen by an integer kind and fed
 * two captured objects. A caller builds an instance with a kind and two values, and each invoke
 * call runs the branch for that kind once. Branches pass their two values on to screen handlers,
 * build messages or serial descriptors, walk a slot table, release listeners or shared network
 * callbacks, send a PendingIntent, or compute a packed handle position. Any kind with no branch of
 * its own, including the kind set by the Marker constructor, runs the link-opening code after the
 * switch. Any exception, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptionsKt;
import co.brivarix.ui.common.dialogs.options.composables.RouteRestrictionOptionsKt;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.integrations.strava.StravaNavigationEntryKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.ride.RideSummaryNavigationEntryKt;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.PlanRouteNavigationEntryKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailChipUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsSheetKt;
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel;
import co.brivarix.ui.settings.SettingsItemDescriptor;
import co.brivarix.ui.settings.SettingsScreenKt;

import com.google.firebase.database.DatabaseReference;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Each instance acts as one callback whose behaviour is fixed when it is built, so one class can
 * serve many call sites.
 */
public final class LambdaDispatcher implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 28 have their own case, and any other value reaches the
     * link-opening code after the switch.
     */
    public final int kind;
    /**
     * The first captured value. Its runtime type depends on kind, and each branch casts it to the
     * type it expects.
     */
    public final Object first;
    public final Object second;

    /**
     * Always produces kind 29, which has no case, so invoke treats first as the range whose link
     * is opened through second.
     */
    public LambdaDispatcher(Marker ignored, IndexedRange2 first, LinkHandler second) {
        this.kind = 29;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every exception raised by a branch goes to the catch at the end and is rethrown there
        // unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    ProviderSettings settings = (ProviderSettings) this.first;
                    Trigger trigger = (Trigger) this.second;
                    // The trigger runs only while the settings counter reads zero; any other count
                    // makes this callback do nothing.
                    if (((AtomicIntHolder) settings.counter).get() == 0) {
                        trigger.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Counter counter = (Counter) this.first;
                    Parser parser = (Parser) this.second;
                    return "Only found " + counter.value + " digits in a row, but need to parse " + parser.charsRemaining();
                }
                // Builds an enum-kind descriptor named by the string, with no type-parameter
                // descriptors; the element setup is passed on through the CloseHandler.
                case 2: {
                    String string = (String) this.first;
                    EnumSerializer enumSerializer = (EnumSerializer) this.second;
                    return ContentRenderer.buildDescriptor(string, SerialKind.ENUM, new SerialDescriptor[0], new CloseHandler(enumSerializer, 14));
                }
                case 3: {
                    CoroutineContext context = (CoroutineContext) this.first;
                    Request request = (Request) this.second;
                    // Runs the request through the IO dispatcher set with the given context and
                    // returns the value field of the result as a BlockResult.
                    return (BlockResult) QueryHelper.runWithDispatcher(DispatcherSet.IO, context, new ClassifierTimeoutLambda(request, null, 12), 2).value;
                }
                case 4: {
                    return PairingScreenKt.onDeviceClick((Function1) this.first, (BluetoothDeviceHolder) this.second);
                }
                case 5: {
                    return PlanRouteNavigationEntryKt.onPlanRoute((AppRoute.PlanRoute) this.first, (AppNavState) this.second);
                }
                case 6: {
                    return PlanRouteScreenKt.onAutoRouteAction((PlanRouteAutoRouteViewModel) this.first, (State) this.second);
                }
                case 7: {
                    return PlanRouteScreenKt.onRouteUri((PlanRouteViewModel) this.first, (Uri) this.second);
                }
                case 8: {
                    return RadioItemsOptionsKt.onItemSelected((Function1) this.first, this.second);
                }
                // Calls visitor.visit for each occupied slot of the table; the control array holds
                // one long for every eight slots, one byte per slot.
                case 9: {
                    SlotTable table = (SlotTable) this.first;
                    Visitor visitor = (Visitor) this.second;
                    Object[] slots = table.slots;
                    long[] control = table.control;
                    // The last two control words are never scanned as groups, so a control array
                    // shorter than two words visits nothing.
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // skip groups of eight slots that are all empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group except the last reads all 8 bytes; at the last group
                                // the shifted sign bit makes this 7. With 3 control words,
                                // lastGroup is 1, so group 0 reads 8 slots and group 1 reads 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 has its high bit clear, and only those
                                    // slots are visited; the slot index is group times 8 plus the
                                    // byte position.
                                    if ((0xffL & word) < 128L) {
                                        visitor.visit(slots[(group << 3) + slot]);
                                    }
                                    // Moves the next slot's control byte into the low eight bits.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    MessageBuilder2 adapter;
                    Class clazz = (Class) this.first;
                    Class messageType = (Class) this.second;
                    // When ReflectiveMessageAdapter can be assigned to clazz, a reflective adapter
                    // for the message type is returned instead of an instance of clazz itself.
                    if (clazz.isAssignableFrom(ReflectiveMessageAdapter.class)) {
                        adapter = new ReflectiveMessageAdapter(messageType);
                    } else {
                        // Needs a no-argument constructor; the checked exceptions newInstance can
                        // throw pass through sneakyThrow unchanged.
                        Object messageAdapter = clazz.newInstance();
                        adapter = (MessageBuilder2) messageAdapter;
                    }
                    return adapter;
                }
                case 11: {
                    return RideSummaryNavigationEntryKt.launchRideSummary((RideSummaryViewModel) this.first, (Context) this.second);
                }
                case 12: {
                    return RideSummaryScreenKt.onActionClick((Function1) this.first, (Function0) this.second);
                }
                case 13: {
                    return RouteDetailsSheetKt.onChipClick((Function1) this.first, (RouteDetailChipUiState) this.second);
                }
                case 14: {
                    return RouteRestrictionOptionsKt.onRestrictionSelected((Function1) this.first, (RouteAvoidance) this.second);
                }
                case 15: {
                    SyncMode syncMode = (SyncMode) this.first;
                    String routeName = (String) this.second;
                    return "Scheduled " + syncMode + " download for route: " + routeName;
                }
                case 16: {
                    List synced = (List) this.first;
                    List failed = (List) this.second;
                    // Only the two list sizes go into the message; the list contents are not read.
                    int synced1 = synced.size();
                    return "Sync completed: " + synced1 + " successful, " + failed.size() + " failed";
                }
                // Detaches the captured listener from the captured database reference.
                case 17: {
                    ((DatabaseReference) this.first).removeEventListener((ValueListener) this.second);
                    return Unit.INSTANCE;
                }
                case 18: {
                    String string = (String) this.first;
                    Serializer serializer = (Serializer) this.second;
                    return ContentRenderer.buildDescriptor(string, SerialKinds.STRING, new SerialDescriptor[0], new DescriptorBuilder(serializer, 0));
                }
                case 19: {
                    return SettingsScreenKt.onButtonClick((Function1) this.first, (SettingsItemDescriptor.Button) this.second);
                }
                case 20: {
                    return SettingsScreenKt.onTitleDetailClick((Function1) this.first, (SettingsItemDescriptor.TitleDetail) this.second);
                }
                case 21: {
                    return SettingsScreenKt.onNotificationClick((Function1) this.first, (SettingsItemDescriptor.Notification) this.second);
                }
                case 22: {
                    NetworkConstraintListener key = (NetworkConstraintListener) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // The shared lock guards the map and the shared callback fields, so removal
                    // and teardown cannot interleave with another registration.
                    Object object = NetworkCallbacks.LOCK;
                    synchronized (object) {
                        Map callbacks = NetworkCallbacks.callbacks;
                        callbacks.remove(key);
                        // The shared callback stays registered while any listener is left in the
                        // map; removing the last one unregisters it and clears every shared field,
                        // so a later registration starts again from nothing.
                        if (callbacks.isEmpty()) {
                            Logs.get().debug(ConstraintsTrackerLauncher.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                            NetworkCallbacks.connectivityManager = null;
                            NetworkCallbacks.registeredCallback = null;
                            NetworkCallbacks.isRegistered = false;
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 23: {
                    Key key = (Key) this.first;
                    ComposeTourHolder holder = (ComposeTourHolder) this.second;
                    // Nothing happens when the key equals the holder's current value. The holder's
                    // value is not updated here.
                    if (!EqualityUtil.equal(key, holder.value)) {
                        // Applies a DispatchFunction built from the key to each of the holder's
                        // items.
                        CollectionsKt.forEach(holder.items, new DispatchFunction(key, 27));
                        // Calls createRequest on the scope's owner only when both the holder's
                        // info and that owner are present.
                        RecomposeScope invalidation = holder.info;
                        if (invalidation != null) {
                            Dispatcher2 dispatcher = invalidation.owner;
                            if (dispatcher != null) {
                                dispatcher.createRequest(invalidation, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    return StravaNavigationEntryKt.navigateAfterOnboarding((StravaOnboardingViewModel) this.first, (AppNavState) this.second);
                }
                case 25: {
                    return new SourceWrapper((Source) this.first, (Function1) this.second);
                }
                case 26: {
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // The request code comes from the text's hash, or 0 when there is no text, so
                    // classifications with equal text get the same request code.
                    int requestCode = text != null ? text.hashCode() : 0;
                    Intent intent = classification.getIntent();
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592);
                    // Level 34 and later send the intent through Api34Impl; older levels call send
                    // directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        Api34Impl.send(pendingIntent);
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Function1 block = (Function1) this.second;
                    // Launches the block in the given scope with the UNDISPATCHED start mode and
                    // returns at once, without waiting for the block to finish.
                    Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, new SuspendBlock(2, null, block), 1);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ChannelState channel = (ChannelState) this.first;
                    // The packed tap-target size carries the width in its upper 32 bits, which is
                    // the value compared further down.
                    long minTapTargetSize = ((MapEvent2) ((MutableState) this.second).getValue()).packed;
                    ComposeCallbackArg anchor = channel.getAnchor();
                    long offset;
                    found: {
                        if (anchor != null) {
                            long anchorPosition = anchor.value;
                            Input input = channel.getInput();
                            if (input != null && input.text.length() != 0) {
                                // A null mode maps to -1 and falls through to the unspecified
                                // position. Any mapped index other than 1, 2 or 3 returns null.
                                SwipeMode mode = (SwipeMode) ((MutableStateFlow) channel.modeFlow).getValue();
                                int modeIndex;
                                if (mode == null) {
                                    modeIndex = -1;
                                } else {
                                    modeIndex = ModeIndexMap.$EnumSwitchMapping$0[mode.ordinal()];
                                }
                                if (modeIndex != -1) {
                                    long packedIndex;
                                    // The selection range packs two ints: modes 1 and 2 take the
                                    // upper 32 bits, and mode 3 takes the lower 32 bits.
                                    if (modeIndex != 1 && modeIndex != 2) {
                                        if (modeIndex != 3) {
                                            Failures.noBranchMatched();
                                            return null;
                                        }
                                        packedIndex = channel.getSelection().range & 0xffffffffL;
                                    } else {
                                        packedIndex = channel.getSelection().range >> 32;
                                    }
                                    int textIndex = (int) packedIndex;
                                    MapViewState mapViewState = channel.view;
                                    if (mapViewState != null) {
                                        ViewportClamper viewportClamper = mapViewState.getLastSize();
                                        if (viewportClamper != null) {
                                            MapViewState mapViewState2 = channel.view;
                                            if (mapViewState2 != null) {
                                                Input currentText = (Input) mapViewState2.context.input;
                                                if (currentText != null) {
                                                    // The layout's offset for the selection index is
                                                    // clamped to the current text, so index is always
                                                    // between 0 and the text length.
                                                    int index = ContentRenderer.clampInt(channel.textLayout.offsetAt(textIndex), 0, currentText.text.length());
                                                    // Only the x coordinate of the translated anchor is
                                                    // used, read from the float bits in its upper half.
                                                    float x = Float.intBitsToFloat((int) (viewportClamper.translate(anchorPosition) >> 32));
                                                    BondStateStore grid = viewportClamper.grid;
                                                    Metrics metrics = grid.metrics;
                                                    int line = metrics.lineOf(index);
                                                    float lineStart = grid.startOf(line);
                                                    float lineEnd = grid.endOf(line);
                                                    // Pulls x inside the line's horizontal extent. With
                                                    // a line spanning 10 to 100 and x at 130, clampedX
                                                    // is 100, a gap of 30 that a 48-wide target (half
                                                    // 24) rejects.
                                                    float clampedX = ContentRenderer.clampFloat(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                    // only snap when the anchor stays within half the tap target of the line
                                                    if (MapEvent2.packedEquals(minTapTargetSize, 0L) || !(Math.abs(x - clampedX)
                                                            > (int) (minTapTargetSize >> 32) / 2)) {
                                                        float top = metrics.lineTop(line);
                                                        // The handle is placed at the vertical middle of the
                                                        // line, halfway between its top and bottom.
                                                        float centerY = (metrics.lineBottom(line) - top) / 2.0F + top;
                                                        // Packs clampedX into the upper 32 bits and centerY
                                                        // into the lower 32 bits, using their raw float
                                                        // bits.
                                                        offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // unspecified position (both coordinates NaN)
                        offset = 9205357640488583168L;
                    }
                    return new ComposeCallbackArg(offset);
                }
            }
            // Reached by every kind without a case: first is the text range and second is the
            // handler that opens its link.
            IndexedRange2 range = (IndexedRange2) this.first;
            LinkHandler linkHandler = (LinkHandler) this.second;
            ContentItem tag = (ContentItem) range.item;
            // Only URL annotations are opened; other tag types leave this callback with no effect.
            if (tag instanceof UrlLinkAnnotation) {
                try {
                    String url = ((UrlLinkAnnotation) tag).url;
                    ((LinkHandlerImpl) linkHandler).openUri(url);
                }
                catch (IllegalArgumentException e) {
                    // links that cannot be opened are ignored
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes the original throwable on, so callers see the real exception type and not a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The two arguments must match the types the chosen kind's branch casts them to.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws. The RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
