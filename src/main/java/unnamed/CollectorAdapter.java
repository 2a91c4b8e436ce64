package unnamed;
import kotlin.Function;

import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * The same id must be used by emit and getFunctionDelegate, since equals and hashCode compare the
 * delegate that id selects.
 */
public final class CollectorAdapter implements FlowCollector, DelegatingFunction {
    public final int id;
    public final ContinuationOwner owner;

    public CollectorAdapter(ContinuationOwner continuationOwner, int i) {
        this.id = i;
        this.owner = continuationOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        switch (this.id) {
            case 0:
                z = false;
                // For id 0 a non-matching object falls through into the default branch, which
                // repeats the same test and also yields false.
                if ((obj instanceof FlowCollector) && (obj instanceof DelegatingFunction)) {
                    z = EqualityUtil.areEqual(getFunctionDelegate(), ((DelegatingFunction) obj).getFunctionDelegate());
                    break;
                }
            default:
                z = false;
                if ((obj instanceof FlowCollector) && (obj instanceof DelegatingFunction)) {
                    z = EqualityUtil.areEqual(getFunctionDelegate(), ((DelegatingFunction) obj).getFunctionDelegate());
                    break;
                }
        }
        return z;
    }

    @Override
    public final Object emit(Object p1, Continuation continuation) {
        Object obj3 = Unit.INSTANCE;
        // stays set while an arrow navigation screen shows an active reroute state
        boolean rerouteActive = true;
        switch (this.id) {
            case 0:
                DeviceEvent deviceEvent = (DeviceEvent) p1;
                FetchRequest fetchRequest = (FetchRequest) this.owner.connection;
                FetchRequest fetchRequest2 = (FetchRequest) this.owner.connection;
                ValueSource valueSource = (ValueSource) this.owner.source;
                ValueVariant valueVariant = valueSource.getVariant();
                // Skipping only applies with more than one variant entry and while a navigation
                // screen is shown; otherwise the event is ignored.
                if (valueVariant != null && valueVariant.getCount() > 1 && deviceEvent.screen.isNavigationScreen()) {
                    DeviceState device = ((DeviceConnection) fetchRequest).getDevice();
                    if (device != null) {
                        CommandContext commandContext = RecomposeScopeImplKt.commandContextOf(fetchRequest);
                        if (commandContext != null && commandContext.isWaypointSkippingHiddenInteractionEnabled(device)) {
                            RerouteStatus status = valueVariant.toVariant();
                            // On a map navigation screen an enabled or dismissed reroute state
                            // swallows the press entirely.
                            if (deviceEvent.screen.isMapNavigationScreen() && status != null && (status.rerouteState == FeatureStatus.ENABLED || status.rerouteState == FeatureStatus.DISMISSED)) {
                                return obj3;
                            }
                            // rerouteActive stays true only on an arrow navigation screen whose
                            // status is present and not DISABLED.
                            if (!deviceEvent.screen.isArrowNavigationScreen() || status == null || status.rerouteState == FeatureStatus.DISABLED) {
                                rerouteActive = false;
                            }
                            // While the variant is not enabled, a short UP press (UP_DOWN mode) or
                            // short RIGHT press (LEFT_RIGHT mode) sets the value and stops here.
                            if (!valueVariant.isEnabled()) {
                                CommandContext context1 = RecomposeScopeImplKt.commandContextOf(fetchRequest2);
                                if ((context1 != null ? context1.getWaypointSkippingHiddenInteractionButtonBehaviour() : null) == ButtonBehaviour.UP_DOWN && deviceEvent.isButtonPressed(PressLength.SHORT, Direction.UP)) {
                                    valueSource.setValue(ParcelReader.unwrap(fetchRequest));
                                    return obj3;
                                }
                                CommandContext context2 = RecomposeScopeImplKt.commandContextOf(fetchRequest2);
                                if ((context2 != null ? context2.getWaypointSkippingHiddenInteractionButtonBehaviour() : null) == ButtonBehaviour.LEFT_RIGHT && deviceEvent.isButtonPressed(PressLength.SHORT, Direction.RIGHT)) {
                                    valueSource.setValue(ParcelReader.unwrap(fetchRequest));
                                    return obj3;
                                }
                            }
                            // With no active reroute, only a short DOWN (UP_DOWN) or short LEFT
                            // (LEFT_RIGHT) reaches addValue; every other press returns unchanged.
                            if (!rerouteActive) {
                                CommandContext context1 = RecomposeScopeImplKt.commandContextOf(fetchRequest2);
                                if ((context1 != null ? context1.getWaypointSkippingHiddenInteractionButtonBehaviour() : null) != ButtonBehaviour.UP_DOWN || !deviceEvent.isButtonPressed(PressLength.SHORT, Direction.DOWN)) {
                                    CommandContext context2 = RecomposeScopeImplKt.commandContextOf(fetchRequest2);
                                    if ((context2 != null ? context2.getWaypointSkippingHiddenInteractionButtonBehaviour() : null) != ButtonBehaviour.LEFT_RIGHT || !deviceEvent.isButtonPressed(PressLength.SHORT, Direction.LEFT)) {
                                        return obj3;
                                    }
                                }
                                valueSource.addValue(ParcelReader.unwrap(fetchRequest));
                            }
                        }
                    }
                }
                return obj3;
            default:
                ValueVariant valueVariant2 = (ValueVariant) p1;
                SettingsStore settingsStore = (SettingsStore) this.owner.settings;
                valueVariant2.getClass();
                StateValue stateValue = valueVariant2 instanceof StateValue ? (StateValue) valueVariant2 : null;
                if (stateValue != null) {
                    // The step between snapshots picks the coroutine: -1 starts mode 4, +1 starts
                    // mode 3, any other step, e.g. 3 - 1 = 2, leaves the running job alone.
                    int delta = stateValue.current - stateValue.previous;
                    if (delta != -1) {
                        if (delta == 1) {
                            AbstractJob abstractJob = (AbstractJob) this.owner.job;
                            if (abstractJob != null) {
                                // Any earlier job is cancelled before replacing it so at most one
                                // owner coroutine runs.
                                abstractJob.cancel(null);
                            }
                            this.owner.job = EmptySerializerArray.launch(settingsStore, null, new OwnerCoroutine(this.owner, null, 3));
                        }
                    } else {
                        AbstractJob abstractJob2 = (AbstractJob) this.owner.job;
                        if (abstractJob2 != null) {
                            abstractJob2.cancel(null);
                        }
                        this.owner.job = EmptySerializerArray.launch(settingsStore, null, new OwnerCoroutine(this.owner, null, 4));
                    }
                }
                return obj3;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.id) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.id) {
            case 0:
                // A fresh reference is built per call, so equality relies on the reference's own
                // equals rather than identity.
                return new AdaptedFunctionReference(2, 4, ContinuationOwner.class, this.owner, "onButtonPressed", "onButtonPressed(Lco/brivarix/device/BeelineDeviceNotification$UserAction$ButtonPress;)V");
            default:
                return new AdaptedFunctionReference(2, 4, ContinuationOwner.class, this.owner, "update", "update(Lco/brivarix/navigation/RouteSnapshot;)V");
        }
    }
}
