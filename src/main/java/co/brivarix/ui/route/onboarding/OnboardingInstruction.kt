/*
 * Describes one onboarding page through string resources and an optional link.
 */
package co.brivarix.ui.route.onboarding

import androidx.annotation.StringRes

data class OnboardingInstruction(
  @StringRes val titleId: Int,
  @StringRes val bodyId: Int,
  @StringRes val linkTextId: Int? = null,
  val link: String? = null
)
