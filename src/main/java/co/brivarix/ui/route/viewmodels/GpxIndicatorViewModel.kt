/*
 * Contract for a view model that exposes a GPX file's processing state and errors, each with a
 * string-resource title and a body.
 */
package co.brivarix.ui.route.viewmodels

import Pa.o_2

import androidx.annotation.StringRes

import c5.K_2

interface GpxIndicatorViewModel {
    val processingStateObservable: o_2<State>
    val gpxErrors: o_2<GpxError>

    fun stopProcessingGpxFile()

    enum class State {
        Processing,
        ProcessingCompleted,
        NotProcessing
    }

    data class GpxError(@StringRes val title: Int, val body: K_2)
}
