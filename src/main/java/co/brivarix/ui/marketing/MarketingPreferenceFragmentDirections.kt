/*
 * Builds the action-only navigation targets the marketing fragment uses; callers add any arguments
 * to the returned directions themselves.
 */
package co.brivarix.ui.marketing

import navigation.ActionOnlyNavDirections
import navigation.NavDirections
import resources.NavActions

/**
 * A stub class to build the navigation provided by
 * co.brivarix.ui.marketing.MarketingPreferenceFragment.
 */
class MarketingPreferenceFragmentDirections private constructor() {

    companion object {

        /**
         * Each factory wraps one action id with no arguments.
         */
        fun strava(): NavDirections = ActionOnlyNavDirections(NavActions.strava)

        fun pair(): NavDirections = ActionOnlyNavDirections(NavActions.pair)

        fun home(): NavDirections = ActionOnlyNavDirections(NavActions.home)
    }
}
