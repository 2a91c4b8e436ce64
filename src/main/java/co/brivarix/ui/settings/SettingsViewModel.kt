/*
 * Builds the settings screen as a set of flows, one list of row descriptors per section, each
 * derived from repository, session and preference flows and shared in viewModelScope, so that one
 * upstream serves every collector and a new collector gets the latest list at once. The screen
 * collects these lists and calls the action methods here (sync, onboarding resets, sign-out,
 * integrations, purchases, backend choice), which write through the injected collaborators; those
 * writes then come back through the same flows as new lists. Dialog visibility is held in a single
 * MutableStateFlow, exposed read-only as uiState and changed only through update.
 * Preference-backed sections go through createPreferences, which turns each Preference and
 * SettingsItem pair into a dropdown or toggle row built from its PreferenceViewModel's visibility,
 * title and data source.
 */
package co.brivarix.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory
import co.brivarix.ui.settings.preferences.OptionDataSource
import co.brivarix.ui.settings.preferences.SwitchDataSource
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import co.brivarix.analytics.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AuthCallbackHandler
import unnamed.AuthProvider
import unnamed.CopyTechSupportInfo
import unnamed.RideStarter
import unnamed.DatabaseType
import unnamed.AppPreferences2
import unnamed.DeviceSettings
import unnamed.ErrorMessage
import unnamed.ErrorReporter
import unnamed.EventMapper
import unnamed.Feature
import unnamed.FeatureEntry
import unnamed.FlowProvider
import unnamed.HeartRateMonitor
import unnamed.IntResource
import unnamed.KomootConnection
import unnamed.OnboardingPreferences
import unnamed.PlusNotificationLocation
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import unnamed.Repository
import unnamed.RideDeviceOnboardingSettings
import co.brivarix.ui.rides.RideRepository
import unnamed.RouteSyncSettings
import unnamed.HeartRatePairing
import unnamed.HeartRateState
import unnamed.SessionSource
import unnamed.SignOutManager
import unnamed.GetBeelinePlusNotification
import unnamed.StateHolder4
import unnamed.ErrorText
import unnamed.SyncRequestData
import unnamed.safeCombine
import unnamed.SubscriptionPurchaser
import unnamed.SyncScheduler
import unnamed.UserType
import unnamed.UserWriter

/**
 * Most section flows below use shareIn or stateIn with WhileSubscribed(5.seconds): the upstream
 * keeps running for five seconds after the last collector leaves, so a brief gap, such as a
 * configuration change, reuses it instead of rebuilding it. A replay of 1 hands the last list to a
 * new collector without waiting for upstream.
 */
