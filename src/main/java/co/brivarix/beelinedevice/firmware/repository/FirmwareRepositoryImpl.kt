/*
 * Resolves firmware updates for a hardware version from the source preference, the product's
 * target firmware version and the user's token, and downloads or lists firmware through separate
 * data sources. Each operation wraps a block using a Dispatchers.IO scope as a Single. Lookups get
 * a 15 s timeout with error tracking and retries, and downloads get a 60 s timeout. Except for
 * isUpdateAvailable, every path first maps the hardware's product to a target version, so hardware
 * without a product fails.
 */
package co.brivarix.beelinedevice.firmware.repository

import C3.AuthorizedUser

import Cb.CoroutineScope
import Cb.Dispatchers

import E4.Preferences

import I2.FirmwareSource
import I2.FirmwareUpdate

import K2.FeatureFirmwareDataSource
import K2.FirmwareVersionRepository

import L2.DfuDataSource

import O2.TargetFirmwareRepository

import Pa.Single

import co.brivarix.beelinedevice.firmware.update.FirmwareUpdateError

import d3.HardwareVersion
import d3.InstalledFirmware
import d3.TargetFirmwareVersion

import h5.Rx

import t2.Tracker

import java.io.File
import java.util.concurrent.TimeUnit

class FirmwareRepositoryImpl(
    private val targetFirmwareRepository: TargetFirmwareRepository,
    private val firmwareVersionRepository: FirmwareVersionRepository,
    private val dfuDataSource: DfuDataSource,
    private val featureFirmwareDataSource: FeatureFirmwareDataSource,
    private val preferences: Preferences,
    private val authorizedUser: AuthorizedUser
) : FirmwareRepository {

    override fun latestFirmware(hardwareVersion: HardwareVersion): Single<FirmwareUpdate> {
        // Deferred so that the source preference and the product check are read on each
        // subscription. A missing product then arrives as an error of the Single instead of a
        // throw at call time.
        return Single.defer {
            latestFirmware(
                preferences.firmwareSource().value,
                hardwareVersion,
                hardwareVersion.targetVersion()
            )
        }
    }

    private fun latestFirmware(
        source: FirmwareSource,
        hardware: HardwareVersion,
        targetFirmwareVersion: TargetFirmwareVersion
    ): Single<FirmwareUpdate> {
        // A null token is replaced by the literal "1". Each error, including the timeout error, is
        // tracked and then retried 3 times. That gives at most 4 attempts of 15 000 ms each, about
        // 60 s before the final failure.
        return Rx.single(CoroutineScope(Dispatchers.IO)) {
            FirmwareUpdate(
                hardwareVersion = hardware,
                targetVersion = firmwareVersionRepository.targetVersion(
                    authorizedUser.token() ?: "1",
                    source,
                    hardware,
                    targetFirmwareVersion
                ),
                source = source
            )
        }.timeout(
            FIRMWARE_REQUEST_TIMEOUT, TimeUnit.MILLISECONDS,
            Single.error(FirmwareUpdateError.FirmwareRequestTimeoutException)
        ).doOnError(Tracker::trackNonFatal).retry(RETRY_COUNT)
    }

    /**
     * Throws IllegalArgumentException naming the version when the hardware has no product.
     */
    private fun HardwareVersion.targetVersion() =
        targetFirmwareRepository.targetVersionFor(
            product ?: throw IllegalArgumentException("No product found for version: $version")
        )

    override fun downloadFirmware(update: FirmwareUpdate): Single<File> {
        return Single.defer {
            // Only a 60 000 ms timeout applies here, with no retry. A stalled download fails with
            // FirmwareRequestTimeoutException.
            Rx.single(CoroutineScope(Dispatchers.IO)) {
                dfuDataSource.download(
                    update.source,
                    update.hardwareVersion,
                    update.hardwareVersion.targetVersion(),
                    update.targetVersion
                )
            }.timeout(
                FIRMWARE_DOWNLOAD_TIMEOUT,
                TimeUnit.MILLISECONDS,
                Single.error(FirmwareUpdateError.FirmwareRequestTimeoutException)
            )
        }
    }

    override fun featureFirmwareList(hardwareVersion: HardwareVersion): Single<List<FirmwareSource>> {
        return Rx.single(CoroutineScope(Dispatchers.IO)) {
            featureFirmwareDataSource.list(hardwareVersion, hardwareVersion.targetVersion())
        }
    }

    override fun isUpdateAvailable(
        source: FirmwareSource,
        version: InstalledFirmware,
        targetFirmwareVersion: TargetFirmwareVersion
    ): Single<Boolean> {
        // Any difference between the installed and target versions gives true, whichever is
        // higher. Equal versions give false.
        return latestFirmware(source, version.hardwareVersion, targetFirmwareVersion).map {
            version.version != it.targetVersion
        }
    }

    private companion object {
        val FIRMWARE_REQUEST_TIMEOUT = TimeUnit.SECONDS.toMillis(15)
        val FIRMWARE_DOWNLOAD_TIMEOUT = TimeUnit.SECONDS.toMillis(60)

        @Deprecated("Do not add retries when making requests. Let Firebase handle the retry logic.")
        const val RETRY_COUNT = 3L
    }
}
