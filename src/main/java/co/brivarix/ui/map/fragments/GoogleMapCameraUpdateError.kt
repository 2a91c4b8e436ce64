/*
 * Exception for a failed GoogleMap camera update, keeping the original throwable as cause.
 */
package co.brivarix.ui.map.fragments

class GoogleMapCameraUpdateError(error: Throwable) : Exception("GoogleMap camera update error", error)
