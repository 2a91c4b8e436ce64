// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.maps.MapView

class GesturesPlugin {
    private val gesturesManager = AndroidGesturesManager()

    fun getGesturesManager(): AndroidGesturesManager = gesturesManager
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPlugins.getOrPut(this) { GesturesPlugin() }

private val gesturesPlugins = java.util.WeakHashMap<MapView, GesturesPlugin>()
