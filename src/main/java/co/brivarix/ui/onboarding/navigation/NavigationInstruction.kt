/*
 * Describes one onboarding navigation screen with required title and body strings, plus optional
 * subtext, raw animation, looping flag and drawable.
 */
package co.brivarix.ui.onboarding.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class NavigationInstruction(
    val id: NavigationOnboardingScreen,
    @StringRes val title: Int,
    @StringRes val text: Int,
    @StringRes val subText: Int? = null,
    @RawRes val animation: Int? = null,
    val loop: Boolean = false,
    @DrawableRes val drawable: Int? = null
)
