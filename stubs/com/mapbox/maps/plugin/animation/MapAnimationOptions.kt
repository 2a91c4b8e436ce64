// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.animation

class MapAnimationOptions private constructor(val duration: Long?) {
    /**
     * Only the duration is kept; the Mapbox builder also takes an owner, interpolator, start delay
     * and listener.
     */
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}
