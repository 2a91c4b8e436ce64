/*
 * Connects the map control buttons to MapViewModel. On construction it sets each button's
 * visibility from the flags and attaches click handlers. It also subscribes to view-model streams
 * that fade the location button in or out and set the compass's enabled state and rotation. All
 * subscriptions share one CompositeDisposable, so the owner must call dispose to stop the updates.
 */
package co.brivarix.ui.map

import Sa.AndroidSchedulers
import Ta.CompositeDisposable
import android.view.View
import androidx.fragment.app.FragmentManager
import c5.fadeIn
import c5.fadeOut
import c5.setMarginTop
import co.brivarix.ui.common.base.BeelineFragment
import co.brivarix.ui.common.base.requestLocationServicesEnabled
import co.brivarix.ui.common.dialogs.options.map.MapTypeDialogFragment
import h5.subscribeSafe
import pb.addTo

/**
 * [MapViewModel]'s controls view binder.
 */
class MapControlsViewHolder(
  private val view: MapControlsView,
  private val viewModel: MapViewModel,
  private val fragmentManager: FragmentManager,
  private val fragment: BeelineFragment,
  private val showCurrentLocationButton: Boolean,
  showMapTypeButton: Boolean,
  showCompassButton: Boolean = false
) {

  private val disposables = CompositeDisposable()

  init {
    view.locationButton.visibility = if (showCurrentLocationButton) View.VISIBLE else View.GONE

    view.compassButton.visibility = if (showCompassButton) View.VISIBLE else View.GONE

    view.layerButton.visibility = if (showMapTypeButton) View.VISIBLE else View.GONE
    // With the compass hidden, the location button's top margin is reset to zero.
    if(!showCompassButton) view.locationButton.setMarginTop(0)

    view.compassButton.setOnClickListener {
      // Compass and location presses reach the view model only inside the
      // requestLocationServicesEnabled callback.
      fragment.requestLocationServicesEnabled {
        viewModel.onOrientateButtonPressed()
      }
    }
    view.locationButton.setOnClickListener {
      fragment.requestLocationServicesEnabled {
        viewModel.onLocationButtonPressed()
      }
    }
    view.layerButton.setOnClickListener { MapTypeDialogFragment().show(fragmentManager, null) }

    viewModel.showLocationButtonObservable.subscribeSafe(this::setLocationButtonVisibility)
        .addTo(disposables)
    viewModel.orientateButtonEnabledObservable.subscribeSafe(view::setCompassButtonEnabled)
        .addTo(disposables)
    // Rotation values are moved to the main thread before they rotate the image view.
    viewModel.orientateButtonRotationObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSafe(view::setCompassRotation)
        .addTo(disposables)
  }

  private fun setLocationButtonVisibility(showLocationButton: Boolean) {
    // A location button hidden at construction stays GONE, because visibility emissions are
    // ignored and cannot fade it in.
    if (!showCurrentLocationButton) return
    val locationButton = view.locationButton
    if (showLocationButton) locationButton.fadeIn() else locationButton.fadeOut()
  }


  /**
   * Ends every subscription made in init. A disposed CompositeDisposable also disposes anything
   * added to it later, so the holder cannot be reused.
   */
  fun dispose() {
    disposables.dispose()
  }

  interface MapControlsView {
    val compassButton: View
    val layerButton: View
    val locationButton: View

    fun setCompassButtonEnabled(enabled: Boolean)

    fun setCompassRotation(rotation: Float)
  }
}
