package co.brivarix.model.route

import androidx.annotation.Keep

/**
 * Index to a route step nested in a leg.
 */
@Keep
data class LegStepIndex(val leg: Int, val step: Int)
