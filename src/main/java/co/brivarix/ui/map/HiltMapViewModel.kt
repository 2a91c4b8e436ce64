/*
 * Obtains the Hilt-scoped MapViewModel inside a composable and hands it the screen's starting
 * camera.
 */
package co.brivarix.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import unnamed.MapCamera

/**
 * The map view model of the current screen (its Hilt view model), given the screen's first camera
 * once: [initialCamera] runs only when the view model is new to this composition.
 */
@Composable
fun hiltMapViewModel(initialCamera: () -> MapCamera): MapViewModel {
    val viewModel = hiltViewModel<MapViewModel>()
    // Even when remember runs again for a view model that survived the composition, initCamera's
    // compareAndSet leaves an already stored camera in place.
    remember(viewModel) { viewModel.initCamera(initialCamera()) }
    return viewModel
}
