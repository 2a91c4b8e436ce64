// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.ViewportOptions
import com.mapbox.maps.plugin.viewport.state.ViewportState

/** Where the viewport is: idle, in a state, or moving into one. */
sealed class ViewportStatus {
    object Idle : ViewportStatus()
    class State(val state: ViewportState?) : ViewportStatus()
    class Transition(val toState: ViewportState) : ViewportStatus()
}

/** Keeps the options and the status; idle() leaves any state. */
class ViewportPlugin {
    var options: ViewportOptions = ViewportOptions.Builder().build()
    /**
     * Only ever Idle here, since nothing sets another status; in Mapbox, transitions change it.
     */
    var status: ViewportStatus = ViewportStatus.Idle
        private set

    fun idle() {
        status = ViewportStatus.Idle
    }
}

val MapView.viewport: ViewportPlugin
    get() = viewportPlugins.getOrPut(this) { ViewportPlugin() }

private val viewportPlugins = java.util.WeakHashMap<MapView, ViewportPlugin>()
