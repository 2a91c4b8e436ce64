/*
 * Maps each pairing state to what the pairing screen shows: detail text, an optional status string
 * resource, whether cancelling is allowed, an image and a title resource. Every mapping is a when
 * expression with no else branch, so a new PairingState subtype fails to compile until each
 * function lists it. Several texts switch on isGoogleMapsPackageInstalled, choosing between
 * firmware-update wording and plain pairing wording.
 */
package co.brivarix.ui.device

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.common.resources.nameResourceId
import j1.DeviceModel
import m1.PairingState

/**
 * Returns resolved strings rather than resource ids. It returns null for the idle, discovering,
 * scanning, failed and disconnected states.
 */
fun PairingState.detail(context: Context, isGoogleMapsPackageInstalled: Boolean, beeline: DeviceModel?): String? =
  when (this) {
    is PairingState.Idle,
    is PairingState.Discovering,
    is PairingState.Scanning,
    is PairingState.Failed,
    is PairingState.Disconnected ->
      null
    is PairingState.Searching ->
      context.getString(R.string.device_pairing_status_searching)
    is PairingState.Bonding,
    is PairingState.Pairing,
    is PairingState.Connecting ->
      context.getString(R.string.device_pairing_status_connecting)
    is PairingState.CheckingFirmware ->
      context.getString(R.string.device_firmware_update_check)
    is PairingState.UpdatingFirmware -> beeline?.let {
        // With a known device model, its name is inserted into the progress text; with beeline
        // null, the text falls back to device_pairing_updating_title.
        context.getString(R.string.device_firmware_model_update_in_progress, context.getString(it.nameResourceId))
    } ?: context.getString(R.string.device_pairing_updating_title)
    is PairingState.Finishing,
    is PairingState.Complete ->
      context.getString(if (isGoogleMapsPackageInstalled) R.string.device_firmware_finishing_update_status else R.string.device_pairing_status_finishing)
  }

/**
 * Only UpdatingFirmware yields a resource id and every other state gives null, so the result is a
 * nullable Int.
 */
fun PairingState.status() =
  when (this) {
    is PairingState.UpdatingFirmware ->
      R.string.device_firmware_updating_detail
    is PairingState.Idle,
    is PairingState.Discovering,
    is PairingState.Bonding,
    is PairingState.Pairing,
    is PairingState.Connecting,
    is PairingState.CheckingFirmware,
    is PairingState.Searching,
    is PairingState.Finishing,
    is PairingState.Complete,
    is PairingState.Scanning,
    is PairingState.Failed,
    is PairingState.Disconnected ->
      null
  }

/**
 * False only while bonding, pairing, connecting or updating firmware; every other state, including
 * Failed and Complete, allows cancelling.
 */
val PairingState.canCancel
  get() =
    when (this) {
      is PairingState.Idle,
      is PairingState.Discovering,
      is PairingState.Scanning,
      is PairingState.CheckingFirmware,
      is PairingState.Complete,
      is PairingState.Failed,
      is PairingState.Disconnected,
      is PairingState.Finishing,
      is PairingState.Searching ->
        true
      is PairingState.Bonding,
      is PairingState.Pairing,
      is PairingState.Connecting,
      is PairingState.UpdatingFirmware ->
        false
    }

/**
 * Searching is listed apart from the first group and CheckingFirmware apart from the connecting
 * group, though each yields the same image as its neighbours.
 */
val PairingState.image
  get() =
    when (this) {
      is PairingState.Idle,
      is PairingState.Discovering,
      is PairingState.Scanning,
      is PairingState.Failed,
      is PairingState.Disconnected ->
        PairingViewModel.Image.Searching
      is PairingState.Searching ->
        PairingViewModel.Image.Searching
      is PairingState.Bonding,
      is PairingState.Pairing,
      is PairingState.Connecting ->
        PairingViewModel.Image.Gear
      is PairingState.CheckingFirmware ->
        PairingViewModel.Image.Gear
      is PairingState.UpdatingFirmware ->
        PairingViewModel.Image.FirmwareUpdate
      is PairingState.Finishing,
      is PairingState.Complete ->
        PairingViewModel.Image.Complete
    }

/**
 * When the flag is false, Searching gets the connect title rather than the connecting one. For
 * example, Connecting gives device_pairing_connecting_title with the flag false and
 * device_pairing_updating_title with it true.
 */
fun PairingState.title(isGoogleMapsPackageInstalled: Boolean) =
  when (this) {
    is PairingState.Idle,
    is PairingState.Discovering,
    is PairingState.Scanning,
    is PairingState.Failed,
    is PairingState.Disconnected ->
      R.string.device_pairing_connect_title
    is PairingState.Searching ->
      if (isGoogleMapsPackageInstalled) R.string.device_pairing_updating_title else R.string.device_pairing_connect_title
    is PairingState.Bonding,
    is PairingState.Pairing,
    is PairingState.Connecting,
    is PairingState.CheckingFirmware,
    is PairingState.UpdatingFirmware ->
      if (isGoogleMapsPackageInstalled) R.string.device_pairing_updating_title else R.string.device_pairing_connecting_title
    is PairingState.Finishing,
    is PairingState.Complete ->
      if (isGoogleMapsPackageInstalled) R.string.device_firmware_device_updated_title else R.string.device_pairing_connected_title
  }
