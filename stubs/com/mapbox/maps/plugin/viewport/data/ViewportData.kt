// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.geojson.Geometry
import com.mapbox.maps.EdgeInsets

class DefaultViewportTransitionOptions private constructor(val maxDurationMs: Long) {
    class Builder {
        private var maxDurationMs = 3500L
        fun maxDurationMs(maxDurationMs: Long) = apply { this.maxDurationMs = maxDurationMs }
        fun build() = DefaultViewportTransitionOptions(maxDurationMs)
    }
}

sealed class FollowPuckViewportStateBearing {
    class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?,
) {
    fun toBuilder() = Builder().padding(padding).zoom(zoom).bearing(bearing).pitch(pitch)

    class Builder {
        private var padding: EdgeInsets? = null
        // Zoom, bearing and pitch start as null here, while Mapbox starts with a set zoom and
        // pitch and a bearing that follows the puck.
        private var zoom: Double? = null
        private var bearing: FollowPuckViewportStateBearing? = null
        private var pitch: Double? = null
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = FollowPuckViewportStateOptions(padding, zoom, bearing, pitch)
    }
}

class OverviewViewportStateOptions private constructor(
    val geometry: Geometry?,
    val padding: EdgeInsets?,
    val maxZoom: Double?,
    val animationDurationMs: Long,
) {
    fun toBuilder() = Builder().geometry(geometry).padding(padding).maxZoom(maxZoom).animationDurationMs(animationDurationMs)

    class Builder {
        private var geometry: Geometry? = null
        private var padding: EdgeInsets? = null
        private var maxZoom: Double? = null
        private var animationDurationMs = 1000L
        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun animationDurationMs(animationDurationMs: Long) = apply { this.animationDurationMs = animationDurationMs }
        fun build() = OverviewViewportStateOptions(geometry, padding, maxZoom, animationDurationMs)
    }
}

class ViewportOptions private constructor(val transitionsToIdleUponUserInteraction: Boolean) {
    class Builder {
        private var transitionsToIdleUponUserInteraction = true
        fun transitionsToIdleUponUserInteraction(value: Boolean) = apply { transitionsToIdleUponUserInteraction = value }
        fun build() = ViewportOptions(transitionsToIdleUponUserInteraction)
    }
}
