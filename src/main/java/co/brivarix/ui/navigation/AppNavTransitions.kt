package co.brivarix.ui.navigation

import unnamed.gz3
import unnamed.sy3

/**
 * Screen transitions for forward navigation, back navigation and predictive back.
 */
data class AppNavTransitions(
  val push: sy3,
  val pop: sy3,
  val predictivePop: gz3,
)
