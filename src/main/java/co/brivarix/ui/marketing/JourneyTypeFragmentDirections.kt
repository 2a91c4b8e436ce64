/*
 * Builds the navigation action from the journey-type screen to marketing preference; the private
 * constructor leaves the companion factory as the only way in.
 */
package co.brivarix.ui.marketing

import resources.R

import navdirections.ActionToMarketingPreference
import navdirections.NavDirections

class JourneyTypeFragmentDirections private constructor() {
    companion object {
        fun showMarketingPreferenceScreen(): NavDirections =
                ActionToMarketingPreference(R.id.showMarketingPreferenceScreen)
    }
}