class SettingsViewModel(
    private val context: Context,
    private val deviceViewModel: BeelineDeviceSettingsViewModel,
    routeSource: RideRepository,
    dataLoader: RideStarter,
    private val deviceSettings: DeviceSettings,
    private val preferences: AppPreferences,
    private val onboarding: OnboardingPreferences,
    private val userPermissionsRepository: FlowProvider,
    private val preferenceViewModelFactory: PreferenceViewModelFactory,
    private val signOutCoordinator: SignOutManager,
    private val stravaUserRepository: StateHolder4,
    private val userRepository: EventMapper,
    private val komootUserRepository: KomootConnection,
    private val komootBeelineCoordinator: AuthCallbackHandler,
    connectionLogger: AppPreferences,
    private val copyTechSupportInfo: CopyTechSupportInfo,
    private val authSession: SessionSource,
    private val rideDeviceOnboardingSettings: RideDeviceOnboardingSettings,
    private val subscriptionManager: SubscriptionPurchaser,
    private val segmentAnalytics: AnalyticsTracker,
    private val routeSyncPreferences: RouteSyncSettings,
    private val routeBackendResolver: ErrorReporter,
    private val syncLifecycle: SyncScheduler,
    private val getBeelinePlusNotification: GetBeelinePlusNotification,
    heartRateMonitor: HeartRateMonitor,
) : ViewModel() {

    /**
     * Asks the notification use case for the state shown at the settings location, so this
     * screen's banner follows the same rules as the other locations that pass their own
     * PlusNotificationLocation.
     */
    fun getPlusNotificationUiState() =
        getBeelinePlusNotification(PlusNotificationLocation.SETTINGS)

    /**
     * Passes straight through to the tracker, recording which entry point opened the subscription
     * info screen.
     */
    fun recordGetPlusSource(source: FeatureEntry) =
        segmentAnalytics.trackPlusInfoScreen(source)

    /**
     * Formats the subscription expiry. An Instant carries no zone, so java.time can't fill in the
     * date-time fields without withZone, and format would throw. Locale and zone are read once,
     * when the view model is built, so later system changes appear only in a new instance.
     */
    private val plusExpirationDateFormat: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(
            Locale.getDefault()
        ).withZone(ZoneId.systemDefault())

    /**
     * Pairs one Preference with its row kind plus the visibility and title its PreferenceViewModel
     * emitted. createPreferences builds these and then maps them to row descriptors.
     */
    data class PreferenceDescriptor(
        val preference: Preference,
        val item: SettingsItem,
        val isVisible: Boolean,
        val title: ErrorMessage
    )

    /**
     * Row model for one ride device. batteryStatus and batteryIcon are null unless the device is
     * connected and reports a battery level; macAddress is empty when the device gives none.
     */
    data class DeviceItem(
        val macAddress: String,
        val title: ErrorMessage,
        val status: ErrorMessage,
        val batteryStatus: ErrorMessage?,
        val batteryIcon: Int?,
        val isConnected: Boolean
    )

    /**
     * Holds only dialog flags for now. Every write goes through update, which applies copy
     * atomically so concurrent toggles don't lose each other.
     */
    private val _uiState = MutableStateFlow(
        SettingsUiState()
    )
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * flatMapLatest drops the sync flow of the previous backend when currentBackend changes, so
     * the value always refers to the active backend. It starts as false and is only kept current
     * while something collects it; savedRoutesItems does, and syncNow reads .value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val isSyncing: StateFlow<Boolean> =
        routeBackendResolver.currentBackend.flatMapLatest { backend ->
            syncLifecycle.isSyncing(backend)
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            false
        )

    /**
     * Rebuilds the notification rows whenever rides or the ride starter's state emits. The action
     * text depends only on whether observeState holds a non-null value: active when it does,
     * inactive when it doesn't. distinctUntilChanged keeps an equal rebuilt list from going
     * downstream.
     */
    val notificationItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            routeSource.rides,
            dataLoader.observeState().map { it != null }
        ) { recordings, status ->
            arrayListOf<SettingsItemDescriptor>().apply {
                add(
                    SettingsItemDescriptor.TitleDetail(
                        SettingsItem.RecordRides,
                        IntResource(R.string.card_connect_title),
                        if (status) {
                            IntResource(R.string.card_connect_action_active)
                        } else {
                            IntResource(R.string.card_connect_action_inactive)
                        }
                    )
                )

                add(
                    SettingsItemDescriptor.TitleDetail(
                        SettingsItem.ImportAndSync,
                        IntResource(R.string.import_usb_title),
                        IntResource(R.string.import_usb_detail),
                    )
                )
            }
        }.distinctUntilChanged().shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Public alias of userEmailFlow. Each read goes through that getter and builds a fresh flow.
     */
    val accountSectionEmail
        get() = userEmailFlow

    /**
     * If the session's email flow fails, a single null is emitted and the flow completes, so the
     * account rows show no email instead of crashing the collector.
     */
    private val userEmailFlow: Flow<String?>
        get() = authSession.userEmail
            .catch { emit(null) }

    /**
     * One row under the SignOut item whose label depends on the user type: anonymous users see the
     * sign-up label, every other type sees sign out.
     */
    val anonymousAccountItems: Flow<List<SettingsItemDescriptor>> = authSession.userType.map { userType ->
        val action = IntResource(
            when (userType) {
                UserType.Anonymous -> {
                    R.string.signup_label
                }
                else -> {
                    R.string.sign_out_title
                }
            }
        )

        listOf(
            SettingsItemDescriptor.Action(
                SettingsItem.SignOut,
                action
            ),
        )
    }.shareIn(
        viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
        1
    )

    /**
     * The ChangeEmail detail comes from the user type. Email and password users and OAuth
     * providers other than Google or Facebook see their address, or nothing while it is null.
     * Google and Facebook users see a fixed text. Any other user type gets no detail. The
     * ChangePassword row is always added after it.
     */
    val accountEmailItems: Flow<List<SettingsItemDescriptor>> =
        combine(authSession.userType, userEmailFlow) { userType, emailFlow ->
            arrayListOf<SettingsItemDescriptor>().apply {
                add(
                    SettingsItemDescriptor.Action(
                        SettingsItem.ChangeEmail,
                        IntResource(R.string.change_email_title),
                        detailText = when (userType) {
                            UserType.EmailPassword -> emailFlow?.let { ErrorText(it) }
                            is UserType.OAuth -> when (userType.provider) {
                                AuthProvider.Google -> IntResource(R.string.your_email_traking_by_google)
                                AuthProvider.Facebook -> IntResource(R.string.your_email_traking_by_facebook)
                                else -> emailFlow?.let { ErrorText(it) }
                            }
                            else -> null
                        }
                    )
                )

                add(
                    SettingsItemDescriptor.Action(
                        SettingsItem.ChangePassword,
                        IntResource(R.string.n_change_password_title)
                    )
                )
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Always exactly one BeelinePlusUpgrade row, rebuilt on each purchaseState emission.
     */
    val accountPlusItems: Flow<List<SettingsItemDescriptor>> =
        subscriptionManager.purchaseState.map {
            arrayListOf<SettingsItemDescriptor>().apply {
                when {

                    // The expiry is formatted only when expirationDate is present. Otherwise
                    // orEmpty passes "" as the single format argument, so the string resource
                    // still gets the argument it expects.
                    it.isPlusSubscribed -> {
                        add(
                            SettingsItemDescriptor.TitleDetail(
                                SettingsItem.BeelinePlusUpgrade,
                                IntResource(R.string.account_section_plus_thanks_title),
                                IntResource(
                                    R.string.account_section_plus_thanks_detail,
                                    *arrayOf(it.expirationDate?.toInstant()?.let(plusExpirationDateFormat::format).orEmpty())
                                ),
                            )
                        )
                    }
                    else -> {
                        // The anonymous check is a one-time read inside the map, not a flow, so
                        // this detail text changes only when purchaseState next emits, not when
                        // the user signs in.
                        add(
                            SettingsItemDescriptor.TitleDetail(
                                SettingsItem.BeelinePlusUpgrade,
                                IntResource(R.string.account_section_plus_unavailable_title),
                                ErrorText(
                                    if (isUserAnonymous()) {
                                        "Link an email account to get started with Roamly+"
                                    } else {
                                        ""
                                    }
                                ),
                                detailHtml = true,
                                style = SettingsItemDescriptor.TitleDetail.Style.Link
                            )
                        )
                    }
                }
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * One-time snapshot of the session; it does not observe later changes.
     */
    fun isUserAnonymous(): Boolean {
        return authSession.isAnonymous()
    }

    /**
     * The user type value is ignored; each emission of userType only re-emits the same two fixed
     * rows, sign out and then delete account.
     */
    val accountSignOutItems: Flow<List<SettingsItemDescriptor>> = authSession.userType.map { _ ->
        listOf(
            SettingsItemDescriptor.Action(
                SettingsItem.SignOut,
                IntResource(R.string.sign_out_title)
            ),
            // Delete account comes last, as SettingsMap3FlowCollector (the account rows) lists it.
            SettingsItemDescriptor.Action(SettingsItem.DeleteAccount, IntResource(R.string.settings_delete_account_title)),
        )
    }.shareIn(
        viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
        1
    )

    /**
     * Does nothing for signed-in users, so the create-account sheet can only be raised for an
     * anonymous session.
     */
    fun showCreateAccountModalSheet() {
        if (isUserAnonymous()) {
            _uiState.update {
                it.copy(
                    showCreateAccountDialog = true
                )
            }
        }
    }

    /**
     * Unlike showCreateAccountModalSheet there is no user check here, so the screen can use this
     * to close the dialog at any time.
     */
    fun showCreateAccountDialog(show: Boolean) {
        _uiState.update {
            it.copy(
                showCreateAccountDialog = show
            )
        }
    }

    /**
     * Compares the session's current provider once; it does not observe later changes.
     */
    fun isUserSignedInWithFacebook(): Boolean {
        return authSession.authProvider == AuthProvider.Facebook
    }

    /**
     * A non-null output counts as connected. An upstream error becomes a single false, so
     * integrationItems still gets a value.
     */
    private val isConnectedToStravaFlow: Flow<Boolean>
        get() = stravaUserRepository.output
            .map { it != null }
            .catch { emit(false) }

    /**
     * Same rule as the Strava flow: a non-null user means connected, and an error becomes false.
     */
    private val isConnectedToKomootFlow: Flow<Boolean>
        get() = komootUserRepository.user
            .map { it != null }
            .catch { emit(false) }

    /**
     * combine emits only after both connection flows have produced a value. Each row then gets a
     * plain Connected or Not Connected detail from its own boolean.
     */
    val integrationItems: Flow<List<SettingsItemDescriptor>> =
        combine(isConnectedToStravaFlow, isConnectedToKomootFlow) { strava, komoot ->
            arrayListOf<SettingsItemDescriptor>().apply {
                add(
                    SettingsItemDescriptor.TitleDetail(
                        SettingsItem.Strava,
                        IntResource(R.string.strava_settings_title),
                        ErrorText(if (strava) "Connected" else "Not Connected"),
                        style = SettingsItemDescriptor.TitleDetail.Style.Link
                    )
                )
                add(
                    SettingsItemDescriptor.TitleDetail(
                        SettingsItem.Komoot,
                        IntResource(R.string.komoot_settings_title),
                        ErrorText(if (komoot) "Connected" else "Not Connected"),
                        style = SettingsItemDescriptor.TitleDetail.Style.Link
                    )
                )
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Every call returns the permissions flow; the internal-only sections below combine it to
     * decide whether their rows appear.
     */
    private fun isInternalUser(): Flow<Boolean> = userPermissionsRepository.flow

    /**
     * Reads the current StateFlow value, so the result is a snapshot at call time.
     */
    fun getCurrentRouteBackend(): DatabaseType {
        return routeBackendResolver.currentBackend.value
    }

    /**
     * firmwareModel is created once, when this property is set up, and both supplies flows to the
     * combine and is passed to SettingsViewModel13. combine waits for all five inputs before the
     * first list. For users who aren't internal every emission is an empty list.
     */
    val internalDeviceItems: Flow<List<SettingsItemDescriptor>> =
        preferenceViewModelFactory.viewModel(Preference.Firmware).let { firmwareModel ->
            combine(
                isInternalUser(),
                deviceViewModel.targetFirmwareVersion,
                deviceViewModel.internalFirmwareUpdateOnPair,
                firmwareModel.visible,
                firmwareModel.text,
            ) { showInternal, targetFirmware, internalFirmwareUpdateOnPair, isVisible, text ->
                buildList<SettingsItemDescriptor> {
                    if (showInternal) {
                        // The developer rows (test tool, firmware source and versions) come first.
                        addAll(SettingsViewModel13(firmwareModel)(showInternal, targetFirmware, internalFirmwareUpdateOnPair, isVisible, text))
                        // The forced firmware check applies only to MultiBike targets, and no product
                        // (BikeType) is one, so it never shows. The regular update row below is shown
                        // only for non-MultiBike targets, so at most one of the two appears.
                        if (false) {
                            add(
                                SettingsItemDescriptor.Action(
                                    SettingsItem.InternalCheckForFirmwareUpdateNow,
                                    IntResource(R.string.multi_bike_force_firmware_check)
                                )
                            )
                        }
                        // FirmwareUpdateOnPair is added for every internal user.
                        add(
                            SettingsItemDescriptor.Action(
                                SettingsItem.FirmwareUpdateOnPair,
                                IntResource(R.string.update_on_pair_title)
                            )
                        )

                        // The manual firmware update row follows the firmware preference's own
                        // visibility, so it needs both an internal user and a visible preference.
                        if (isVisible) {
                            add(
                                SettingsItemDescriptor.Action(
                                    SettingsItem.InternalUpdateFirmware,
                                    IntResource(R.string.firmware_update_title)
                                )
                            )
                        }
                    }
                }
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Rows for internal users only; others get an empty list on every emission.
     */
    val internalItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            isInternalUser(),
            routeBackendResolver.currentBackend,
            routeBackendResolver.routeUploadEnabled,
            routeBackendResolver.routeUploadEnabled,
        ) { showInternal, routeBackend, upload, download ->
            buildList<SettingsItemDescriptor> {
                if (showInternal) {
                    // The Disabled state carries no reason text, so the row is greyed out without
                    // an explanation.
                    add(
                        SettingsItemDescriptor.Action(
                            SettingsItem.InternalRouteUpload,
                            IntResource(R.string.trigger_route_upload_title),
                            feature = if (upload) {
                                Feature.Enabled
                            } else {
                                Feature.Disabled(null)
                            }
                        )
                    )

                    add(
                        SettingsItemDescriptor.Action(
                            SettingsItem.InternalRouteDownload,
                            IntResource(R.string.trigger_route_download_title),
                            feature = if (download) {
                                Feature.Enabled
                            } else {
                                Feature.Disabled(null)
                            }
                        )
                    )
                    // Shows the current backend by its enum constant name, not a localized label.
                    add(
                        SettingsItemDescriptor.TitleDetail(
                            SettingsItem.ChooseRouteBackend,
                            IntResource(R.string.choose_route_backend_title),
                            ErrorText(routeBackend.name)
                        )
                    )
                }
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Builds the sensor section from three inputs: internal status, the stored heart-rate config,
     * and whether the monitor status equals Connected.
     */
    val sensorItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            isInternalUser(),
            heartRateMonitor.config.current,
            heartRateMonitor.status.map { it == HeartRateState.Connected }
        ) { internal, sources, connected ->
            // The remembered heart-rate monitor, if one was paired. If it is present, a missing
            // connection means "no sensor connected" rather than "unavailable".
            val deviceHeartRate = HeartRatePairing.parseDevice(sources)
            // A live connection wins over everything else. If there is no connection, a paired
            // device gives "No Heart Rate Sensor Connected" and no pairing gives "Unavailable on
            // this device". For example, a pairing with a dropped connection shows the first of
            // those two.
            val decal = if (connected) {
                "Heart Rate Sensor Connected"
            } else {
                if (deviceHeartRate != null) {
                    "No Heart Rate Sensor Connected"
                } else {
                    "Unavailable on this device"
                }
            }

            // The mock entry is null for users who aren't internal, and filterNotNull drops it, so
            // the list has one row or two.
            listOf(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.HeartRateSensor,
                    IntResource(R.string.heart_rate_title),
                    ErrorText(decal),
                ),
                if (internal) {
                    SettingsItemDescriptor.Action(
                        SettingsItem.HeartRateSensorMock,
                        IntResource(R.string.heart_rate_mock_title)
                    )
                } else {
                    null
                }
            ).filterNotNull()
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Exposes the shared device view model so the screen can drive device actions directly.
     */
    fun getDeviceViewModel(): BeelineDeviceSettingsViewModel = deviceViewModel

    /**
     * Maps each device detail to a DeviceItem, keeping the order the device view model gives.
     */
    val deviceItems: Flow<List<DeviceItem>> =
        this.deviceViewModel.deviceDetails.map { details ->
            details.map { device ->
                DeviceItem(
                    macAddress = device.macAddress.orEmpty(),
                    title = device.name,
                    status = device.status,
                    batteryStatus = when (device.isConnected && device.batteryStatus != null) {
                        true -> {
                            // The !! holds because this branch is only reached after batteryStatus
                            // was checked non-null in the same condition.
                            ErrorText("${device.batteryStatus!!.percent}%")
                        }
                        else -> null
                    },
                    batteryIcon = when (device.isConnected && device.batteryStatus != null) {
                        true -> {
                            // Buckets the percent by tens: 0 to 9 is icon 0 and 80 to 89 is icon
                            // 8. The last two are uneven, so 90 to 98 gives icon 9 and only 99 or
                            // 100 gives icon 10; 95 gives icon 9 and 99 gives icon 10. A value
                            // below 0 or above 100 gets no icon, though the percent text is still
                            // shown.
                            when (device.batteryStatus!!.percent) {
                                in 0..9 -> R.drawable.ic_battery_0
                                in 10..19 -> R.drawable.ic_battery_1
                                in 20..29 -> R.drawable.ic_battery_2
                                in 30..39 -> R.drawable.ic_battery_3
                                in 40..49 -> R.drawable.ic_battery_4
                                in 50..59 -> R.drawable.ic_battery_5
                                in 60..69 -> R.drawable.ic_battery_6
                                in 70..79 -> R.drawable.ic_battery_7
                                in 80..89 -> R.drawable.ic_battery_8
                                in 90..98 -> R.drawable.ic_battery_9
                                in 99..100 -> R.drawable.ic_battery_10
                                else -> null
                            }
                        }
                        else -> null
                    },
                    isConnected = device.isConnected
                )
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Precondition: every SettingsItem passed in must be a DropdownList or an ItemActionToggle,
     * since any other kind throws below while the flow is collected, and the exception reaches
     * whoever collects the section.
     */
    private fun createPreferences(
        preferences: List<Pair<co.brivarix.settings.Preference, SettingsItem>>
    ): Flow<List<SettingsItemDescriptor>> {
        // associateWith keys the map by Preference, so if a key appears twice both pairs share one
        // PreferenceViewModel while each still gets its own row.
        val preferenceModels =
            preferences.map {
                it.first
            }.associateWith {
                viewModel(it)
            }

        val preferencesDescriptorsFlow =
            preferences.map { (prefKey, itemStateFlow) ->
                val viewModel = preferenceModels[prefKey]!!
                // Each preference row waits for its own visibility and title. The outer
                // safeCombine then waits for all of them before the first list.
                combine(
                    viewModel.visible,
                    viewModel.text,
                ) { visible, text ->
                    PreferenceDescriptor(
                        prefKey,
                        itemStateFlow,
                        visible,
                        text
                    )
                }
            }

        // Emits once even when there are no preference flows to combine
        return preferencesDescriptorsFlow.safeCombine { descriptors ->
            descriptors.mapNotNull { descriptor ->
                val model = preferenceModels[descriptor.preference]!!
                // Invisible preferences map to null and mapNotNull drops them, so hidden settings
                // leave no gap in the list.
                when (val item = descriptor.item) {
                    is SettingsItem.DropdownList -> {
                        if (descriptor.isVisible) {
                            // The unchecked cast relies on DropdownList items being backed by an
                            // OptionDataSource. selectedItem is passed as the property's flow, so
                            // the shown selection stays live, and onSelect writes straight back to
                            // that property.
                            SettingsItemDescriptor.DropdownList(
                                item = item,
                                title = descriptor.title,
                                items = (model.dataSource as OptionDataSource<Any>).values,
                                selectedItem = (model.dataSource as OptionDataSource<Any>).property.flow,
                                onSelect = { option ->
                                    (model.dataSource as OptionDataSource<Any>).property.set(option)
                                }
                            )
                        } else null
                    }
                    is SettingsItem.ItemActionToggle -> {
                        if (descriptor.isVisible) {
                            // enabled is the switch value read when this list is built, not a
                            // flow. onClick writes the new state through the same SwitchDataSource
                            // property.
                            SettingsItemDescriptor.ActionToggle(
                                item = item,
                                title = descriptor.title,
                                enabled = (model.dataSource as SwitchDataSource).property.value,
                                onClick = { newState ->
                                    (model.dataSource as SwitchDataSource).property.set(newState)
                                }
                            )
                        } else null
                    }
                    else -> {
                        // Reached for any SettingsItem other than the two kinds above; see the
                        // precondition on createPreferences.
                        throw IllegalStateException("Unknown settings item")
                    }
                }
            }
        }
    }

    /**
     * Device preference rows are shown only while bonded. Not bonded, or a non-true value, yields
     * an empty list, though the preference flows stay collected so the rows come back at once on
     * bonding.
     */
    val devicePreferencesItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            deviceViewModel.isBondedToBeelineFlow(),
            createPreferences(
                listOf(
                    Preference.DeviceOdometer to SettingsItem.BeelineDeviceOdometer,
                    Preference.AutoBacklight to SettingsItem.AutoBacklight,
                    Preference.AutoBrightness to SettingsItem.BeelineAutoBrightness,
                    Preference.DeviceOrientation to SettingsItem.BeelineOrientation,
                    Preference.RoadRatingOnDevice to SettingsItem.RoadRatingOnDevice,
                    Preference.DeviceAlerts to SettingsItem.BeelineDeviceAlerts,
                    Preference.TurnReminders to SettingsItem.TurnReminders,
                    Preference.DeviceAutoShowClimbScreen to SettingsItem.DeviceAutoShowClimbScreen,
                    Preference.DeviceLanguage to SettingsItem.BeelineDeviceLanguage,
                    Preference.DeviceSpeedometerOnNavigationScreen to SettingsItem.BeelineDeviceSpeedometerOnNavigationScreen,
                    Preference.DeviceStartRide to SettingsItem.BeelineStartRideFromDevice,
                    Preference.DeviceEasterEggs to SettingsItem.BeelineDeviceEasterEggs,
                )
            )
        ) { bonded, items ->
            when (bonded) {
                // The preference rows pass through in the order of the pairs listed above, minus
                // any that are hidden.
                true -> {
                    items
                }
                else -> listOf()
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Units section: distance unit and time format, each a preference row that can be hidden by
     * its own view model.
     */
    val displayPreferencesItems: Flow<List<SettingsItemDescriptor>> =
        createPreferences(
            listOf(
                Preference.DistanceUnit to SettingsItem.DistanceUnit,
                Preference.TimeFormat to SettingsItem.TimeFormat
            )
        ).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Route defaults: activity type plus the bicycle and motorcycle defaults, in that order.
     */
    val routePreferencesItems: Flow<List<SettingsItemDescriptor>> =
        createPreferences(
            listOf(
                Preference.ActivityType to SettingsItem.ActivityType,
                Preference.RouteDefaultBicycle to SettingsItem.RouteDefaultBicycle,
                Preference.RouteDefaultMotorcycle to SettingsItem.RouteDefaultMotorcycle
            )
        ).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Navigation rows: auto reroute, speed camera alerts, then audio and sounds.
     */
    val navigationPreferencesItems: Flow<List<SettingsItemDescriptor>> =
        createPreferences(
            listOf(
                Preference.AutoReroute to SettingsItem.AutoReroute,
                Preference.SpeedCameraAlerts to SettingsItem.SpeedCameraAlerts,
                Preference.AudioAndSounds to SettingsItem.AudioAndSounds
            )
        ).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * A single-pair list still goes through createPreferences, so the section is empty whenever
     * auto pause is hidden.
     */
    val activityTrackingPreferencesItems: Flow<List<SettingsItemDescriptor>> =
        createPreferences(
            listOf(
                Preference.AutoPause to SettingsItem.AutoPause
            )
        ).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * combine waits for all four inputs. isSyncing starts as false, so this section can emit
     * before any real sync state arrives. The network preference is reduced to whether it equals
     * WIFI_ONLY.
     */
    val savedRoutesItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            routeBackendResolver.currentBackend,
            routeSyncPreferences.periodicSyncEnabled.flow,
            routeSyncPreferences.networkPreference.flow.map { it == SyncRequestData.WIFI_ONLY },
            isSyncing,
        ) { backend, backupEnabled, backupOverWifi, isSyncing ->
            buildList {
                // The backup toggle is always the first row; the rows that depend on it follow
                // only when it is on.
                add(
                    SettingsItemDescriptor.ActionToggle(
                        SettingsItem.BackupSavedRoutes,
                        IntResource(R.string.settings_backup_saved_routes),
                        backupEnabled
                    )
                )

                // With backup off the section holds just the toggle and, on RTDB, the migration
                // row.
                if (backupEnabled) {
                    add(
                        SettingsItemDescriptor.TitleDetail(
                            SettingsItem.BackupSavedRoutesInterval,
                            IntResource(R.string.settings_backup_saved_routes_frequency),
                            IntResource(R.string.settings_backup_saved_routes_daily)
                        )
                    )
                    add(
                        SettingsItemDescriptor.ActionToggle(
                            SettingsItem.BackupSavedRoutesOverWifiOnly,
                            IntResource(R.string.settings_backup_saved_routes_wifi_only),
                            backupOverWifi
                        )
                    )
                    // The Wi-Fi-only check comes first, so with Wi-Fi-only on and a sync running
                    // the row shows the Wi-Fi warning, not the syncing text. Only with both off is
                    // the row enabled.
                    add(
                        SettingsItemDescriptor.Action(
                            SettingsItem.SyncNow,
                            IntResource(R.string.sync_now_title),
                            when {
                                backupOverWifi -> Feature.Disabled(
                                    IntResource(R.string.wifi_sync_warning)
                                )
                                isSyncing -> Feature.Disabled(
                                    IntResource(R.string.currently_syncing_title)
                                )
                                else -> Feature.Enabled
                            }
                        )
                    )
                }
                // The migration copy row depends only on the backend, not on backup being on.
                if (backend == DatabaseType.RTDB) {
                    add(
                        SettingsItemDescriptor.Action(
                            SettingsItem.CopyFirebaseMigrationDetails,
                            IntResource(R.string.copy_firebase_migration_details_to_clipboard)
                        )
                    )
                }
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Help rows. The tutorial row comes first but only when the connected device reports a
     * navigation tutorial; the other two rows are always present.
     */
    val helpItems: Flow<List<SettingsItemDescriptor>> =
        combine(
            connectionLogger.connectionLoggingEnabled.flow,
            deviceViewModel.deviceHasNavigationTutorial
        ) { logging, hasTutorial ->
            arrayListOf<SettingsItemDescriptor>().apply {
                if (hasTutorial) {
                    add(
                        SettingsItemDescriptor.Action(
                            SettingsItem.TryNavigationTutorial,
                            ErrorText("Try out navigation tutorial ride included in your Roamly kit"),
                            feature = Feature.Enabled
                        )
                    )
                }

                // The fixed key gives this row a stable identity separate from its item.
                add(
                    SettingsItemDescriptor.Action(
                        SettingsItem.CopyTechSupportInfo,
                        IntResource(R.string.copy_tech_support_info_to_clipboard),
                        key = "app_version",
                        feature = Feature.Enabled
                    )
                )
                // Once logging is on, the row is disabled with no reason, so it works only to
                // switch logging on.
                add(
                    SettingsItemDescriptor.Action(
                        SettingsItem.EnableConnectionLogging,
                        ErrorText("Enable logging of connection events to the clipboard"),
                        feature = if (logging) {
                            Feature.Disabled(null)
                        } else {
                            Feature.Enabled
                        }
                    )
                )
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * Exactly one device shows that device's status as the section detail. None, or two or more,
     * falls back to the generic section text.
     */
    val deviceSectionDetail: Flow<ErrorMessage> =
        deviceItems.map { items ->
            when (items.size) {
                1 -> items.first().status
                else -> IntResource(R.string.section_ride_device_detail)
            }
        }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * A static list; shareIn with a replay of 1 still hands it to each new collector like the
     * other sections.
     */
    val aboutItems: Flow<List<SettingsItemDescriptor>> =
        flowOf(
            listOf(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.Privacy,
                    IntResource(R.string.privacy_title),
                    IntResource(R.string.link),
                    detailHtml = true,
                    style = SettingsItemDescriptor.TitleDetail.Style.Link
                ),
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.TermsOfService,
                    IntResource(R.string.terms_of_service_title),
                    IntResource(R.string.link),
                    detailHtml = true,
                    style = SettingsItemDescriptor.TitleDetail.Style.Link
                )
            )
        ).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5.seconds),
            1
        )

    /**
     * isSyncing.value is only current while a collector keeps that StateFlow active;
     * savedRoutesItems does this while the section is on screen.
     */
    fun syncNow() {
        if (isSyncing.value) {
            return
        }

        // The event is recorded only after the guard, so a tap ignored during a running sync isn't
        // counted.
        Analytics.track(AnalyticsEvent.SyncNow)
        syncLifecycle.syncNow()
    }

    /**
     * Resets four device onboarding flags together, so the first-connection flow and the install
     * card can appear again.
     */
    fun resetDeviceOnboarding() {
        listOf(
            rideDeviceOnboardingSettings.isFirstEverConnection,
            rideDeviceOnboardingSettings.hasShownInstallCardOnEveryConnection,
            rideDeviceOnboardingSettings.hasShownInstallCardOnEveryConnectionLatched,
            rideDeviceOnboardingSettings.hasShownDeviceTileOnSettings
        ).forEach {
            it.reset()
        }
    }

    /**
     * Resets all eight tooltip flags, so the whole first-use tooltip run can show again from the
     * start.
     */
    fun resetFirstUseTooltipOnboarding() {
        onboarding.firstTooltip.reset()
        onboarding.secondTooltip.reset()
        onboarding.thirdTooltip.reset()
        onboarding.fourthTooltip.reset()
        onboarding.fifthTooltip.reset()
        onboarding.sixthTooltip.reset()
        onboarding.seventhTooltip.reset()
        onboarding.eighthTooltip.reset()
    }

    /**
     * Navigation onboarding is stored in two places and both are reset. The cast needs
     * deviceSettings to be an AppPreferences2 at runtime; otherwise it throws ClassCastException.
     */
    fun resetNavigationOnboarding() {
        onboarding.navigationOnboarding.reset()
        (deviceSettings as AppPreferences2).navigationOnboarding.reset()
    }

    /**
     * Delegates to the coordinator, which handles both the sign-out and the navigation that
     * follows.
     */
    fun signOut() =
        signOutCoordinator.signOutAndNavigate()

    /**
     * Publishes null to the same holder whose output integrationItems treats as connected when
     * non-null.
     */
    fun signOutOfStrava() {
        stravaUserRepository.publish(null)
    }

    /**
     * Clears the user held by the coordinator's repository by publishing null to it.
     */
    fun disconnectKomoot() {
        komootBeelineCoordinator.repository.publish(null)
    }

    /**
     * Clears three stores of dismissed banners and messages so they can show on the home screen
     * again.
     */
    fun resetHomeNotifications() {
        preferences.beelinePlusBannerDismissed.clear()
        preferences.dismissedPlusSpecialOfferNotifications.clear()
        preferences.dismissedMessages.clear()
    }

    /**
     * True when the user has no subscription or the purchases SDK isn't configured. For example,
     * an unconfigured SDK shows the sign-up screen even for a subscriber.
     */
    fun getShowPlusSignUpScreen(): Boolean {
        return !subscriptionManager.isPlusSubscribed() || !Purchases.isConfigured
    }

    /**
     * On success, reports whether at least one entitlement is active after the restore; on
     * failure, passes only the error message to onError.
     */
    fun restorePurchases(onSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        Purchases.sharedInstance.restorePurchasesWith(
            { error -> onError(error.message) }
        ) { customerInfo ->
                onSuccess(customerInfo.entitlements.active.isNotEmpty())
            }
    }

    /**
     * The cast needs userRepository to be a UserWriter at runtime. Writing false turns road rating
     * off.
     */
    fun resetRoadRatingOnboarding() =
        (userRepository as UserWriter).onRoadRatingEnabled(false)

    /**
     * True only while an internal backend override is stored in the resolver's current state.
     */
    fun isInternalRouteBackendSet(): Boolean =
        routeBackendResolver.state.value.internalBackend != null

    fun clearInternalRouteBackend() =
        routeBackendResolver.clearInternalBackend()

    /**
     * Stores an override in the resolver. currentBackend then feeds isSyncing, internalItems and
     * savedRoutesItems.
     */
    fun setInternalRouteBackend(database: DatabaseType) {
        routeBackendResolver.setInternalBackend(database)
    }

    fun copyTechSupportInfo() =
        copyTechSupportInfo.invoke()

    /**
     * Works like showCreateAccountDialog, but for the device custom parameters dialog flag.
     */
    fun showDeviceCustomParametersDialog(show: Boolean) {
        _uiState.update {
            it.copy(
                showDeviceCustomParametersDialog = show
            )
        }
    }

    /**
     * Goes through the factory on every call; createPreferences calls it once per distinct
     * Preference.
     */
    fun viewModel(preference: Preference): PreferenceViewModel =
        preferenceViewModelFactory.viewModel(preference)

    /**
     * The sensors section follows the same internal-user flag as the internal rows, shared so
     * collectors reuse one upstream.
     */
    val isSensorsSectionVisible: Flow<Boolean> = isInternalUser()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), 1)

    /**
     * Reads the current value, casts it to Boolean and writes its negation, so two quick calls
     * toggle twice. The cast throws if the stored state isn't a Boolean.
     */
    fun toggleFirestoreSignupOptIn() {
        routeSyncPreferences.firestoreSignupOptIn.set(
            !(routeSyncPreferences.firestoreSignupOptIn.state.value as Boolean)
        )
    }
}
