package co.brivarix.ui.ride

import android.app.Activity
import co.brivarix.analytics.Analytics
import android.content.Context
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import co.brivarix.coordinate.Coordinate
import co.brivarix.distance.DistanceUnit
import co.brivarix.polyline.PolylineCodec
import co.brivarix.polyline.toCoordinates
import co.brivarix.repository.StravaUserRepository
import co.brivarix.ui.common.gpx.GpxExportViewModel
import co.brivarix.ui.common.gpx.GpxExporter
import co.brivarix.ui.map.RouteMapViewModel
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.rides.RideRepository
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationChartUiState
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDateTime
import unnamed.GreetingFormatter
import unnamed.KomootConnection
import unnamed.ReviewPromptRequested
import unnamed.KomootUploadState
import unnamed.KomootUploader
import unnamed.DistanceFormatterImpl
import unnamed.Labelled
import unnamed.MapMode
import unnamed.PreferenceValue
import unnamed.ResultValue
import unnamed.ScoreRepository
import unnamed.ScoreSettings
import unnamed.ScoreState
import unnamed.SpeedCameraSettings
import unnamed.StravaBeelineCoordinator
import unnamed.StravaUploader
import unnamed.TripCache
import unnamed.UploadStatus
import unnamed.elevationChartFromPoints
import unnamed.formatDuration

/**
 * The summary of one ride ([route].rideId, AppRoute.RideSummary): its details, its track on the map,
 * its Strava and Komoot uploads, the rating card, the options menu's rename / save route / share
 * (GPX export of the ride or of its planned route) / delete, and the review prompt after a ride that
 * has just finished. The ride is read live from the user's ride record.
 */
