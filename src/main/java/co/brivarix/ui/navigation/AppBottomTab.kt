/*
 * Pairs a navigation tab with its label and two icon resources.
 */
package co.brivarix.ui.navigation

internal data class AppBottomTab(
  val tab: AppRoute.Tab,
  val labelRes: Int,
  val selectedIconRes: Int,
  val unselectedIconRes: Int,
)
