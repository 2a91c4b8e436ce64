package co.brivarix.ui

import unnamed.RouteAvoidance

/**
 * A restriction that was selected for a draft route.
 */
data class SelectedRestriction(val restriction: RouteAvoidance): Chip
