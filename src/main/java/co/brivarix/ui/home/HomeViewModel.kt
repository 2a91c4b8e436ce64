/*
 * Builds the home screen's single UI state and forwards user actions to repositories, the sync
 * scheduler, analytics and sign-out. Header, notification, content, GPX-export and overlay state
 * are merged by `combine` into one `StateFlow` that keeps upstream work alive for five seconds
 * after the last collector leaves. One-off prompts to show the Plus sign-up travel through a
 * buffered channel rather than the state. The init block does one-time preference work after
 * onboarding. The local tooltip flag feeds into the header state, and the GPX export helper is
 * shared with the overlay and cleared along with this model.
 */
package co.brivarix.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.ui.common.gpx.GpxExportViewModel
import co.brivarix.ui.home.usecases.GetHomeContentUiState
import co.brivarix.ui.home.usecases.GetHomeHeaderUiState
import co.brivarix.ui.home.usecases.GetHomeNotificationUiState
import co.brivarix.ui.home.usecases.HomeContentUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnonymousAccountPolicy
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.GetAppVersion
import unnamed.CountryChecker
import unnamed.DestinationRepository
import unnamed.DismissBeelinePlusNotification
import unnamed.FeatureEntry
import co.brivarix.ui.common.gpx.GpxExporter
import unnamed.NavigationTarget
import unnamed.OfferEntry
import unnamed.PlusOfferResolver
import unnamed.PreferenceSettings
import unnamed.RoutesRepository
import unnamed.SignOutManager
import unnamed.SubscriptionPurchaser
import unnamed.SyncMode
import unnamed.SyncScheduler
import unnamed.SessionSource
import unnamed.TripCache

