/*
 * Firmware lookups, downloads and update checks are exposed as Singles, so each request runs when
 * a caller subscribes and yields one result or an error. The download takes the FirmwareUpdate
 * that the lookup returns.
 */
package co.brivarix.beelinedevice.firmware.repository

import I2.FirmwareSource
import I2.FirmwareUpdate

import Pa.Single

import d3.HardwareVersion
import d3.InstalledFirmware
import d3.TargetFirmwareVersion

import java.io.File

interface FirmwareRepository {
    fun latestFirmware(hardwareVersion: HardwareVersion): Single<FirmwareUpdate>
    fun downloadFirmware(update: FirmwareUpdate): Single<File>
    fun featureFirmwareList(hardwareVersion: HardwareVersion): Single<List<FirmwareSource>>
    fun isUpdateAvailable(
        source: FirmwareSource,
        version: InstalledFirmware,
        targetFirmwareVersion: TargetFirmwareVersion
    ): Single<Boolean>
}
