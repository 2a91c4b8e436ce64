/*
 * Immutable snapshot of the plan-route screen's dialogs, notifications, warnings and pending
 * actions. With no arguments every flag is false, the distance text is empty and the save message
 * is Hidden, so updates go through copy() with only the changed fields.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.data.MessageSaveState

/**
 * As a data class, two states with the same field values compare equal.
 */
data class PlanRouteScreenUiState(val isInitialRouteUnavailable : Boolean = false,
                                  val showCreateAccountDialog : Boolean = false,
                                  val showEndRideToCreateAccountDialog : Boolean = false,
                                  val showSaveRouteDialog : Boolean = false,
                                  val showActivityTypeSwitchNotification : Boolean = false,
                                  val showFailedToMatchWarningNotification : Boolean = false,
                                  val showFailedToMatchWarningDescription : Boolean = false,
                                  val failedToMatchDistance : String = "",
                                  val showErrorCallout : Boolean = false,
                                  val showUnpavedRouteWarning : Boolean = false,
                                  val saveMessageState : MessageSaveState = MessageSaveState.Hidden,
                                  val launchGpxFileChooser : Boolean = false)