class RideSummaryViewModel(
    private val route: AppRoute.RideSummary,
    private val context: Context,
    private val rideRepository: RideRepository,
    private val tripCache: TripCache,
    private val greetingFormatter: GreetingFormatter,
    private val distanceFormatter: DistanceFormatterImpl,
    speedCameraSettings: SpeedCameraSettings,
    private val stravaUploader: StravaUploader,
    stravaCoordinator: StravaBeelineCoordinator,
    stravaUserRepository: StravaUserRepository,
    private val komootUploader: KomootUploader,
    komootConnection: KomootConnection,
    gpxExporter: GpxExporter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Makes the view model of one ride summary route (hiltViewModel's creation callback). */
    interface Factory {
        fun create(route: AppRoute.RideSummary): RideSummaryViewModel
    }

    /** An upload button: hidden (no account connected), ready to upload, uploading, or uploaded. */
    enum class RideUploadUiState { Hidden, NotStarted, Processing, Complete }

    /** The ride's name, start and figures as the bottom sheet writes them. */
    data class RideDetailsUiState(
        val name: String = "",
        val date: String = "",
        val distance: String = "",
        val averageSpeed: String = "",
        val maxSpeed: String = "",
        val movingTime: String = "",
        val elapsedTime: String = "",
        val elevationGain: String = "",
        val elevationLoss: String = "",
        val elevationChartUiState: ElevationChartUiState? = null,
    )

    private val ride: StateFlow<ResultValue?> =
        rideRepository.ride(route.rideId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val rating: StateFlow<Float?> =
        rideRepository.rating(route.rideId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _uiState = MutableStateFlow(RideSummaryUiState())
    val uiState: StateFlow<RideSummaryUiState> = _uiState.asStateFlow()

    /** Uploads started from this screen, shown as processing until the ride's record says otherwise. */
    private val stravaUploading = MutableStateFlow(false)
    private val komootUploading = MutableStateFlow(false)

    private val hasStravaAccount: StateFlow<Boolean> =
        stravaUserRepository.stravaUserObservable.asFlow().map { it.isPresent() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val stravaReauthRequired: StateFlow<Boolean> =
        stravaCoordinator.userRefreshError().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val komootUser = komootConnection.user.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val gpxExportViewModel = GpxExportViewModel(gpxExporter, viewModelScope, savedStateHandle)

    /** The NPS survey over the summary: its answers go to the event log and the app's preferences. */
    val npsSurveyContext = ScoreState(
        ScoreSettings(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE), viewModelScope),
        ScoreRepository(),
        viewModelScope,
    )

    /** The ride's track, drawn on the map and framed by the camera. */
    val mapContent: Flow<List<Coordinate>> = ride.filterNotNull().map { it.polyline?.toCoordinates().orEmpty() }

    val mapViewModel = RouteMapViewModel(
        viewModelScope,
        speedCameraSettings,
        flowOf(emptyList()),
        flowOf(null),
        flowOf(emptyList()),
        flowOf(null),
        ridePoints = mapContent,
        mode = MapMode.RIDE_SUMMARY,
    )

    /** Whether the ride followed a planned route (the options menu offers to save it). */
    val hasRoute: Flow<Boolean> = ride.map { it?.routeId != null }

    private val uploadsUiState: Flow<RideUploadsUiState> = combine(
        ride, hasStravaAccount, stravaUploading, komootUser, komootUploading,
    ) { ride, hasStrava, stravaBusy, komoot, komootBusy ->
        RideUploadsUiState(
            stravaUploadState(ride, hasStrava, stravaBusy),
            komootUploadState(ride, komoot != null, komootBusy),
        )
    }

    val screenUiState: StateFlow<RideSummaryScreenUiState> = combine(
        uiState, ride, uploadsUiState, rating, gpxExportViewModel.uiState,
    ) { overlay, ride, uploads, rating, gpx ->
        RideSummaryScreenUiState(
            overlay,
            ride?.let(::details) ?: RideDetailsUiState(),
            uploads,
            RideFeedbackUiState(isRatingCardVisible = ride != null && rating == null, fiveRating = rating?.toInt()),
            gpx,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RideSummaryScreenUiState())

    val stravaActivityId: Long? get() = ride.value?.stravaActivity?.id

    val komootActivityId: Long? get() = ride.value?.komootActivity?.id

    init {
        // A ride that has just finished asks for a review once it is shown.
        if (route.justFinished) _uiState.update { it.copy(requestReview = true) }
    }

    private fun stravaUploadState(ride: ResultValue?, hasAccount: Boolean, uploading: Boolean): RideUploadUiState {
        val status = ride?.stravaActivity?.stravaUploadStatus?.status
        return when {
            ride == null -> RideUploadUiState.Hidden
            ride.stravaActivity?.id != null || status == UploadStatus.AVAILABLE_ON_STRAVA -> RideUploadUiState.Complete
            status == UploadStatus.STARTED_UPLOADING || status == UploadStatus.FINISHED_UPLOADING -> RideUploadUiState.Processing
            uploading -> RideUploadUiState.Processing
            hasAccount -> RideUploadUiState.NotStarted
            else -> RideUploadUiState.Hidden
        }
    }

    private fun komootUploadState(ride: ResultValue?, hasAccount: Boolean, uploading: Boolean): RideUploadUiState {
        val status = ride?.komootActivity?.komootUploadStatus?.status
        return when {
            ride == null -> RideUploadUiState.Hidden
            ride.komootActivity?.id != null || status == KomootUploadState.FINISHED_UPLOADING -> RideUploadUiState.Complete
            status == KomootUploadState.STARTED_UPLOADING || uploading -> RideUploadUiState.Processing
            hasAccount -> RideUploadUiState.NotStarted
            else -> RideUploadUiState.Hidden
        }
    }

    private fun details(ride: ResultValue): RideDetailsUiState {
        val zone = ride.timeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        val start = Instant.ofEpochMilli(ride.start).atZone(zone).toLocalDateTime()
        val unit = (distanceFormatter.settings.distanceUnitsPref as PreferenceValue<DistanceUnit>).get()
        val elapsed = ride.duration ?: ride.end?.let { it - ride.start }
        return RideDetailsUiState(
            name = ride.name?.takeIf { it.isNotBlank() } ?: greetingFormatter.greetingFor(start.toKotlinLocalDateTime()),
            date = start.format(greetingFormatter.shortDayTimeFormatter),
            distance = ride.totalDistance?.let { distanceFormatter.formatDistance(it).asText() }.orEmpty(),
            averageSpeed = ride.averageSpeed?.let { distanceFormatter.formatSpeed(it, unit).asText() }.orEmpty(),
            maxSpeed = ride.topSpeed?.let { distanceFormatter.formatSpeed(it, unit).asText() }.orEmpty(),
            movingTime = ride.movingTime?.let { formatDuration(it, true) }.orEmpty(),
            elapsedTime = elapsed?.let { formatDuration(it, true) }.orEmpty(),
            elevationGain = ride.totalElevationGain?.let { distanceFormatter.formatAltitude(it, unit).asText() }.orEmpty(),
            elevationLoss = ride.totalElevationLoss?.let { distanceFormatter.formatAltitude(it, unit).asText() }.orEmpty(),
            elevationChartUiState = ride.distanceElevations?.let { elevationChart(it) },
        )
    }

    /**
     * The chart of the ride's elevation profile as RideSession writes it: Base64 of (distance,
     * altitude) pairs in hundredths of a metre, delta-encoded in polyline chunks. A ride records no
     * climbs.
     */
    private fun elevationChart(profile: String): ElevationChartUiState? {
        // decode reads each value in 1e-5 units, so hundredths are scaled back by 1e5 / 100.
        val points = PolylineCodec.decode(String(Base64.decode(profile, Base64.NO_WRAP))) { distance, altitude ->
            distance * 1000 to altitude * 1000
        }
        return elevationChartFromPoints(points, distanceFormatter.settings, emptyList())
    }

    /** Starts Play's in-app review flow over [activity]; Play decides whether the prompt shows. */
    fun requestReview(activity: Activity) {
        Analytics.track(ReviewPromptRequested.reviewPromptRequested)
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
    }

    fun onReviewRequested() = _uiState.update { it.copy(requestReview = false) }

    fun acknowledgeStravaError() = _uiState.update { it.copy(stravaUploadError = null) }

    fun acknowledgeKomootError() = _uiState.update { it.copy(komootUploadError = null) }

    fun showCreateAccountDialog(show: Boolean) = _uiState.update { it.copy(showCreateAccountDialog = show) }

    fun acknowledgeRouteSavedConfirmation() = _uiState.update { it.copy(routeSavedNotification = null) }

    fun acknowledgeRatingConfirmation() = _uiState.update { it.copy(isRatingConfirmationVisible = false) }

    fun toggleIsRatingCalloutVisible() = _uiState.update { it.copy(isRatingCalloutVisible = !it.isRatingCalloutVisible) }

    /** Stores the rating (1 to 5) and shows its confirmation; the card goes once the rating is stored. */
    fun submitSmileyRating(rating: Int) {
        rideRepository.rateRide(route.rideId, rating.toFloat())
        _uiState.update { it.copy(isRatingCalloutVisible = false, isRatingConfirmationVisible = true) }
    }

    fun isStravaReauthRequired(): Boolean = stravaReauthRequired.value

    /** A Komoot account whose sign-in has expired and can't be refreshed must be connected again. */
    fun isKomootReauthRequired(): Boolean {
        val user = komootUser.value ?: return false
        val expiresAt = user.expires_at ?: return false
        return user.refresh_token == null && expiresAt < System.currentTimeMillis()
    }

    fun uploadRideToStrava() {
        stravaUploading.value = true
        viewModelScope.launch {
            try {
                stravaUploader.uploadRide(route.rideId)
            } catch (e: Exception) {
                _uiState.update { it.copy(stravaUploadError = context.getString(R.string.ride_summary_strava_upload_error)) }
            } finally {
                stravaUploading.value = false
            }
        }
    }

    fun uploadRideToKomoot() {
        komootUploading.value = true
        viewModelScope.launch {
            try {
                komootUploader.uploadRide(route.rideId)
            } catch (e: Exception) {
                _uiState.update { it.copy(komootUploadError = context.getString(R.string.ride_summary_komoot_upload_error)) }
            } finally {
                komootUploading.value = false
            }
        }
    }

    fun showDeleteRideDialog(show: Boolean) = _uiState.update { it.copy(showDeleteRideDialog = show) }

    fun deleteRide() {
        rideRepository.deleteRide(route.rideId)
        _uiState.update { it.copy(rideDeleted = true) }
    }

    fun showRenameDialog(show: Boolean) = _uiState.update { it.copy(showRenameDialog = show) }

    fun renameRide(name: String) = rideRepository.renameRide(route.rideId, name)

    fun showSaveRouteDialog(show: Boolean) = _uiState.update { it.copy(showSaveRouteDialog = show) }

    /** Saves the ride's planned route under [name] (a saved route is a favourite trip). */
    fun saveRoute(name: String) {
        val routeId = ride.value?.routeId ?: return
        tripCache.renameFavourite(routeId, name)
        _uiState.update { it.copy(routeSavedNotification = name) }
    }

    /** Exports the ride as a GPX file to share. */
    fun shareRide() {
        viewModelScope.launch { gpxExportViewModel.exportRide(ride.filterNotNull().first()) }
    }

    /** Exports the ride's planned route (the trip of its route id) as a GPX file to share. */
    fun shareRoute() {
        val ride = ride.value ?: return
        val routeId = ride.routeId ?: return
        val now = System.currentTimeMillis()
        gpxExportViewModel.exportRoute(Labelled(routeId, "", null, false, createdAt = now, lastUsed = now, routeIds = listOf(routeId)))
    }

    override fun onCleared() {
        gpxExportViewModel.onCleared()
    }
}
