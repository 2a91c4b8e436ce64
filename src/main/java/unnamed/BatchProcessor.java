/*
 * Keeps one LocationReporter per device channel and starts the coroutines each new reporter needs.
 * The constructor stores the collaborators and builds a single shared flow from the source
 * holder's flow and the sync controller's source. Every reporter created later receives that same
 * flow and the same collaborators. refreshItems is the only method here that changes items: it
 * stops and drops reporters whose device left the list, then builds, launches and appends
 * reporters for devices that have none yet.
 */
package unnamed;

import androidx.navigation.Navigator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class BatchProcessor {
    public final Flow4 flow;
    public final Dispatcher dispatcher;
    /**
     * Holds LocationReporter objects. Devices are matched with EqualityUtil.areEqual against each
     * reporter's device field.
     */
    public final ArrayList items;
    public final RemoteController notifier;
    public final Navigator navigator;
    public final PathProvider pathProvider;
    public final BatchScope mutex;
    public final SyncControl clock;
    public final ConfigProvider2 sensors;
    public final BatteryMonitor sink;
    public final SettingsStore scope;
    public ConnectionJob sessionState;
    public final RideRepository2 locationSource;
    public final NetworkMonitor network;
    public final DeviceRepository repository;
    public final CoroutineContext timer;
    public final KeyedCache settings;
    public final StateSource routeStore;
    public final NavigationRepository prefs;

    public BatchProcessor(PathProvider pathProvider, DeviceRepository repository,
            SyncControl clock, KeyedCache settings, RideRepository2 locationSource, NavigationRepository navigationRepository,
                          Navigator navigator, StateSource routeStore, Dispatcher dispatcher,
            SourceHolder sourceHolder, ConfigProvider2 sensors,
            NetworkMonitor network, RemoteController remoteController,
            BatteryMonitor sink, CoroutineContext timer) {
        this.pathProvider = pathProvider;
        this.repository = repository;
        this.clock = clock;
        this.settings = settings;
        this.locationSource = locationSource;
        prefs = navigationRepository;
        this.navigator = navigator;
        this.routeStore = routeStore;
        this.dispatcher = dispatcher;
        this.sensors = sensors;
        this.network = network;
        notifier = remoteController;
        this.sink = sink;
        this.timer = timer;
        // All of this object's own coroutines run in a scope built from the timer context.
        this.scope = CoroutineUtils.createScope(timer);
        this.mutex = new BatchScope();
        this.items = new ArrayList();
        Flow values = sourceHolder.source;
        // clock is cast to SyncController here and again in refreshItems, so it must be that type
        // at runtime or a ClassCastException follows.
        SourceHolderSource syncSource = ((SyncController) clock).source();
        FlowTransform transform = new FlowTransform(3, null, 1);
        // Shared once here and passed to every reporter, so all reporters read the same upstream
        // rather than each starting its own.
        this.flow = JobFactory.share(new FlowOperator3(values, syncSource, transform, 4));
    }

    /**
     * 停止设备已不在列表中的 LocationReporter，并为新设备创建并启动 LocationReporter。
     *
     * @param newDevices List&lt;? extends Channel2&gt;
     */
    public final void refreshItems(List newDevices) {
        // First pass: collect reporters whose device equals none of newDevices. They are gathered
        // first and removed after the loop, because removing them while iterating items would
        // break the for-each iterator.
        ArrayList removed = new ArrayList();
        ArrayList items = this.items;
        reporters:
        for (Object next : items) {
            LocationReporter locationReporter = (LocationReporter) next;
            // When newDevices is empty the search is skipped, so every existing reporter is marked
            // for removal.
            if (newDevices == null || !newDevices.isEmpty()) {
                Iterator deviceIterator = newDevices.iterator();
                while (deviceIterator.hasNext()) {
                    if (EqualityUtil.areEqual((Channel2) deviceIterator.next(), locationReporter.device)) {
                        continue reporters;
                    }
                }
            }
            removed.add(next);
        }
        // Each dropped reporter is stopped before removeAll takes it out of items.
        Iterator removedIterator = removed.iterator();
        while (removedIterator.hasNext()) {
            ((LocationReporter) removedIterator.next()).stop();
        }
        items.removeAll(removed);
        // Second pass: collect the devices that no remaining reporter covers. Example: with
        // reporters for A and B and newDevices holding B and C, pass one stops A, pass two picks
        // C, and items ends as B then C.
        ArrayList added = new ArrayList();
        Iterator newDeviceIterator = newDevices.iterator();
        devices:
        while (newDeviceIterator.hasNext()) {
            Object next = newDeviceIterator.next();
            Channel2 channel = (Channel2) next;
            if (!items.isEmpty()) {
                Iterator reporterIterator = items.iterator();
                while (reporterIterator.hasNext()) {
                    if (EqualityUtil.areEqual(((LocationReporter) reporterIterator.next()).device, channel)) {
                        continue devices;
                    }
                }
            }
            added.add(next);
        }
        int capacity = CollectionHelpers.sizeOrDefault(added, 10);
        ArrayList created = new ArrayList(capacity);
        Iterator addedIterator = added.iterator();
        while (addedIterator.hasNext()) {
            Channel2 device = (Channel2) addedIterator.next();
            // Every reporter gets the same shared flow and collaborators; only the device differs.
            LocationReporter locationReporter2 = new LocationReporter(
                    device, repository, clock, settings, locationSource,
                    prefs, navigator, routeStore, dispatcher,
                    flow, sensors,
                    network, notifier, sink, timer
            );

            // The initialized flag is read once per reporter. ReporterTask variant 1 launches only
            // if the flag is false at that moment, while variants 2, 3 and 0 always launch.
            boolean initialized = ((SyncController) this.clock).initialized.get();
            SettingsStore reporterScope = locationReporter2.scope;
            if (!initialized) {
                AnnotationPredicate.launchCoroutine(reporterScope, null, new ReporterTask(locationReporter2, null, 1));
            }
            AnnotationPredicate.launchCoroutine(reporterScope, null, new ReporterTask(locationReporter2, null, 2));
            AnnotationPredicate.launchCoroutine(reporterScope, null, new ReporterTask(locationReporter2, null, 3));
            AnnotationPredicate.launchCoroutine(reporterScope, null, new ReporterTask(locationReporter2, null, 0));

            // The device must be a DeviceConnection at runtime; its info is turned into a
            // description for the switching task.
            String description = CoroutineUtils.describe(((DeviceConnection) device).info);
            AnnotationPredicate.launchCoroutine(reporterScope, null, new SwitchingSuspendLambda(12, null, locationReporter2, description));

            DataSource4 dataSource = locationReporter2.dataSource;

            // From here on, tasks run in the data source's own scope rather than the reporter's.
            // Collector variants 3, 1, 0, 2, 4, 6 and 8 always launch; variants 5 and 7 depend on
            // the bike type checks below.
            SettingsStore settingsStore = dataSource.scope;

            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 3));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 1));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 0));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 2));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 4));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 6));
            AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 8));

            Channel2 dataChannel = dataSource.channel;
            // A null type turns off every optional feature below. typeOf is called again before
            // each check.
            BikeType type = SessionHelper.typeOf(dataChannel);

            Flow4 booleanFlow;

            // With custom orientation support, the orientation comes from the settings'
            // uiOrientation flow; otherwise it comes from a Flow3 built from ItemPayload.TOP.
            if (type != null && type.getSupportsCustomOrientation()) {
                AppPreferences2 settingsRepository = (AppPreferences2) dataSource.settings;
                booleanFlow = settingsRepository.uiOrientation.values;
            } else {
                ItemPayload itemPayload = ItemPayload.TOP;
                booleanFlow = new Flow3(itemPayload, 15);
            }
            AnnotationPredicate.launchCoroutine(settingsStore, null, new FlowBinding(booleanFlow, dataSource, null));

            List routeIds = SessionHelper.entriesOf(dataChannel);
            // The route task launches only when the channel has at least one entry.
            if (!routeIds.isEmpty()) {
                AnnotationPredicate.launchCoroutine(settingsStore, null, new SourceItemsContinuation(dataSource, routeIds, null, 2));
            }

            BikeType bikeType = SessionHelper.typeOf(dataChannel);
            if (bikeType != null && bikeType.getSupportsAutoBacklight()) {

                // The backlight flow maps the autoBacklight preference against this data source
                // and is shared before binding. Note that FlowBinding gets dataSource first here,
                // the reverse of the orientation binding.
                Flow3 supportsBacklight = PreferenceFlows.flowOf(DataSource4.autoBacklight);

                FlowMapping mapping = new FlowMapping(supportsBacklight, dataSource, 1);
                DisconnectTask task = new DisconnectTask(mapping, 29);
                Flow4 backlightFlow = JobFactory.share(new RouteFlow(task, 1));
                AnnotationPredicate.launchCoroutine(settingsStore, null, new FlowBinding(dataSource, backlightFlow, null));
            }
            BikeType type3 = SessionHelper.typeOf(dataChannel);
            if (type3 != null && type3.getSupportsAutoBrightness()) {
                AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 5));
            }
            BikeType type4 = SessionHelper.typeOf(dataChannel);
            if (type4 != null && type4.getSupportsSpeedometerOnNavigationScreen()) {
                AnnotationPredicate.launchCoroutine(settingsStore, null, new RepositoryFlowCollector(dataSource, null, 7));
            }

            //check christmas and new year
            TimePoint now = ClockProvider.system.now();
            ZoneRef zone = ZoneIdHolder.zone;
            // today is the current date in the local zone. It counts as festive from December 6 to
            // December 31 or from January 1 to January 6 of the same year, both ends inclusive.
            CalendarDate today = DateTimeConversions.toLocal(now, LayoutUtils.currentZone()).toDate();
            // && binds tighter than ||, so each pair of bounds is tested together. Example:
            // January 3 is inside the second range and December 5 is inside neither.
            boolean festive = today.compareTo(new CalendarDate(today.date.getYear(), 12, 6)) >= 0
                    && today.compareTo(new CalendarDate(today.date.getYear(), 12, 31)) <= 0
                    || today.compareTo(new CalendarDate(today.date.getYear(), 1, 1)) >= 0
                    && today.compareTo(new CalendarDate(today.date.getYear(), 1, 6)) <= 0;

            // The festive value is worked out once, when the reporter is created, and is not
            // checked again later.
            AnnotationPredicate.launchCoroutine(settingsStore, null, new SeasonalTask(dataSource, festive, null, 1));

            // Three counter flows are each paired with their own CustomValue constant and run
            // through the same state machine variant, 17.
            CustomValue rm = CustomValue.CUSTOM_VALUE_A;
            Flow firstCounter = CounterStates.firstCounter;
            AnnotationPredicate.launchCoroutine(settingsStore, null, new CoroutineStateMachine3(17, null, firstCounter, dataSource, rm));
            CustomValue rm2 = CustomValue.CUSTOM_VALUE_B;
            Flow secondCounter = CounterStates.secondCounter;
            AnnotationPredicate.launchCoroutine(settingsStore, null, new CoroutineStateMachine3(17, null, secondCounter, dataSource, rm2));
            CustomValue rm3 = CustomValue.CUSTOM_VALUE_C;
            Flow thirdCounter = CounterStates.thirdCounter;
            AnnotationPredicate.launchCoroutine(settingsStore, null, new CoroutineStateMachine3(17, null, thirdCounter, dataSource, rm3));

            BikeType bikeType2 = SessionHelper.typeOf(dataChannel);
            boolean startNavigationSupported = false;
            DeviceState state;
            // Start-navigation support needs both a known type and a non-null device state. The
            // state is read once and then passed to supportsStartNavigationFromDevice.
            if (bikeType2 != null && (state = ((DeviceConnection) dataChannel).state()) != null) {
                startNavigationSupported = bikeType2.supportsStartNavigationFromDevice(state);
            }
            if (startNavigationSupported) {
                AnnotationPredicate.launchCoroutine(settingsStore, null, new NavigationTask(dataSource, null, 0));
                AnnotationPredicate.launchCoroutine(settingsStore, null, new NavigationTask(dataSource, null, 1));
            }

            created.add(locationReporter2);
        }
        // New reporters are collected in created and appended only after the loop, so the add pass
        // above compared only against reporters that already existed.
        items.addAll(created);
    }
}
