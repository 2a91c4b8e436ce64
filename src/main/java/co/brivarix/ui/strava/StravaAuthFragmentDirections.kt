/*
 * Supplies action-only navigation directions for the fragment's three exits. The private
 * constructor leaves the companion functions as the only way to obtain them.
 */
package co.brivarix.ui.strava

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.brivarix.R

class StravaAuthFragmentDirections private constructor() {

    companion object {

        fun finishOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.finishOnboarding)

        fun complete(): NavDirections = ActionOnlyNavDirections(R.id.complete)

        fun pair(): NavDirections = ActionOnlyNavDirections(R.id.pair)
    }
}
