package co.brivarix.ui.theme

import V.x_2

/**
 * Any composable reading this without a provider gets the default 8/16/24 radii.
 */
val LocalCornerRadius = x_2.f { BeelineCornerRadius() }