class HomeViewModel(
    private val authSession: SessionSource,
    private val anonymousAccountPolicy: AnonymousAccountPolicy,
    private val destinationRepository: DestinationRepository,
    private val tripRepository: TripCache,
    private val stravaRoutesRepository: RoutesRepository<*>,
    private val komootRoutesRepository: RoutesRepository<*>,
    private val preferences: AppPreferences,
    private val displayPreferences: PreferenceSettings,
    private val segmentAnalytics: AnalyticsTracker,
    private val getAppVersion: GetAppVersion,
    private val syncScheduler: SyncScheduler,
    private val dismissBeelinePlusNotification: DismissBeelinePlusNotification,
    private val plusOfferTypeResolver: PlusOfferResolver,
    subscriptionPurchaser: SubscriptionPurchaser,
    countryChecker: CountryChecker,
    headerUiStateUseCase: GetHomeHeaderUiState,
    notificationUiStateUseCase: GetHomeNotificationUiState,
    contentUiStateUseCase: GetHomeContentUiState,
    private val signOutCoordinator: SignOutManager,
    gpxExporter: GpxExporter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The buffer holds events sent from init before the UI starts collecting, and `receiveAsFlow`
     * hands each event to only one collector.
     */
    private val _showPlusSignUp = Channel<FeatureEntry>(Channel.BUFFERED)
    val showPlusSignUp: Flow<FeatureEntry> = _showPlusSignUp.receiveAsFlow()

    /**
     * This is declared before `overlayViewModel` and `uiState` because property initializers run
     * in order, and `uiState` reads `gpxExportViewModel.uiState` when it is built.
     */
    val gpxExportViewModel = GpxExportViewModel(gpxExporter, viewModelScope, savedStateHandle)

    val overlayViewModel = HomeOverlayViewModel(
        authSession,
        destinationRepository,
        tripRepository,
        getAppVersion,
        preferences,
        displayPreferences,
        { gpxExportViewModel.exportRoute(it) }
    )

    /**
     * Starts hidden and is flipped only by `toggleDataDeletionTooltip`; each change re-emits the
     * header state with the new flag copied in.
     */
    private val _showAnonymousAccountDeletionTooltip = MutableStateFlow(false)
    private val headerUiState = headerUiStateUseCase().combine(_showAnonymousAccountDeletionTooltip) { headerUiState, showDeletionTooltip ->
        headerUiState.copy(showAnonymousAccountDeletionTooltip = showDeletionTooltip)
    }

    /**
     * `WhileSubscribed(5000)` keeps the upstream running for 5 s after the last subscriber leaves,
     * so a quick resubscribe does not restart it. The empty `HomeContentUiState()` is served until
     * the first real value arrives.
     */
    private val contentUiState: StateFlow<HomeContentUiState> = contentUiStateUseCase(5).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        HomeContentUiState()
    )

    /**
     * `combine` emits only after every source has emitted once, so `HomeUiState()` is shown until
     * then. The sources are passed positionally, so their order must match the `HomeUiState`
     * constructor.
     */
    val uiState = combine(
        headerUiState,
        notificationUiStateUseCase(),
        contentUiState,
        gpxExportViewModel.uiState,
        overlayViewModel.uiState,
        ::HomeUiState
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomeUiState())

    init {
        // Writes only when no value is stored, so the version seen at first launch is kept on
        // later launches.
        preferences.lastSeenWhatsNewVersion.apply {
            if (get() == null) {
                set(getAppVersion.getAppVersionName())
            }
        }

        preferences.shouldShowPlusSignUpAfterOnboarding.apply {
            // The flag is cleared before the subscription check, so this block runs at most once
            // even for users who are already subscribed.
            if (countryChecker.isAndroidPlusCountry() && get() == true) {
                set(false)

                if (!subscriptionPurchaser.isPlusSubscribed()) {
                    // auto-show Plus sign up right after onboarding
                    _showPlusSignUp.trySend(FeatureEntry.AUTO_SHOW_AFTER_PAIRED_DURING_ONBOARDING)

                    // we also listen to changes to offer type, if user
                    // becomes eligible for the offer, we'll auto-show the offer once
                    viewModelScope.launch {
                        // The stream becomes true or false depending on whether the offer is an
                        // `OfferEntry`. After `distinctUntilChanged` and `filter`, it fires on
                        // each change from false to true. The persisted flag below then limits the
                        // prompt to a single time, and collection lasts until `viewModelScope` is
                        // cancelled.
                        plusOfferTypeResolver.offers.map {
                            it is OfferEntry
                        }.distinctUntilChanged().filter { it }.collect {
                            val hasAutoShownForMoto2AeOffer =
                                preferences.hasAutoShownPlusSignUpForMoto2AeOffer.get() == true
                            if (!hasAutoShownForMoto2AeOffer) {
                                preferences.hasAutoShownPlusSignUpForMoto2AeOffer.set(true)
                                // `send` suspends if the buffer is full, whereas the `trySend`
                                // above would drop the event.
                                _showPlusSignUp.send(FeatureEntry.AUTO_SHOW_AFTER_PAIR_OFFER)
                            }
                        }
                    }
                }
            }
        }
    }

    fun dismissBeelinePlusNotification() {
        // The named argument does not fit this zero-argument member, so the call resolves to
        // invoking the injected use case rather than recursing.
        dismissBeelinePlusNotification(notifyToast = true)
    }

    fun dismissMessage(message: NavigationTarget) {
        val dismissedMessagePref = preferences.dismissedMessages

        // Dismissed message keys are stored as one comma-separated string
        val dismissedMessageSet = (dismissedMessagePref.get() as String).split(",").toMutableSet()
        // The set drops duplicates. For example, stored "a,b" plus "b" stays "a,b", and adding "c"
        // gives "a,b,c". An empty stored string splits to one empty entry, so adding "x" saves
        // ",x".
        dismissedMessageSet.add(message.key)
        dismissedMessagePref.set(dismissedMessageSet.joinToString(","))
    }

    fun onAutoShowBeelinePlus(entry : FeatureEntry){
        segmentAnalytics.trackPlusInfoScreen(entry)
    }

    fun onBeelinePlusNotificationClicked() {
        // The banner click is tracked first, then the notification is dismissed with a toast.
        segmentAnalytics.trackPlusInfoScreen(FeatureEntry.HOME_BANNER)
        dismissBeelinePlusNotification()
    }

    override fun onCleared() {
        super.onCleared()
        // `gpxExportViewModel` is constructed here rather than obtained from a ViewModel store, so
        // its clearing has to be forwarded by hand.
        gpxExportViewModel.onCleared()
    }

    fun refreshKomootRoutes() {
        komootRoutesRepository.refresh()
    }

    fun refreshStravaRoutes() {
        stravaRoutesRepository.refresh()
    }

    fun retryRouteDownload(routeId: String) {
        syncScheduler.scheduleDownload(routeId, SyncMode.RIDER)
    }

    /**
     * Signs out when the session is anonymous and the anonymous account has no days left.
     **/
    fun signOutIfAnonymousAccountExpired() {
        // Short-circuiting means `remainingDays` is queried only for anonymous sessions; zero or a
        // negative count both count as expired.
        if (authSession.isAnonymous() && anonymousAccountPolicy.remainingDays() <= 0) {
            signOutCoordinator.signOutAndNavigate()
        }
    }

    /**
     * `update` applies the flip atomically, so each call reverses the previous value.
     */
    fun toggleDataDeletionTooltip() = _showAnonymousAccountDeletionTooltip.update { !it }
}
