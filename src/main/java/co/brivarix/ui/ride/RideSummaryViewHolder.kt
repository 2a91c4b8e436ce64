/*
 * Binds a ride summary screen's views to a RideSummaryViewModel through Rx streams. The
 * constructor subscribes to the map fragment's map holder and to the view model's streams. Each
 * stream is observed on the main thread and collected into one CompositeDisposable, so dispose
 * must be called to stop them. Short messages share one notification banner, whose hide timer has
 * its own disposable set. Strava navigation and re-authentication are passed back to the caller
 * through the two lambdas, and showActivityInStrava receives the activity id.
 */
package co.brivarix.ui.ride

import android.view.View
import androidx.core.view.isVisible
import co.brivarix.R
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.ui.map.RouteMapController
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.markers.MarkerFactoryImpl
import co.brivarix.ui.ride.ratingViewHolders.SmileyRatingCardViewHolder
import com.jakewharton.rxbinding3.view.visibility
import databinding.RideSummaryBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import rxextensions.subscribeBy
import rxextensions.subscribeOnComplete
import rxextensions.subscribeWithConsumer
import viewextensions.setTextRes

class RideSummaryViewHolder(
        mapFragment: BeelineMapFragment,
        private val binding: RideSummaryBinding,
        private val viewModel: RideSummaryViewModel,
        private val showReauthenticateWithStrava: () -> Unit,
        private val showActivityInStrava: (Long) -> Unit
) {
    /**
     * Stays null until the map holder emits, and is replaced on each later emission.
     */
    private var mapController: RouteMapController? = null
    private val ratingCardViewHolder = SmileyRatingCardViewHolder(binding.ratingCard, viewModel)
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so showNotificationThenHide can cancel only a pending hide timer
     * without dropping the view-model subscriptions.
     */
    private val notificationDisposables = CompositeDisposable()

    init {
        // The map holder can emit more than once, and each map goes through bindToMap.
        mapFragment.mapHolder
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(::bindToMap)
                .addTo(disposables)
        setupRideDetails()
        setupSaveRouteNotification()
        setupRideRating()
        setupStravaUpload()
        ratingCardViewHolder.bindToViewModel()
    }

    private fun bindToMap(map: GoogleMapViewHolder) {
        // Disposes the controller built for an earlier map before a new one takes over
        // viewModel.mapViewModel.
        mapController?.dispose()
        mapController = RouteMapController(
                map,
                viewModel.mapViewModel,
                MarkerFactoryImpl(binding.root.context)
        )
        // This disposable joins the shared set, so it lives until dispose() rather than until the
        // next map arrives.
        map.setMapSafeAreaView(binding.root, binding.googleLogoHelperView).addTo(disposables)
    }

    private fun setupRideDetails() {
        // rideName fills the rideTitle view, and rideTitle fills the rideDate view.
        viewModel.rideName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { binding.bottomCard.rideTitle.text = it }
                .addTo(disposables)
        viewModel.rideTitle
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { binding.bottomCard.rideDate.text = it }
                .addTo(disposables)
        viewModel.durationText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.bottomCard.durationValue.text = it
                }
                .addTo(disposables)
        viewModel.speedText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.bottomCard.speedValue.text = it
                }
                .addTo(disposables)
        viewModel.distanceText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.bottomCard.distanceValue.text = it
                }
                .addTo(disposables)
    }

    private fun setupRideRating() {
        // Reacts only to completion, which shows the confirmation after its delay.
        viewModel.showRatingConfirmation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnComplete(::showRatingConfirmation)
                .addTo(disposables)
        viewModel.isRatingCalloutVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.routeRatingInfoCallout.root.isVisible = it
                }
                .addTo(disposables)
        // A click only asks the view model to toggle. The callout's visibility then changes
        // through the isRatingCalloutVisible subscription above.
        binding.routeRatingInfoCallout.root.setOnClickListener { viewModel.toggleIsRatingCalloutVisible() }
    }

    private fun setupSaveRouteNotification() {
        viewModel.showRouteSaved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(::showSaveConfirmation)
                .addTo(disposables)
    }

    private fun setupStravaUpload() {
        // RxBinding's visibility consumer maps true to VISIBLE and false to GONE.
        viewModel.showStravaUploadButton
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithConsumer(binding.bottomCard.stravaUploadButton.root.visibility())
                .addTo(disposables)
        viewModel.setStravaUploadButtonText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // The pair holds resource ids: first is for the prefix text and second for the
                    // suffix text. Both are read through a nullable value.
                    binding.bottomCard.stravaUploadButton.prefix.setTextRes(it.value?.first)
                    binding.bottomCard.stravaUploadButton.suffix.setTextRes(it.value?.second)
                }
                .addTo(disposables)
        viewModel.showStravaUploadProcessing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithConsumer(binding.bottomCard.stravaUploadProcessing.visibility())
                .addTo(disposables)
        // Each upload error appears as a warning banner showing its localized message.
        viewModel.stravaUploadErrors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { showStravaError(it.localizedMessage) }
                .addTo(disposables)
        binding.bottomCard.stravaUploadButton.root.setOnClickListener {
            // Relies on stravaActivityId being set whenever isAvailableOnStrava is true, otherwise
            // the !! throws.
            if (viewModel.isAvailableOnStrava) {
                showActivityInStrava(viewModel.stravaActivityId!!)
            } else {
                uploadToStrava()
            }
        }
    }

    private fun showNotificationThenHide(level: NotificationLevel, message: String) {
        // Cancels the previous message's hide timer. For example, if message A is shown at 0 s and
        // message B at 2 s, B stays until 5 s instead of vanishing at 3 s.
        notificationDisposables.clear()
        binding.notification.run {
            bind(level)
            notificationText.text = message
            root.visibility = View.VISIBLE
        }
        // Hide the notification again after three seconds
        Completable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnComplete {
                    binding.notification.root.visibility = View.GONE
                }
                .addTo(notificationDisposables)
    }

    private fun showRatingConfirmation() {
        // Waits 500 ms before hiding the rating card and showing the feedback banner. The timer is
        // in disposables, so dispose() before it fires cancels both steps.
        Completable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnComplete {
                    binding.ratingCard.root.visibility = View.GONE
                    showNotificationThenHide(
                            NotificationLevel.CONFIRMATION,
                            binding.root.context.getString(R.string.ride_feedback_confirmation)
                    )
                }
                .addTo(disposables)
    }

    private fun showSaveConfirmation(name: String) {
        // The saved route's name is substituted into the route_saved_as string.
        showNotificationThenHide(
                NotificationLevel.CONFIRMATION,
                binding.root.context.getString(R.string.route_saved_as, name)
        )
    }

    private fun showStravaError(error: String) {
        showNotificationThenHide(
                NotificationLevel.WARNING,
                error
        )
    }

    private fun uploadToStrava() {
        // When re-authentication is needed, the caller's lambda runs and no upload is started.
        if (viewModel.isStravaReauthRequired) {
            showReauthenticateWithStrava()
        } else {
            viewModel.uploadRideToStrava()
        }
    }

    /**
     * Releases the map controller, the rating card holder and the shared subscriptions. clear()
     * disposes them but leaves the composite able to accept new ones.
     */
    fun dispose() {
        mapController?.dispose()
        ratingCardViewHolder.dispose()
        disposables.clear()
    }
}
