/*
 * Loads marker icons from resource ids and keeps each one by id, so later requests for the same id
 * reuse the first descriptor.
 */
package co.brivarix.ui.map.google.markers

import android.content.Context

import mapmarkers.BitmapDescriptor

import mapicons.MarkerIcons

class CachedMarkerFactory(private val context: Context) {
    private var cache = mutableMapOf<Int, BitmapDescriptor>()

    fun getOrCreate(id: Int) = cache[id] ?: createAndSaveToCache(id)

    private fun createAndSaveToCache(id: Int) =
            MarkerIcons.fromResource(context, id).also {
                cache[id] = it
            }
}
