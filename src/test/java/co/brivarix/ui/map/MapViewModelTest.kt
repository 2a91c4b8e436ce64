/*
 * Tests the map's view model under Robolectric. Each test builds a model from shared preferences
 * and a location source that has no fixes, then drives it through its public calls. It then reads
 * `uiState`, `screenType`, or the consumers registered on its Mapbox location provider. The order
 * of the calls matters, because camera tracking is a state that each call steps from one value to
 * the next.
 */
package co.brivarix.ui.map

import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.map.MapViewModel.CameraTrackingMode
import android.app.Application
import android.content.Context
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PreferenceSettings
import unnamed.StateSource
import android.location.Location
import kotlinx.coroutines.flow.emptyFlow

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapViewModelTest {
    /**
     * Preferences of the Robolectric application under one fixed file name; every model in this
     * class reads and writes the same store.
     */
    private val preferenceSettings =
        PreferenceSettings(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * No last fix and a flow that completes without emitting, so the model's position changes only
     * through `onLocationUpdated`.
     */
    private val noFixes = object : StateSource {
        override fun lastLocation(): Location? = null
        override fun location() = emptyFlow<Location>()
    }

    @Test
    fun compassTogglesHeadingUpAndNorthUp() {
        val model = MapViewModel(preferenceSettings, noFixes)
        model.onCompassButtonPressed()
        assertEquals(CameraTrackingMode.LOCATION_AND_BEARING, model.uiState.value.cameraTrackingMode)
        // A second press leaves heading-up. Tracking falls back to location only, and the model
        // asks for the map's bearing to be reset.
        model.onCompassButtonPressed()
        assertEquals(CameraTrackingMode.LOCATION, model.uiState.value.cameraTrackingMode)
        assertTrue(model.uiState.value.resetMapBearing)
    }

    @Test
    fun draggingStopsFollowingAndResumeFollowsAgain() {
        val model = MapViewModel(preferenceSettings, noFixes)
        model.applyScreenDefaultsFor(MapScreenType.NAVIGATION)
        model.resetMapZoom(false)
        // A drag drops tracking to `NONE`. Resuming restores the navigation screen's
        // `LOCATION_AND_BEARING`, asks for a zoom reset and keeps the screen type.
        model.onUserMovedMap()
        assertEquals(CameraTrackingMode.NONE, model.uiState.value.cameraTrackingMode)
        model.resumeFollowing()
        assertEquals(CameraTrackingMode.LOCATION_AND_BEARING, model.uiState.value.cameraTrackingMode)
        assertTrue(model.uiState.value.resetMapZoom)
        assertEquals(MapScreenType.NAVIGATION, model.screenType.value)
    }

    @Test
    fun puckGetsTheRidersPosition() {
        val model = MapViewModel(preferenceSettings, noFixes)
        model.onLocationUpdated(Coordinate(51.5, -0.1))
        // The consumer is registered after the first update, yet the expected longitudes start
        // with -0.1. A new consumer is handed the position given before it registered, then each
        // later one.
        val seen = mutableListOf<Point>()
        model.mapBoxLocationProvider.registerLocationConsumer(object : LocationConsumer {
            override fun onLocationUpdated(vararg location: Point) { seen += location }
            override fun onBearingUpdated(vararg bearing: Double) = Unit
        })
        model.onLocationUpdated(Coordinate(51.6, -0.2))
        assertEquals(listOf(-0.1, -0.2), seen.map { it.longitude() })
    }
}
