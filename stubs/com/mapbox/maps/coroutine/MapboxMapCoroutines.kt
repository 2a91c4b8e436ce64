// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.coroutine

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.Style
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The style once one is loaded. */
suspend fun MapboxMap.awaitStyle(): Style = styleFlow.filterNotNull().first()

fun MapboxMap.getStyleLoadedEvents(): Flow<StyleLoaded> = styleLoaded
