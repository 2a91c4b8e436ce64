/*
 * Pairs a step with its leg and step position.
 */
package co.brivarix.model.route

import androidx.annotation.Keep

@Keep
data class RouteSection(val step: RouteStep, val index: LegStepIndex)
