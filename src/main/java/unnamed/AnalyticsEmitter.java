/*
 * Collects values from a flow on behalf of a RideSession and handles each one according to the
 * variant fixed at construction. It can store rating options paired with a positive flag, or push
 * device connection fields through the feedback helper's data source. It can also write
 * device-state or ride-event records keyed by the session's current ride id. Each variant casts
 * the emitted object to a different type, so the variant has to match the flow being collected.
 * Every branch finishes without suspending and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class AnalyticsEmitter
implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for rating option lists, 1 for device connections, 2 for
     * device snapshots, and any other value for ride events.
     */
    public final int variant;
    /**
     * Owning session; it supplies the rating selection, the route repository, the event logger,
     * the coroutine scope and the current ride id.
     */
    public final RideSession this$0;

    public AnalyticsEmitter(RideSession rideSession, int n) {
        this.variant = n;
        this.this$0 = rideSession;
    }

    @Override
    public final Object emit(Object object, Continuation continuation3) {
        int variant = this.variant;
        Unit unitObject = Unit.INSTANCE;
        RideSession rideSession = this.this$0;
        switch (variant) {
            case 0: {
                Iterable iterable = (List) object;
                RatingSelection selection = rideSession.ratingSelection;
                // Initial capacity comes from CollectionHelpers.sizeOrDefault, with 10 passed as
                // the default argument.
                ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
                for (RatingOption option : (Iterable<RatingOption>) iterable) {
                    // An option is paired with true only when its sentiment is POSITIVE; any other
                    // sentiment gets false.
                    Boolean positive = option.sentiment == Sentiment.POSITIVE;
                    list.add(new Pair(option, positive));
                }
                // getClass works as a null check here: a null selection throws
                // NullPointerException before anything is stored.
                selection.getClass();
                // The whole entries list is replaced rather than merged, so each emission discards
                // the pairs from the previous one.
                selection.entries = list;
                return unitObject;
            }
            case 1: {
                FetchRequest fetchRequest = (FetchRequest) object;
                RouteRepository routeRepository = rideSession.routeRepository;
                String rideId = rideSession.getRideState().rideId;
                // The repository is cast to FeedbackHelper, so any other RouteRepository
                // implementation throws ClassCastException at this line.
                FeedbackHelper feedbackHelper = (FeedbackHelper) routeRepository;
                feedbackHelper.getClass();
                rideId.getClass();
                fetchRequest.getClass();
                FirebaseDataSource dataSource = feedbackHelper.dataSource;
                Boolean connected = Boolean.TRUE;
                Pair connectedPair = new Pair("beeline_connected", connected);
                // The fetch request is also cast to DeviceConnection, so this variant only accepts
                // connection objects.
                DeviceConnection connection = (DeviceConnection) fetchRequest;
                String name = connection.getName();
                String noValue = null;
                String mac;
                // The name is lower-cased with Locale.ROOT so the stored value does not depend on
                // the device locale; a null name stores null under the mac key.
                if (name != null) {
                    mac = name.toLowerCase(Locale.ROOT);
                    mac.getClass();
                } else {
                    mac = null;
                }
                Pair macPair = new Pair("beeline_mac", mac);
                FirmwareInfo firmwareInfo = connection.getDevice();
                String firmware = firmwareInfo != null ? firmwareInfo.getFirmwareVersion() : null;
                Pair firmwarePair = new Pair("beeline_firmware", firmware);
                HardwareVersion hardwareVersion = connection.getHardwareVersion();
                String hardware = hardwareVersion != null ? hardwareVersion.getVersion() : noValue;
                // All four keys go out in a single updateValues call, together with a
                // StringArrayMapper built from the helper, the ride id and 5. The firmware and
                // hardware entries are null when the connection has no device or no hardware
                // version.
                dataSource.updateValues(CoroutineUtils.mapOf(connectedPair, macPair, firmwarePair, new Pair("beeline_hardware", hardware)), new StringArrayMapper(feedbackHelper, rideId, 5));
                return unitObject;
            }
            case 2: {
                // Eight slots: six snapshot fields, then lock state and lock confidence.
                Pair[] pair2Array = new Pair[8];
                DeviceSnapshot snapshot = (DeviceSnapshot) object;
                RideEventLogger logger = rideSession.feedbackSender;
                String rideId = rideSession.getRideState().rideId;
                logger.getClass();
                rideId.getClass();
                snapshot.getClass();
                Long timestamp = snapshot.timestamp;
                pair2Array[0] = new Pair("timestamp", timestamp);
                String macAddress = snapshot.macAddress;
                pair2Array[1] = new Pair("macAddress", macAddress);
                String serialNumber = snapshot.serialNumber;
                pair2Array[2] = new Pair("serialNumber", serialNumber);
                String firmwareVersion = snapshot.firmwareVersion;
                pair2Array[3] = new Pair("firmwareVersion", firmwareVersion);
                String hardwareVersion = snapshot.hardwareVersion;
                pair2Array[4] = new Pair("hardwareVersion", hardwareVersion);
                Boolean connected = snapshot.connected;
                pair2Array[5] = new Pair("connected", connected);
                String lockState = snapshot.lockState;
                Pair lockStatePair = new Pair("lockState", lockState);
                // Lock confidence is always written as null; only the lock state comes from the
                // snapshot.
                Pair lockConfidencePair = new Pair("lockConfidence", null);
                pair2Array[6] = lockStatePair;
                pair2Array[7] = lockConfidencePair;
                Map map = CoroutineUtils.mapOf(pair2Array);
                FirebaseDataSource dispatcher = logger.dispatcher;
                // The map is written under the "device-state" path for this ride, through a
                // DatabaseWriteCoroutine handed to writeGuarded.
                SwitchLambda switchLambda = new SwitchLambda(rideId, "device-state", 1);
                dispatcher.writeGuarded(new DatabaseWriteCoroutine(dispatcher, switchLambda, map, null, 1));
                return unitObject;
            }
            default: {
                // Device details are filled in only when the event came from a Device and a
                // connection for its identifier is found in the session scope; otherwise those
                // four fields are null.
                RideEvent rideEvent = (RideEvent) object;
                EventSource source = rideEvent.source;
                Device device;
                if (source instanceof Device) {
                    device = (Device) source;
                } else {
                    device = null;
                }
                FetchRequest connection;
                if (device != null) {
                    connection = AnimationLauncher.findConnection(rideSession.scope, device.deviceIdentifier);
                } else {
                    connection = null;
                }
                RideEventLogger logger = rideSession.feedbackSender;
                String rideId = rideSession.getRideState().rideId;
                // Connection is cleared for any source that is not a Device, so device fields can
                // only come from a device-originated event.
                boolean fromDevice = rideEvent.source instanceof Device;
                if (!fromDevice) {
                    connection = null;
                }
                long timestamp = rideEvent.timestamp;
                // A paused event records the id of ManualPause, and any other event records the id
                // of Resume.
                String state = (rideEvent.isPaused ? RideAction.ManualPause : RideAction.Resume).getId();
                // Events that did not come from a device write null for this key, not false.
                Boolean initiatedFromDevice = fromDevice ? Boolean.TRUE : null;
                String macAddress = connection != null ? ((DeviceConnection) connection).getName() : null;
                // The serial number is the current value of the connection's nameFlow, while the
                // MAC address comes from getName.
                String serialNumber = connection != null ? (String) ((DeviceConnection) connection).nameFlow.getValue() : null;
                FirmwareInfo firmwareInfo;
                String firmwareVersion;
                if (connection != null && (firmwareInfo = ((DeviceConnection) connection).getDevice()) != null) {
                    firmwareVersion = firmwareInfo.getFirmwareVersion();
                } else {
                    firmwareVersion = null;
                }
                HardwareVersion hardwareInfo;
                String hardwareVersion;
                if (connection != null && (hardwareInfo = ((DeviceConnection) connection).getHardwareVersion()) != null) {
                    hardwareVersion = hardwareInfo.getVersion();
                } else {
                    hardwareVersion = null;
                }
                state.getClass();
                logger.getClass();
                rideId.getClass();
                Pair[] pair2Array = new Pair[7];
                Long boxedTimestamp = timestamp;
                Pair timestampPair = new Pair("timestamp", boxedTimestamp);
                Pair statePair = new Pair("state", state);
                Pair initiatedPair = new Pair("isInitiatedFromDevice", initiatedFromDevice);
                Pair macPair = new Pair("macAddress", macAddress);
                Pair serialPair = new Pair("serialNumber", serialNumber);
                Pair firmwarePair = new Pair("firmwareVersion", firmwareVersion);
                Pair hardwarePair = new Pair("hardwareVersion", hardwareVersion);
                pair2Array[0] = timestampPair;
                pair2Array[1] = statePair;
                pair2Array[2] = initiatedPair;
                pair2Array[3] = macPair;
                pair2Array[4] = serialPair;
                pair2Array[5] = firmwarePair;
                pair2Array[6] = hardwarePair;
                Map map = CoroutineUtils.mapOf(pair2Array);
                FirebaseDataSource dispatcher = logger.dispatcher;
                // Same write path as variant 2, but under "ride-events" and with a seven-entry
                // map.
                SwitchLambda switchLambda = new SwitchLambda(rideId, "ride-events", 1);
                dispatcher.writeGuarded(new DatabaseWriteCoroutine(dispatcher, switchLambda, map, null, 1));
                return unitObject;
            }
        }
    }
}
