package co.brivarix.ui

/** One item of a route's metadata that RoutePlanningUi.create lists (shown as a chip or a card). */
sealed interface Chip
