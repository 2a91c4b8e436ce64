// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.viewport.state

import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions

interface ViewportState

class FollowPuckViewportState(var options: FollowPuckViewportStateOptions) : ViewportState

class OverviewViewportState(var options: OverviewViewportStateOptions) : ViewportState
